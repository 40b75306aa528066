/*
 * Builds the WeighbridgeContract.Model binding in two steps: get obtains a WeighbridgeModel from
 * the injected provider, then the static provideWeighbridgeModel passes it to the module's method
 * of the same name and rejects a null return. Callers that already hold a model can call the
 * static method directly.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.WeighbridgeContract;
import com.zenvevel.km.mvp.model.WeighbridgeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeighbridgeModule_ProvideWeighbridgeModelFactory implements Factory<WeighbridgeContract.Model> {
  private final WeighbridgeModule module;

  private final Provider<WeighbridgeModel> modelProvider;

  public WeighbridgeModule_ProvideWeighbridgeModelFactory(WeighbridgeModule module,
      Provider<WeighbridgeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeighbridgeContract.Model get() {
    // The provider is asked on every call, so whether one model is shared depends on how that
    // provider is scoped.
    return provideWeighbridgeModel(module, modelProvider.get());
  }

  public static WeighbridgeModule_ProvideWeighbridgeModelFactory create(WeighbridgeModule module,
      Provider<WeighbridgeModel> modelProvider) {
    return new WeighbridgeModule_ProvideWeighbridgeModelFactory(module, modelProvider);
  }

  public static WeighbridgeContract.Model provideWeighbridgeModel(WeighbridgeModule module,
      WeighbridgeModel model) {
    return Preconditions.checkNotNull(module.provideWeighbridgeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
