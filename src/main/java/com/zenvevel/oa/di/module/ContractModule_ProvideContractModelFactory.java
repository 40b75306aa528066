/*
 * Creates the ContractContract.Model by giving a ContractModel from the stored provider to
 * ContractModule.provideContractModel, then checks the result for null. get() is the normal entry
 * point, and the static provideContractModel does the same work for callers that already hold the
 * module and the model.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ContractContract;
import com.zenvevel.oa.mvp.model.ContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModule_ProvideContractModelFactory implements Factory<ContractContract.Model> {
  private final ContractModule module;

  private final Provider<ContractModel> modelProvider;

  public ContractModule_ProvideContractModelFactory(ContractModule module,
      Provider<ContractModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractContract.Model get() {
    // Each get() makes one provider call followed by one module call; no result is stored in this
    // factory.
    return provideContractModel(module, modelProvider.get());
  }

  public static ContractModule_ProvideContractModelFactory create(ContractModule module,
      Provider<ContractModel> modelProvider) {
    return new ContractModule_ProvideContractModelFactory(module, modelProvider);
  }

  public static ContractContract.Model provideContractModel(ContractModule instance,
      ContractModel model) {
    return Preconditions.checkNotNull(instance.provideContractModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
