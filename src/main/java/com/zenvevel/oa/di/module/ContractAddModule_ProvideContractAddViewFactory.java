/*
 * Yields the ContractAddContract.View that ContractAddModule returns, with the null check in the
 * static helper shared by get().
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ContractAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractAddModule_ProvideContractAddViewFactory implements Factory<ContractAddContract.View> {
  private final ContractAddModule module;

  public ContractAddModule_ProvideContractAddViewFactory(ContractAddModule module) {
    this.module = module;
  }

  @Override
  public ContractAddContract.View get() {
    return provideContractAddView(module);
  }

  public static ContractAddModule_ProvideContractAddViewFactory create(ContractAddModule module) {
    return new ContractAddModule_ProvideContractAddViewFactory(module);
  }

  public static ContractAddContract.View provideContractAddView(ContractAddModule instance) {
    // A null from provideContractAddView becomes a NullPointerException that carries the message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.provideContractAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
