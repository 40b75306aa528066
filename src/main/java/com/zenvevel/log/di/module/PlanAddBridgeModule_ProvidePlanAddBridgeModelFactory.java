/*
 * Supplies the PlanAddBridgeContract.Model by handing a PlanAddBridgeModel from modelProvider to
 * the module's providePlanAddBridgeModel. Each get() first asks the provider for a model and then
 * calls the module with it, so whether instances are shared is decided by the provider and the
 * module, not here.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanAddBridgeContract;
import com.zenvevel.log.mvp.model.PlanAddBridgeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanAddBridgeModule_ProvidePlanAddBridgeModelFactory implements Factory<PlanAddBridgeContract.Model> {
  private final PlanAddBridgeModule module;

  private final Provider<PlanAddBridgeModel> modelProvider;

  public PlanAddBridgeModule_ProvidePlanAddBridgeModelFactory(PlanAddBridgeModule module,
      Provider<PlanAddBridgeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanAddBridgeContract.Model get() {
    return providePlanAddBridgeModel(module, modelProvider.get());
  }

  public static PlanAddBridgeModule_ProvidePlanAddBridgeModelFactory create(
      PlanAddBridgeModule module, Provider<PlanAddBridgeModel> modelProvider) {
    return new PlanAddBridgeModule_ProvidePlanAddBridgeModelFactory(module, modelProvider);
  }

  /**
   * Can be used without a factory instance. A null result from the module throws a
   * NullPointerException with the message shown.
   */
  public static PlanAddBridgeContract.Model providePlanAddBridgeModel(PlanAddBridgeModule instance,
      PlanAddBridgeModel model) {
    return Preconditions.checkNotNull(instance.providePlanAddBridgeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
