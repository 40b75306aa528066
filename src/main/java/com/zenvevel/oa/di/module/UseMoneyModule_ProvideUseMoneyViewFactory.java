/*
 * Makes the UseMoneyContract.View supplied by UseMoneyModule injectable through Dagger, checking
 * that the module does not hand back null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.UseMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseMoneyModule_ProvideUseMoneyViewFactory implements Factory<UseMoneyContract.View> {
  private final UseMoneyModule module;

  public UseMoneyModule_ProvideUseMoneyViewFactory(UseMoneyModule module) {
    this.module = module;
  }

  @Override
  public UseMoneyContract.View get() {
    // Delegates to the static method so both paths share the null check.
    return provideUseMoneyView(module);
  }

  public static UseMoneyModule_ProvideUseMoneyViewFactory create(UseMoneyModule module) {
    return new UseMoneyModule_ProvideUseMoneyViewFactory(module);
  }

  public static UseMoneyContract.View provideUseMoneyView(UseMoneyModule module) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(module.provideUseMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
