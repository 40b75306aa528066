/*
 * Delivers the ContractDetailContract.Model for contract-detail code. Every get() takes a
 * ContractDetailModel from modelProvider, hands it to
 * ContractDetailModule.provideContractDetailModel, and verifies that the answer is non-null before
 * returning it. The module and the provider are fixed when the factory is built, and the static
 * methods repeat the same path for direct callers.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ContractDetailContract;
import com.zenvevel.oa.mvp.model.ContractDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractDetailModule_ProvideContractDetailModelFactory implements Factory<ContractDetailContract.Model> {
  private final ContractDetailModule module;

  private final Provider<ContractDetailModel> modelProvider;

  public ContractDetailModule_ProvideContractDetailModelFactory(ContractDetailModule module,
      Provider<ContractDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractDetailContract.Model get() {
    return provideContractDetailModel(module, modelProvider.get());
  }

  public static ContractDetailModule_ProvideContractDetailModelFactory create(
      ContractDetailModule module, Provider<ContractDetailModel> modelProvider) {
    return new ContractDetailModule_ProvideContractDetailModelFactory(module, modelProvider);
  }

  public static ContractDetailContract.Model provideContractDetailModel(ContractDetailModule instance,
      ContractDetailModel model) {
    // Throws a NullPointerException with the message when the module returns null, so a missing
    // model is reported here rather than at a later use.
    return Preconditions.checkNotNull(
        instance.provideContractDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
