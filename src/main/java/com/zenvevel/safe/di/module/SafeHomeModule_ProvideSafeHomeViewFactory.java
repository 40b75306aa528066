/*
 * Dagger Factory that returns the SafeHomeContract.View given by
 * SafeHomeModule.provideSafeHomeView. get forwards to the static method, which calls the module
 * and checks the result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SafeHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeHomeModule_ProvideSafeHomeViewFactory
    implements Factory<SafeHomeContract.View> {
  private final SafeHomeModule module;

  public SafeHomeModule_ProvideSafeHomeViewFactory(SafeHomeModule module) {
    this.module = module;
  }

  @Override
  public SafeHomeContract.View get() {
    // Nothing is cached, so each get calls the module again.
    return provideSafeHomeView(module);
  }

  public static SafeHomeModule_ProvideSafeHomeViewFactory create(SafeHomeModule module) {
    return new SafeHomeModule_ProvideSafeHomeViewFactory(module);
  }

  public static SafeHomeContract.View provideSafeHomeView(SafeHomeModule instance) {
    // A null view throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSafeHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
