/*
 * Supplies the PlanBasicContract.View by calling providePlanBasicView on the held module each time
 * get() runs, with no caching in between.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanBasicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanBasicModule_ProvidePlanBasicViewFactory implements Factory<PlanBasicContract.View> {
  private final PlanBasicModule module;

  public PlanBasicModule_ProvidePlanBasicViewFactory(PlanBasicModule module) {
    this.module = module;
  }

  @Override
  public PlanBasicContract.View get() {
    return providePlanBasicView(module);
  }

  public static PlanBasicModule_ProvidePlanBasicViewFactory create(PlanBasicModule module) {
    return new PlanBasicModule_ProvidePlanBasicViewFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException with this message is thrown instead of
   * returning it.
   */
  public static PlanBasicContract.View providePlanBasicView(PlanBasicModule instance) {
    return Preconditions.checkNotNull(instance.providePlanBasicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
