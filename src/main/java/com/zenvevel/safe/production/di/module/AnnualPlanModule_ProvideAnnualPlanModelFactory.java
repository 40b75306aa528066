/*
 * Supplies the AnnualPlanContract.Model binding in two steps. First it resolves a concrete
 * AnnualPlanModel from its provider, then it passes that model to the AnnualPlanModule's provide
 * method. The module's return value is null-checked and handed back as the contract type.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract;
import com.zenvevel.safe.production.mvp.model.AnnualPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnualPlanModule_ProvideAnnualPlanModelFactory implements Factory<AnnualPlanContract.Model> {
  private final AnnualPlanModule module;

  private final Provider<AnnualPlanModel> modelProvider;

  public AnnualPlanModule_ProvideAnnualPlanModelFactory(AnnualPlanModule module,
      Provider<AnnualPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model provider is queried anew on each call, so its own scope decides whether models are
   * shared.
   */
  @Override
  public AnnualPlanContract.Model get() {
    return provideAnnualPlanModel(module, modelProvider.get());
  }

  public static AnnualPlanModule_ProvideAnnualPlanModelFactory create(AnnualPlanModule module,
      Provider<AnnualPlanModel> modelProvider) {
    return new AnnualPlanModule_ProvideAnnualPlanModelFactory(module, modelProvider);
  }

  /**
   * Static helper that performs the module call plus the null check. A null result becomes a
   * NullPointerException with the message shown.
   */
  public static AnnualPlanContract.Model provideAnnualPlanModel(AnnualPlanModule instance,
      AnnualPlanModel model) {
    return Preconditions.checkNotNull(instance.provideAnnualPlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
