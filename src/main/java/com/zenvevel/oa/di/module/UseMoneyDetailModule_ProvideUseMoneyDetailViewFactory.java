/*
 * Feeds the UseMoneyDetailContract.View from UseMoneyDetailModule into Dagger; get() delegates to
 * the static provideUseMoneyDetailView, which either returns a non-null view or throws.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseMoneyDetailModule_ProvideUseMoneyDetailViewFactory implements Factory<UseMoneyDetailContract.View> {
  private final UseMoneyDetailModule module;

  public UseMoneyDetailModule_ProvideUseMoneyDetailViewFactory(UseMoneyDetailModule module) {
    this.module = module;
  }

  @Override
  public UseMoneyDetailContract.View get() {
    // Holds no state beyond the module, so repeated calls return whatever the module returns each
    // time.
    return provideUseMoneyDetailView(module);
  }

  public static UseMoneyDetailModule_ProvideUseMoneyDetailViewFactory create(
      UseMoneyDetailModule module) {
    return new UseMoneyDetailModule_ProvideUseMoneyDetailViewFactory(module);
  }

  public static UseMoneyDetailContract.View provideUseMoneyDetailView(UseMoneyDetailModule module) {
    // Null from the module ends in NullPointerException here.
    return Preconditions.checkNotNull(module.provideUseMoneyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
