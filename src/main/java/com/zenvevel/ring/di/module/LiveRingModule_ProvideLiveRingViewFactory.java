/*
 * Supplies LiveRingContract.View by passing each get() to LiveRingModule.provideLiveRingView() and
 * rejecting a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LiveRingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRingModule_ProvideLiveRingViewFactory implements Factory<LiveRingContract.View> {
  private final LiveRingModule module;

  public LiveRingModule_ProvideLiveRingViewFactory(LiveRingModule module) {
    this.module = module;
  }

  @Override
  public LiveRingContract.View get() {
    return provideLiveRingView(module);
  }

  public static LiveRingModule_ProvideLiveRingViewFactory create(LiveRingModule module) {
    return new LiveRingModule_ProvideLiveRingViewFactory(module);
  }

  public static LiveRingContract.View provideLiveRingView(LiveRingModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveRingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
