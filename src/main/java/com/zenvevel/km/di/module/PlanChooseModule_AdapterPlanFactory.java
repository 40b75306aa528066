/*
 * Exposes PlanChooseModule.adapterPlan() as a Factory of AdapterBuildPlan, so whoever holds this
 * factory gets an adapter by calling get(), which reaches the module each time.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterBuildPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanChooseModule_AdapterPlanFactory implements Factory<AdapterBuildPlan> {
  private final PlanChooseModule module;

  public PlanChooseModule_AdapterPlanFactory(PlanChooseModule module) {
    this.module = module;
  }

  @Override
  public AdapterBuildPlan get() {
    return adapterPlan(module);
  }

  public static PlanChooseModule_AdapterPlanFactory create(PlanChooseModule module) {
    return new PlanChooseModule_AdapterPlanFactory(module);
  }

  /**
   * Static entry reused by get(); it fails with NullPointerException when adapterPlan() returns
   * null.
   */
  public static AdapterBuildPlan adapterPlan(PlanChooseModule instance) {
    return Preconditions.checkNotNull(instance.adapterPlan(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
