/*
 * Supplies PlanUseContract.View by calling PlanUseModule.providePlanUseView() on every get(). The
 * module is the only input, and nothing is cached.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PlanUseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanUseModule_ProvidePlanUseViewFactory implements Factory<PlanUseContract.View> {
  private final PlanUseModule module;

  /**
   * A null module is not checked here; get() would then throw NullPointerException.
   */
  public PlanUseModule_ProvidePlanUseViewFactory(PlanUseModule module) {
    this.module = module;
  }

  @Override
  public PlanUseContract.View get() {
    return providePlanUseView(module);
  }

  public static PlanUseModule_ProvidePlanUseViewFactory create(PlanUseModule module) {
    return new PlanUseModule_ProvidePlanUseViewFactory(module);
  }

  /**
   * Static path shared with get(); a null view throws NullPointerException with the shown message.
   */
  public static PlanUseContract.View providePlanUseView(PlanUseModule instance) {
    return Preconditions.checkNotNull(instance.providePlanUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
