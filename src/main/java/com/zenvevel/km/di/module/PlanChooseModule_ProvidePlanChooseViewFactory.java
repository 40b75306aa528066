/*
 * Supplies PlanChooseContract.View from PlanChooseModule.providePlanChooseView(). get() and the
 * static method share the same path, so both reject a null view.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PlanChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanChooseModule_ProvidePlanChooseViewFactory implements Factory<PlanChooseContract.View> {
  private final PlanChooseModule module;

  /**
   * The module is stored as given; a null module throws NullPointerException on the first get().
   */
  public PlanChooseModule_ProvidePlanChooseViewFactory(PlanChooseModule module) {
    this.module = module;
  }

  @Override
  public PlanChooseContract.View get() {
    return providePlanChooseView(module);
  }

  public static PlanChooseModule_ProvidePlanChooseViewFactory create(PlanChooseModule module) {
    return new PlanChooseModule_ProvidePlanChooseViewFactory(module);
  }

  /**
   * checkNotNull raises NullPointerException with the shown message.
   */
  public static PlanChooseContract.View providePlanChooseView(PlanChooseModule instance) {
    return Preconditions.checkNotNull(instance.providePlanChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
