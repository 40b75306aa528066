/*
 * Supplies ContractPayContract.Model to Dagger. get() takes a ContractPayModel from the injected
 * provider, passes it to the module's provideContractPayModel and returns what the module hands
 * back, once it has passed the null check.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.ContractPayContract;
import com.zenvevel.engin.mvp.model.ContractPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractPayModule_ProvideContractPayModelFactory
    implements Factory<ContractPayContract.Model> {
  private final ContractPayModule module;

  private final Provider<ContractPayModel> modelProvider;

  public ContractPayModule_ProvideContractPayModelFactory(
      ContractPayModule module, Provider<ContractPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractPayContract.Model get() {
    // The order matters for errors: the provider runs first, so a failure in building
    // ContractPayModel is raised before the module is touched.
    return provideContractPayModel(module, modelProvider.get());
  }

  public static ContractPayModule_ProvideContractPayModelFactory create(
      ContractPayModule module, Provider<ContractPayModel> modelProvider) {
    return new ContractPayModule_ProvideContractPayModelFactory(module, modelProvider);
  }

  public static ContractPayContract.Model provideContractPayModel(
      ContractPayModule instance, ContractPayModel model) {
    // Throws a NullPointerException with this message when the module yields null, so the
    // interface binding is never satisfied with null.
    return Preconditions.checkNotNull(
        instance.provideContractPayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
