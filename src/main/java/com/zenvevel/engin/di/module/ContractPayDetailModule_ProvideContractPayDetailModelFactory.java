/*
 * Supplies ContractPayDetailContract.Model to Dagger by taking a ContractPayDetailModel from the
 * injected provider and handing it to the module's provideContractPayDetailModel. The factory
 * keeps no result, so each get() asks both the provider and the module again, and whether the same
 * object comes back depends on them.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.ContractPayDetailContract;
import com.zenvevel.engin.mvp.model.ContractPayDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractPayDetailModule_ProvideContractPayDetailModelFactory
    implements Factory<ContractPayDetailContract.Model> {
  private final ContractPayDetailModule module;

  private final Provider<ContractPayDetailModel> modelProvider;

  public ContractPayDetailModule_ProvideContractPayDetailModelFactory(
      ContractPayDetailModule module, Provider<ContractPayDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractPayDetailContract.Model get() {
    // The provider is asked first, so any failure while building the ContractPayDetailModel
    // surfaces before the module method runs.
    return provideContractPayDetailModel(module, modelProvider.get());
  }

  public static ContractPayDetailModule_ProvideContractPayDetailModelFactory create(
      ContractPayDetailModule module, Provider<ContractPayDetailModel> modelProvider) {
    return new ContractPayDetailModule_ProvideContractPayDetailModelFactory(
        module, modelProvider);
  }

  public static ContractPayDetailContract.Model provideContractPayDetailModel(
      ContractPayDetailModule instance, ContractPayDetailModel model) {
    // A null from the module throws a NullPointerException with this message, so the fault shows
    // at injection and not at a later use of the model.
    return Preconditions.checkNotNull(
        instance.provideContractPayDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
