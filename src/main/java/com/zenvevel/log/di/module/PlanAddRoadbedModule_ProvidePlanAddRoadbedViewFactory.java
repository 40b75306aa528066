/*
 * Supplies the PlanAddRoadbedContract.View by asking the stored module's providePlanAddRoadbedView
 * on each get(). Nothing is cached, so repeated calls return whatever the module returns each
 * time.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanAddRoadbedModule_ProvidePlanAddRoadbedViewFactory implements Factory<PlanAddRoadbedContract.View> {
  private final PlanAddRoadbedModule module;

  public PlanAddRoadbedModule_ProvidePlanAddRoadbedViewFactory(PlanAddRoadbedModule module) {
    this.module = module;
  }

  @Override
  public PlanAddRoadbedContract.View get() {
    return providePlanAddRoadbedView(module);
  }

  public static PlanAddRoadbedModule_ProvidePlanAddRoadbedViewFactory create(
      PlanAddRoadbedModule module) {
    return new PlanAddRoadbedModule_ProvidePlanAddRoadbedViewFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null instead of a
   * view.
   */
  public static PlanAddRoadbedContract.View providePlanAddRoadbedView(PlanAddRoadbedModule instance) {
    return Preconditions.checkNotNull(instance.providePlanAddRoadbedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
