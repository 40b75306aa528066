/*
 * Supplies the PlanAddRoadbedContract.Model. On every get(), a PlanAddRoadbedModel is taken from
 * modelProvider and passed to the module's providePlanAddRoadbedModel. The module and provider are
 * fixed at construction, and any sharing of instances depends on them rather than on this class.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract;
import com.zenvevel.log.mvp.model.PlanAddRoadbedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanAddRoadbedModule_ProvidePlanAddRoadbedModelFactory implements Factory<PlanAddRoadbedContract.Model> {
  private final PlanAddRoadbedModule module;

  private final Provider<PlanAddRoadbedModel> modelProvider;

  public PlanAddRoadbedModule_ProvidePlanAddRoadbedModelFactory(PlanAddRoadbedModule module,
      Provider<PlanAddRoadbedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanAddRoadbedContract.Model get() {
    return providePlanAddRoadbedModel(module, modelProvider.get());
  }

  public static PlanAddRoadbedModule_ProvidePlanAddRoadbedModelFactory create(
      PlanAddRoadbedModule module, Provider<PlanAddRoadbedModel> modelProvider) {
    return new PlanAddRoadbedModule_ProvidePlanAddRoadbedModelFactory(module, modelProvider);
  }

  /**
   * Static path that needs no factory instance. Throws a NullPointerException with the given
   * message when the module hands back null.
   */
  public static PlanAddRoadbedContract.Model providePlanAddRoadbedModel(
      PlanAddRoadbedModule instance, PlanAddRoadbedModel model) {
    return Preconditions.checkNotNull(instance.providePlanAddRoadbedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
