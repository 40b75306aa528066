/*
 * Dagger Factory for DynamicMonitoringContract.Model. get pulls a DynamicMonitoringModel from
 * modelProvider, passes it through the module's provideDynamicMonitoringModel and returns the
 * result under the contract type. The static provideDynamicMonitoringModel makes the same call and
 * rejects null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DynamicMonitoringContract;
import com.zenvevel.safe.mvp.model.DynamicMonitoringModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMonitoringModule_ProvideDynamicMonitoringModelFactory
    implements Factory<DynamicMonitoringContract.Model> {
  private final DynamicMonitoringModule module;

  /**
   * Source of the concrete model, queried once on every get.
   */
  private final Provider<DynamicMonitoringModel> modelProvider;

  public DynamicMonitoringModule_ProvideDynamicMonitoringModelFactory(
      DynamicMonitoringModule module, Provider<DynamicMonitoringModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicMonitoringContract.Model get() {
    // The concrete model is fetched first because the module method takes it as its argument; each
    // call repeats both steps.
    return provideDynamicMonitoringModel(module, modelProvider.get());
  }

  public static DynamicMonitoringModule_ProvideDynamicMonitoringModelFactory create(
      DynamicMonitoringModule module, Provider<DynamicMonitoringModel> modelProvider) {
    return new DynamicMonitoringModule_ProvideDynamicMonitoringModelFactory(module, modelProvider);
  }

  public static DynamicMonitoringContract.Model provideDynamicMonitoringModel(
      DynamicMonitoringModule instance, DynamicMonitoringModel model) {
    // A null result throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideDynamicMonitoringModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
