/*
 * Supplies PlanProcessContract.View by calling PlanProcessModule.providePlanProcessView on each
 * get(). The module reference is the factory's only state.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanProcessModule_ProvidePlanProcessViewFactory implements Factory<PlanProcessContract.View> {
  private final PlanProcessModule module;

  public PlanProcessModule_ProvidePlanProcessViewFactory(PlanProcessModule module) {
    this.module = module;
  }

  @Override
  public PlanProcessContract.View get() {
    return providePlanProcessView(module);
  }

  /**
   * Static entry point, so a component can build the factory without naming its constructor.
   */
  public static PlanProcessModule_ProvidePlanProcessViewFactory create(PlanProcessModule module) {
    return new PlanProcessModule_ProvidePlanProcessViewFactory(module);
  }

  public static PlanProcessContract.View providePlanProcessView(PlanProcessModule instance) {
    // A null view fails here with NullPointerException and this message, since the provision is
    // not declared @Nullable.
    return Preconditions.checkNotNull(instance.providePlanProcessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
