/*
 * Supplies the ContractAddContract.Model by passing a ContractAddModel from the stored provider to
 * ContractAddModule.provideContractAddModel. get() chains these two calls and then checks the
 * result for null. create() only wraps the two arguments and does not check them for null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ContractAddContract;
import com.zenvevel.oa.mvp.model.ContractAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractAddModule_ProvideContractAddModelFactory implements Factory<ContractAddContract.Model> {
  private final ContractAddModule module;

  private final Provider<ContractAddModel> modelProvider;

  public ContractAddModule_ProvideContractAddModelFactory(ContractAddModule module,
      Provider<ContractAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractAddContract.Model get() {
    // Because create() performs no null check, a null module only shows up here, as a
    // NullPointerException when its method is called.
    return provideContractAddModel(module, modelProvider.get());
  }

  public static ContractAddModule_ProvideContractAddModelFactory create(ContractAddModule module,
      Provider<ContractAddModel> modelProvider) {
    return new ContractAddModule_ProvideContractAddModelFactory(module, modelProvider);
  }

  public static ContractAddContract.Model provideContractAddModel(ContractAddModule instance,
      ContractAddModel model) {
    return Preconditions.checkNotNull(instance.provideContractAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
