/*
 * Supplies the AnnualPlanDetailContract.View binding by asking the stored AnnualPlanDetailModule
 * for it on each get(). A null result is rejected.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory implements Factory<AnnualPlanDetailContract.View> {
  private final AnnualPlanDetailModule module;

  public AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory(AnnualPlanDetailModule module) {
    this.module = module;
  }

  /**
   * Has no dependencies of its own, so the value comes entirely from the module instance passed to
   * create.
   */
  @Override
  public AnnualPlanDetailContract.View get() {
    return provideAnnualPlanDetailView(module);
  }

  public static AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory create(
      AnnualPlanDetailModule module) {
    return new AnnualPlanDetailModule_ProvideAnnualPlanDetailViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message if the module
   * returns null. Otherwise it returns the value unchanged.
   */
  public static AnnualPlanDetailContract.View provideAnnualPlanDetailView(
      AnnualPlanDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideAnnualPlanDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
