/*
 * Gives out an AdapterStep by calling PlanChooseModule.stepAdapter() on each get(). This factory
 * keeps no instance of its own between calls.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanChooseModule_StepAdapterFactory implements Factory<AdapterStep> {
  private final PlanChooseModule module;

  public PlanChooseModule_StepAdapterFactory(PlanChooseModule module) {
    this.module = module;
  }

  @Override
  public AdapterStep get() {
    return stepAdapter(module);
  }

  public static PlanChooseModule_StepAdapterFactory create(PlanChooseModule module) {
    return new PlanChooseModule_StepAdapterFactory(module);
  }

  /**
   * Static path used by get(); a null from stepAdapter() throws NullPointerException with the
   * shown message.
   */
  public static AdapterStep stepAdapter(PlanChooseModule instance) {
    return Preconditions.checkNotNull(instance.stepAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
