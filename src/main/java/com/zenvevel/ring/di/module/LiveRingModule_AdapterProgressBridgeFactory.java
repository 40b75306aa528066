/*
 * Supplies an AdapterProgressBridge by calling LiveRingModule.adapterProgressBridge() on each
 * get() and checking that the result is not null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRingModule_AdapterProgressBridgeFactory implements Factory<AdapterProgressBridge> {
  private final LiveRingModule module;

  public LiveRingModule_AdapterProgressBridgeFactory(LiveRingModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgressBridge get() {
    return adapterProgressBridge(module);
  }

  /**
   * Same as the public constructor. The module is only stored here and is first called when get()
   * runs.
   */
  public static LiveRingModule_AdapterProgressBridgeFactory create(LiveRingModule module) {
    return new LiveRingModule_AdapterProgressBridgeFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static AdapterProgressBridge adapterProgressBridge(LiveRingModule instance) {
    return Preconditions.checkNotNull(instance.adapterProgressBridge(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
