/*
 * Supplies an AdapterProgressAddBridge by calling adapter() on the ProgressAddBridgeModule it was
 * built with, every time get() is called. create and the constructor build the same factory.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAddBridgeModule_AdapterFactory implements Factory<AdapterProgressAddBridge> {
  private final ProgressAddBridgeModule module;

  public ProgressAddBridgeModule_AdapterFactory(ProgressAddBridgeModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgressAddBridge get() {
    return adapter(module);
  }

  public static ProgressAddBridgeModule_AdapterFactory create(ProgressAddBridgeModule module) {
    return new ProgressAddBridgeModule_AdapterFactory(module);
  }

  /**
   * Usable without a factory instance. Throws a NullPointerException with the given message if the
   * module's adapter() returns null, so callers never receive a null adapter.
   */
  public static AdapterProgressAddBridge adapter(ProgressAddBridgeModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
