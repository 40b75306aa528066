/*
 * Gives out an AdapterStep2 by calling PlanUseModule.stepAdapter() on each get(), with no instance
 * kept between calls.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterStep2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanUseModule_StepAdapterFactory implements Factory<AdapterStep2> {
  private final PlanUseModule module;

  public PlanUseModule_StepAdapterFactory(PlanUseModule module) {
    this.module = module;
  }

  @Override
  public AdapterStep2 get() {
    return stepAdapter(module);
  }

  public static PlanUseModule_StepAdapterFactory create(PlanUseModule module) {
    return new PlanUseModule_StepAdapterFactory(module);
  }

  /**
   * Used by get() and callable on its own; a null from stepAdapter() throws NullPointerException
   * instead of being returned.
   */
  public static AdapterStep2 stepAdapter(PlanUseModule instance) {
    return Preconditions.checkNotNull(instance.stepAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
