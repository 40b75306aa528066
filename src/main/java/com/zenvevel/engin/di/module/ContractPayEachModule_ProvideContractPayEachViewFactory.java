/*
 * Supplies ContractPayEachContract.View to Dagger by asking the module for it on each get(), with
 * no further dependency. The static provideContractPayEachView does the same work without a
 * factory instance.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.ContractPayEachContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPayEachModule_ProvideContractPayEachViewFactory
    implements Factory<ContractPayEachContract.View> {
  private final ContractPayEachModule module;

  public ContractPayEachModule_ProvideContractPayEachViewFactory(ContractPayEachModule module) {
    this.module = module;
  }

  @Override
  public ContractPayEachContract.View get() {
    return provideContractPayEachView(module);
  }

  public static ContractPayEachModule_ProvideContractPayEachViewFactory create(
      ContractPayEachModule module) {
    return new ContractPayEachModule_ProvideContractPayEachViewFactory(module);
  }

  public static ContractPayEachContract.View provideContractPayEachView(
      ContractPayEachModule instance) {
    // A null view from the module throws a NullPointerException with this message, so injection
    // fails at once rather than leaving a null view in place.
    return Preconditions.checkNotNull(
        instance.provideContractPayEachView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
