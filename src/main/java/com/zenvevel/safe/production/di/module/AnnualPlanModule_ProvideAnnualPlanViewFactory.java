/*
 * Supplies the AnnualPlanContract.View binding by calling the stored AnnualPlanModule on every
 * get(). A null result is rejected.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanModule_ProvideAnnualPlanViewFactory implements Factory<AnnualPlanContract.View> {
  private final AnnualPlanModule module;

  public AnnualPlanModule_ProvideAnnualPlanViewFactory(AnnualPlanModule module) {
    this.module = module;
  }

  /**
   * Takes no inputs beyond the module, so whatever view that module instance holds or builds is
   * returned.
   */
  @Override
  public AnnualPlanContract.View get() {
    return provideAnnualPlanView(module);
  }

  public static AnnualPlanModule_ProvideAnnualPlanViewFactory create(AnnualPlanModule module) {
    return new AnnualPlanModule_ProvideAnnualPlanViewFactory(module);
  }

  /**
   * Throws a NullPointerException instead of returning null from the module.
   */
  public static AnnualPlanContract.View provideAnnualPlanView(AnnualPlanModule instance) {
    return Preconditions.checkNotNull(instance.provideAnnualPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
