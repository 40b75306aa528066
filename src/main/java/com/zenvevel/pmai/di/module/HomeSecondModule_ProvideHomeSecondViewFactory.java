/*
 * Provides HomeSecondContract.View to Dagger by calling provideHomeSecondView() on the stored
 * HomeSecondModule each time get() runs.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.HomeSecondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSecondModule_ProvideHomeSecondViewFactory
    implements Factory<HomeSecondContract.View> {
  private final HomeSecondModule module;

  public HomeSecondModule_ProvideHomeSecondViewFactory(HomeSecondModule module) {
    this.module = module;
  }

  @Override
  public HomeSecondContract.View get() {
    // Nothing is cached, so the module decides on every call which view is returned.
    return provideHomeSecondView(module);
  }

  public static HomeSecondModule_ProvideHomeSecondViewFactory create(HomeSecondModule module) {
    return new HomeSecondModule_ProvideHomeSecondViewFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException carrying the message
   * below rather than injecting null.
   */
  public static HomeSecondContract.View provideHomeSecondView(HomeSecondModule module) {
    return Preconditions.checkNotNull(
        module.provideHomeSecondView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
