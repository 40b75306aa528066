/*
 * Exposes the UseMoneyAddContract.View kept by UseMoneyAddModule as a Dagger Factory; the factory
 * stores only the module and asks it again on every get().
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.UseMoneyAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseMoneyAddModule_ProvideUseMoneyAddViewFactory implements Factory<UseMoneyAddContract.View> {
  private final UseMoneyAddModule module;

  public UseMoneyAddModule_ProvideUseMoneyAddViewFactory(UseMoneyAddModule module) {
    this.module = module;
  }

  @Override
  public UseMoneyAddContract.View get() {
    return provideUseMoneyAddView(module);
  }

  public static UseMoneyAddModule_ProvideUseMoneyAddViewFactory create(UseMoneyAddModule module) {
    return new UseMoneyAddModule_ProvideUseMoneyAddViewFactory(module);
  }

  public static UseMoneyAddContract.View provideUseMoneyAddView(UseMoneyAddModule module) {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // fails at injection time.
    return Preconditions.checkNotNull(module.provideUseMoneyAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
