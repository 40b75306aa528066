/*
 * Supplies PlanDetailContract.View from PlanDetailModule.providePlanDetailView(). get() simply
 * forwards to the static method, so both paths share one null check.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PlanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailModule_ProvidePlanDetailViewFactory implements Factory<PlanDetailContract.View> {
  private final PlanDetailModule module;

  /**
   * module is kept as given; if it is null, the first get() throws NullPointerException.
   */
  public PlanDetailModule_ProvidePlanDetailViewFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public PlanDetailContract.View get() {
    return providePlanDetailView(module);
  }

  public static PlanDetailModule_ProvidePlanDetailViewFactory create(PlanDetailModule module) {
    return new PlanDetailModule_ProvidePlanDetailViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException and the shown message.
   */
  public static PlanDetailContract.View providePlanDetailView(PlanDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePlanDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
