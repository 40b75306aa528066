/*
 * Supplies ContractPayDetailContract.View to Dagger straight from the module, with no other
 * dependency to resolve. get() and the static provideContractPayDetailView follow one path, so
 * code that holds only the module can call the static method directly.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.ContractPayDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPayDetailModule_ProvideContractPayDetailViewFactory
    implements Factory<ContractPayDetailContract.View> {
  private final ContractPayDetailModule module;

  public ContractPayDetailModule_ProvideContractPayDetailViewFactory(
      ContractPayDetailModule module) {
    this.module = module;
  }

  @Override
  public ContractPayDetailContract.View get() {
    return provideContractPayDetailView(module);
  }

  public static ContractPayDetailModule_ProvideContractPayDetailViewFactory create(
      ContractPayDetailModule module) {
    return new ContractPayDetailModule_ProvideContractPayDetailViewFactory(module);
  }

  public static ContractPayDetailContract.View provideContractPayDetailView(
      ContractPayDetailModule instance) {
    // A null view from the module stops injection here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideContractPayDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
