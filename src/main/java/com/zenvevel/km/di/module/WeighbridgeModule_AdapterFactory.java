/*
 * Gives Dagger the AdapterWeightBridge from a WeighbridgeModule; get defers to the static adapter
 * method, which calls the module and rejects null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterWeightBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeighbridgeModule_AdapterFactory implements Factory<AdapterWeightBridge> {
  private final WeighbridgeModule module;

  public WeighbridgeModule_AdapterFactory(WeighbridgeModule module) {
    this.module = module;
  }

  @Override
  public AdapterWeightBridge get() {
    // Each call goes back to the module; no adapter is held in this factory.
    return adapter(module);
  }

  public static WeighbridgeModule_AdapterFactory create(WeighbridgeModule module) {
    return new WeighbridgeModule_AdapterFactory(module);
  }

  public static AdapterWeightBridge adapter(WeighbridgeModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
