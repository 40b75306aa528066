/*
 * Supplies the AnnualPlanDetailContract.Model binding by asking an AnnualPlanDetailModule to turn
 * a concrete AnnualPlanDetailModel into the contract type. get() first resolves the concrete model
 * from its provider, then passes it to the module's provide method. The result is null-checked
 * before it is returned.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract;
import com.zenvevel.safe.production.mvp.model.AnnualPlanDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory implements Factory<AnnualPlanDetailContract.Model> {
  private final AnnualPlanDetailModule module;

  private final Provider<AnnualPlanDetailModel> modelProvider;

  public AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory(AnnualPlanDetailModule module,
      Provider<AnnualPlanDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model provider is resolved on every get(), so the instance passed to the module follows
   * that provider's scoping.
   */
  @Override
  public AnnualPlanDetailContract.Model get() {
    return provideAnnualPlanDetailModel(module, modelProvider.get());
  }

  public static AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory create(
      AnnualPlanDetailModule module, Provider<AnnualPlanDetailModel> modelProvider) {
    return new AnnualPlanDetailModule_ProvideAnnualPlanDetailModelFactory(module, modelProvider);
  }

  /**
   * Static so callers can invoke the module method directly. A null return from the module raises
   * a NullPointerException carrying the given message instead of passing null on.
   */
  public static AnnualPlanDetailContract.Model provideAnnualPlanDetailModel(
      AnnualPlanDetailModule instance, AnnualPlanDetailModel model) {
    return Preconditions.checkNotNull(instance.provideAnnualPlanDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
