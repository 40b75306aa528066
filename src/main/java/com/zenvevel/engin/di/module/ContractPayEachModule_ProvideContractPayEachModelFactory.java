/*
 * Supplies ContractPayEachContract.Model to Dagger by feeding a ContractPayEachModel from the
 * injected provider into the module's provideContractPayEachModel. Both the provider and the
 * module are consulted again on every get(), since no result is stored in the factory.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.ContractPayEachContract;
import com.zenvevel.engin.mvp.model.ContractPayEachModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractPayEachModule_ProvideContractPayEachModelFactory
    implements Factory<ContractPayEachContract.Model> {
  private final ContractPayEachModule module;

  private final Provider<ContractPayEachModel> modelProvider;

  public ContractPayEachModule_ProvideContractPayEachModelFactory(
      ContractPayEachModule module, Provider<ContractPayEachModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractPayEachContract.Model get() {
    // The ContractPayEachModel is fetched before the module is called, so a fault while building
    // it appears first and the module method never runs.
    return provideContractPayEachModel(module, modelProvider.get());
  }

  public static ContractPayEachModule_ProvideContractPayEachModelFactory create(
      ContractPayEachModule module, Provider<ContractPayEachModel> modelProvider) {
    return new ContractPayEachModule_ProvideContractPayEachModelFactory(
        module, modelProvider);
  }

  public static ContractPayEachContract.Model provideContractPayEachModel(
      ContractPayEachModule instance, ContractPayEachModel model) {
    // A null return from the module throws a NullPointerException here with this message, which
    // keeps a missing model from reaching callers.
    return Preconditions.checkNotNull(
        instance.provideContractPayEachModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
