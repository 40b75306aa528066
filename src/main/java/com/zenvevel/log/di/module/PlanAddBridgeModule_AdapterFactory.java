/*
 * Supplies an AdapterPlanAddBridge by calling adapter() on the PlanAddBridgeModule it holds, as a
 * Dagger Factory that injection can ask on demand. Every get() calls the module again; nothing is
 * cached here.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanAddBridgeModule_AdapterFactory implements Factory<AdapterPlanAddBridge> {
  private final PlanAddBridgeModule module;

  public PlanAddBridgeModule_AdapterFactory(PlanAddBridgeModule module) {
    this.module = module;
  }

  @Override
  public AdapterPlanAddBridge get() {
    return adapter(module);
  }

  public static PlanAddBridgeModule_AdapterFactory create(PlanAddBridgeModule module) {
    return new PlanAddBridgeModule_AdapterFactory(module);
  }

  /**
   * Can be called without a factory instance. Throws a NullPointerException with this message if
   * the module returns null.
   */
  public static AdapterPlanAddBridge adapter(PlanAddBridgeModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
