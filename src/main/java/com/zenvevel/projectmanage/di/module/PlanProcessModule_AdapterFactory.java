/*
 * Exposes PlanProcessModule.adapter() as a Dagger Factory for AdapterPlanProcess. It calls the
 * module method afresh on every get() and keeps no result.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanProcessModule_AdapterFactory implements Factory<AdapterPlanProcess> {
  private final PlanProcessModule module;

  public PlanProcessModule_AdapterFactory(PlanProcessModule module) {
    this.module = module;
  }

  @Override
  public AdapterPlanProcess get() {
    return adapter(module);
  }

  public static PlanProcessModule_AdapterFactory create(PlanProcessModule module) {
    return new PlanProcessModule_AdapterFactory(module);
  }

  public static AdapterPlanProcess adapter(PlanProcessModule instance) {
    // Static, so a component can run the provision without a factory instance; a null adapter
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
