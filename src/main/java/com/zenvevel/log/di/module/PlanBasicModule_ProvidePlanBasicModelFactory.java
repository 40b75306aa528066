/*
 * Supplies the PlanBasicContract.Model by taking a PlanBasicModel from modelProvider and passing
 * it to the module's providePlanBasicModel on every get(). The module and provider never change
 * after construction, and instance sharing is left to them.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanBasicContract;
import com.zenvevel.log.mvp.model.PlanBasicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanBasicModule_ProvidePlanBasicModelFactory implements Factory<PlanBasicContract.Model> {
  private final PlanBasicModule module;

  private final Provider<PlanBasicModel> modelProvider;

  public PlanBasicModule_ProvidePlanBasicModelFactory(PlanBasicModule module,
      Provider<PlanBasicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanBasicContract.Model get() {
    return providePlanBasicModel(module, modelProvider.get());
  }

  public static PlanBasicModule_ProvidePlanBasicModelFactory create(PlanBasicModule module,
      Provider<PlanBasicModel> modelProvider) {
    return new PlanBasicModule_ProvidePlanBasicModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance. Rejects a null result from the module with a
   * NullPointerException and the message shown.
   */
  public static PlanBasicContract.Model providePlanBasicModel(PlanBasicModule instance,
      PlanBasicModel model) {
    return Preconditions.checkNotNull(instance.providePlanBasicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
