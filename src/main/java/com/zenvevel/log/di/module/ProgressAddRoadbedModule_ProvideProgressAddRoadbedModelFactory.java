/*
 * Supplies ProgressAddRoadbedContract.Model: on each get() a ProgressAddRoadbedModel is taken from
 * modelProvider and passed to the ProgressAddRoadbedModule, whose return value becomes the result
 * after a null check. The model is resolved before the module is called, so a failing model
 * provider stops the call before the module runs.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract;
import com.zenvevel.log.mvp.model.ProgressAddRoadbedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAddRoadbedModule_ProvideProgressAddRoadbedModelFactory
    implements Factory<ProgressAddRoadbedContract.Model> {
  private final ProgressAddRoadbedModule module;

  private final Provider<ProgressAddRoadbedModel> modelProvider;

  public ProgressAddRoadbedModule_ProvideProgressAddRoadbedModelFactory(
      ProgressAddRoadbedModule module, Provider<ProgressAddRoadbedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressAddRoadbedContract.Model get() {
    return provideProgressAddRoadbedModel(module, modelProvider.get());
  }

  /**
   * Only stores both arguments, so neither the module nor the provider is touched until get().
   */
  public static ProgressAddRoadbedModule_ProvideProgressAddRoadbedModelFactory create(
      ProgressAddRoadbedModule module, Provider<ProgressAddRoadbedModel> modelProvider) {
    return new ProgressAddRoadbedModule_ProvideProgressAddRoadbedModelFactory(module, modelProvider);
  }

  public static ProgressAddRoadbedContract.Model provideProgressAddRoadbedModel(
      ProgressAddRoadbedModule instance, ProgressAddRoadbedModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgressAddRoadbedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
