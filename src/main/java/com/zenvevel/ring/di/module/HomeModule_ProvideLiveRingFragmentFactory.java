/*
 * Supplies a LiveRingFragment through HomeModule.provideLiveRingFragment(), with one module call
 * per get() and a null result turned into a NullPointerException.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.fragment.LiveRingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLiveRingFragmentFactory implements Factory<LiveRingFragment> {
  private final HomeModule module;

  public HomeModule_ProvideLiveRingFragmentFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each get() returns whatever the module returns on that call, new or
   * reused as HomeModule decides.
   */
  @Override
  public LiveRingFragment get() {
    return provideLiveRingFragment(module);
  }

  public static HomeModule_ProvideLiveRingFragmentFactory create(HomeModule module) {
    return new HomeModule_ProvideLiveRingFragmentFactory(module);
  }

  public static LiveRingFragment provideLiveRingFragment(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveRingFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
