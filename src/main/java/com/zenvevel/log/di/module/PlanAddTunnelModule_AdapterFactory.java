/*
 * Supplies an AdapterPlanAddTunnel by calling adapter() on the held PlanAddTunnelModule whenever
 * get() is called. The module reference is set once in the constructor or through create.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddTunnel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanAddTunnelModule_AdapterFactory implements Factory<AdapterPlanAddTunnel> {
  private final PlanAddTunnelModule module;

  public PlanAddTunnelModule_AdapterFactory(PlanAddTunnelModule module) {
    this.module = module;
  }

  @Override
  public AdapterPlanAddTunnel get() {
    return adapter(module);
  }

  public static PlanAddTunnelModule_AdapterFactory create(PlanAddTunnelModule module) {
    return new PlanAddTunnelModule_AdapterFactory(module);
  }

  /**
   * Usable without a factory instance. A null adapter from the module throws a
   * NullPointerException with this message.
   */
  public static AdapterPlanAddTunnel adapter(PlanAddTunnelModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
