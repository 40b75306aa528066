/*
 * Supplies an AdapterAnnualPlan by calling the stored AnnualPlanModule's provide method on each
 * get(). A null result is refused.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.ui.adapter.AdapterAnnualPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanModule_ProvideAdapterAnnualPlanFactory implements Factory<AdapterAnnualPlan> {
  private final AnnualPlanModule module;

  public AnnualPlanModule_ProvideAdapterAnnualPlanFactory(AnnualPlanModule module) {
    this.module = module;
  }

  /**
   * No caching happens here. Each get() calls the module again, so any reuse of one adapter must
   * come from the module or an outer scope.
   */
  @Override
  public AdapterAnnualPlan get() {
    return provideAdapterAnnualPlan(module);
  }

  public static AnnualPlanModule_ProvideAdapterAnnualPlanFactory create(AnnualPlanModule module) {
    return new AnnualPlanModule_ProvideAdapterAnnualPlanFactory(module);
  }

  /**
   * A null from the module fails fast with a NullPointerException.
   */
  public static AdapterAnnualPlan provideAdapterAnnualPlan(AnnualPlanModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterAnnualPlan(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
