/*
 * Supplies the ContractContract.View from ContractModule, with the null check applied in the
 * static helper that get() calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ContractContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractModule_ProvideContractViewFactory implements Factory<ContractContract.View> {
  private final ContractModule module;

  public ContractModule_ProvideContractViewFactory(ContractModule module) {
    this.module = module;
  }

  @Override
  public ContractContract.View get() {
    return provideContractView(module);
  }

  public static ContractModule_ProvideContractViewFactory create(ContractModule module) {
    return new ContractModule_ProvideContractViewFactory(module);
  }

  public static ContractContract.View provideContractView(ContractModule instance) {
    // If provideContractView returns null, this throws a NullPointerException carrying the
    // message, so callers always receive a non-null view.
    return Preconditions.checkNotNull(instance.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
