/*
 * Supplies an AdapterProgressRoad by passing each get() to LiveRingModule.adapterProgressRoad()
 * and refusing a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRoad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRingModule_AdapterProgressRoadFactory implements Factory<AdapterProgressRoad> {
  /**
   * Final and set once, so every get() call on one factory goes to the same LiveRingModule
   * instance.
   */
  private final LiveRingModule module;

  public LiveRingModule_AdapterProgressRoadFactory(LiveRingModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgressRoad get() {
    return adapterProgressRoad(module);
  }

  public static LiveRingModule_AdapterProgressRoadFactory create(LiveRingModule module) {
    return new LiveRingModule_AdapterProgressRoadFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static AdapterProgressRoad adapterProgressRoad(LiveRingModule instance) {
    return Preconditions.checkNotNull(instance.adapterProgressRoad(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
