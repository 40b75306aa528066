/*
 * Supplies PlanProcessContract.Model for Dagger by taking a PlanProcessModel from modelProvider,
 * passing it to PlanProcessModule.providePlanProcessModel, and null-checking the result. Each
 * get() repeats both steps because the factory stores no instance.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract;
import com.zenvevel.projectmanage.mvp.model.PlanProcessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanProcessModule_ProvidePlanProcessModelFactory implements Factory<PlanProcessContract.Model> {
  private final PlanProcessModule module;

  /**
   * Kept as a Provider, so no PlanProcessModel is built until get() is called.
   */
  private final Provider<PlanProcessModel> modelProvider;

  public PlanProcessModule_ProvidePlanProcessModelFactory(PlanProcessModule module,
      Provider<PlanProcessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanProcessContract.Model get() {
    // The provider call runs first; if it throws, the module method is never called.
    return providePlanProcessModel(module, modelProvider.get());
  }

  public static PlanProcessModule_ProvidePlanProcessModelFactory create(PlanProcessModule module,
      Provider<PlanProcessModel> modelProvider) {
    return new PlanProcessModule_ProvidePlanProcessModelFactory(module, modelProvider);
  }

  public static PlanProcessContract.Model providePlanProcessModel(PlanProcessModule instance,
      PlanProcessModel model) {
    return Preconditions.checkNotNull(instance.providePlanProcessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
