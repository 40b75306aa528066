/*
 * Gives Dagger a HomeContract.View by asking the held HomeModule for it on each get() and failing
 * if it returns null.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // This factory keeps no result, so every call reaches provideHomeView() again.
    return provideHomeView(module);
  }

  public static HomeModule_ProvideHomeViewFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the text below if the module returns null.
   */
  public static HomeContract.View provideHomeView(HomeModule module) {
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
