/*
 * Produces PlanDetailContract.Model on each get(). A PlanDetailModel is taken from modelProvider
 * and handed to PlanDetailModule.providePlanDetailModel, and the result is returned only if it is
 * not null. Both fields are set once in the constructor and read on every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PlanDetailContract;
import com.zenvevel.km.mvp.model.PlanDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDetailModule_ProvidePlanDetailModelFactory implements Factory<PlanDetailContract.Model> {
  private final PlanDetailModule module;

  /**
   * Called before the module method on every get(), so each request draws from it.
   */
  private final Provider<PlanDetailModel> modelProvider;

  public PlanDetailModule_ProvidePlanDetailModelFactory(PlanDetailModule module,
      Provider<PlanDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanDetailContract.Model get() {
    return providePlanDetailModel(module, modelProvider.get());
  }

  public static PlanDetailModule_ProvidePlanDetailModelFactory create(PlanDetailModule module,
      Provider<PlanDetailModel> modelProvider) {
    return new PlanDetailModule_ProvidePlanDetailModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static PlanDetailContract.Model providePlanDetailModel(PlanDetailModule instance,
      PlanDetailModel model) {
    return Preconditions.checkNotNull(instance.providePlanDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
