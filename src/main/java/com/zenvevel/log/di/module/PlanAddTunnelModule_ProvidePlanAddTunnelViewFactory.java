/*
 * Supplies the PlanAddTunnelContract.View by delegating every get() to providePlanAddTunnelView on
 * the module given at construction. Results are not cached here.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanAddTunnelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanAddTunnelModule_ProvidePlanAddTunnelViewFactory implements Factory<PlanAddTunnelContract.View> {
  private final PlanAddTunnelModule module;

  public PlanAddTunnelModule_ProvidePlanAddTunnelViewFactory(PlanAddTunnelModule module) {
    this.module = module;
  }

  @Override
  public PlanAddTunnelContract.View get() {
    return providePlanAddTunnelView(module);
  }

  public static PlanAddTunnelModule_ProvidePlanAddTunnelViewFactory create(
      PlanAddTunnelModule module) {
    return new PlanAddTunnelModule_ProvidePlanAddTunnelViewFactory(module);
  }

  /**
   * Throws a NullPointerException carrying this message when the module returns null.
   */
  public static PlanAddTunnelContract.View providePlanAddTunnelView(PlanAddTunnelModule instance) {
    return Preconditions.checkNotNull(instance.providePlanAddTunnelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
