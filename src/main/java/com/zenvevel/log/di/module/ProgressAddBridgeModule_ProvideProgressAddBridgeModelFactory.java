/*
 * Supplies ProgressAddBridgeContract.Model by combining a ProgressAddBridgeModule with a provider
 * of the concrete ProgressAddBridgeModel. Every get() first pulls a model from modelProvider, then
 * hands it to the module's provide method and returns what the module gives back.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract;
import com.zenvevel.log.mvp.model.ProgressAddBridgeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAddBridgeModule_ProvideProgressAddBridgeModelFactory
    implements Factory<ProgressAddBridgeContract.Model> {
  private final ProgressAddBridgeModule module;

  /**
   * Queried on every get(), so whether callers share one model depends on this provider, not on
   * the factory.
   */
  private final Provider<ProgressAddBridgeModel> modelProvider;

  public ProgressAddBridgeModule_ProvideProgressAddBridgeModelFactory(
      ProgressAddBridgeModule module, Provider<ProgressAddBridgeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressAddBridgeContract.Model get() {
    return provideProgressAddBridgeModel(module, modelProvider.get());
  }

  public static ProgressAddBridgeModule_ProvideProgressAddBridgeModelFactory create(
      ProgressAddBridgeModule module, Provider<ProgressAddBridgeModel> modelProvider) {
    return new ProgressAddBridgeModule_ProvideProgressAddBridgeModelFactory(module, modelProvider);
  }

  public static ProgressAddBridgeContract.Model provideProgressAddBridgeModel(
      ProgressAddBridgeModule instance, ProgressAddBridgeModel model) {
    // A null from the module throws a NullPointerException with the message below, so null is
    // never returned.
    return Preconditions.checkNotNull(
        instance.provideProgressAddBridgeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
