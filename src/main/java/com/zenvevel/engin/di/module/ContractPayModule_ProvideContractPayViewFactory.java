/*
 * Supplies ContractPayContract.View from the module on each get(), needing nothing else. The
 * static provideContractPayView is the shared path, usable with just a module instance.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.ContractPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPayModule_ProvideContractPayViewFactory
    implements Factory<ContractPayContract.View> {
  private final ContractPayModule module;

  public ContractPayModule_ProvideContractPayViewFactory(ContractPayModule module) {
    this.module = module;
  }

  @Override
  public ContractPayContract.View get() {
    return provideContractPayView(module);
  }

  public static ContractPayModule_ProvideContractPayViewFactory create(ContractPayModule module) {
    return new ContractPayModule_ProvideContractPayViewFactory(module);
  }

  public static ContractPayContract.View provideContractPayView(ContractPayModule instance) {
    // A null view from the module ends the call with a NullPointerException carrying this message,
    // so the fault is reported during injection.
    return Preconditions.checkNotNull(
        instance.provideContractPayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
