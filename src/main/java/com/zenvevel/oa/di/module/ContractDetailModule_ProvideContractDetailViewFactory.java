/*
 * Gives out the ContractDetailContract.View by calling
 * ContractDetailModule.provideContractDetailView on the module captured at construction. Both
 * get() and the static helper reject a null view.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ContractDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractDetailModule_ProvideContractDetailViewFactory implements Factory<ContractDetailContract.View> {
  private final ContractDetailModule module;

  public ContractDetailModule_ProvideContractDetailViewFactory(ContractDetailModule module) {
    this.module = module;
  }

  @Override
  public ContractDetailContract.View get() {
    return provideContractDetailView(module);
  }

  public static ContractDetailModule_ProvideContractDetailViewFactory create(
      ContractDetailModule module) {
    return new ContractDetailModule_ProvideContractDetailViewFactory(module);
  }

  public static ContractDetailContract.View provideContractDetailView(ContractDetailModule instance) {
    // The module is asked again on each call, so any later change in what the module returns is
    // seen by the next get().
    return Preconditions.checkNotNull(instance.provideContractDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
