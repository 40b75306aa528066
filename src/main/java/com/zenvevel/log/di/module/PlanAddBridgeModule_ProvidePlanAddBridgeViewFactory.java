/*
 * Supplies the PlanAddBridgeContract.View by calling providePlanAddBridgeView on the held module
 * each time get() is called. The module is fixed at construction, and create is a plain
 * alternative to the constructor.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanAddBridgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanAddBridgeModule_ProvidePlanAddBridgeViewFactory implements Factory<PlanAddBridgeContract.View> {
  private final PlanAddBridgeModule module;

  public PlanAddBridgeModule_ProvidePlanAddBridgeViewFactory(PlanAddBridgeModule module) {
    this.module = module;
  }

  @Override
  public PlanAddBridgeContract.View get() {
    return providePlanAddBridgeView(module);
  }

  public static PlanAddBridgeModule_ProvidePlanAddBridgeViewFactory create(
      PlanAddBridgeModule module) {
    return new PlanAddBridgeModule_ProvidePlanAddBridgeViewFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns no view.
   */
  public static PlanAddBridgeContract.View providePlanAddBridgeView(PlanAddBridgeModule instance) {
    return Preconditions.checkNotNull(instance.providePlanAddBridgeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
