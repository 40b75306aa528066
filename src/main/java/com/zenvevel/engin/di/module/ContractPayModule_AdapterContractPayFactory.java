/*
 * Provides AdapterContractPay by calling the module's adapterContractPay each time get() runs.
 * Nothing is cached here, so every request reaches the module again.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPayModule_AdapterContractPayFactory
    implements Factory<AdapterContractPay> {
  private final ContractPayModule module;

  public ContractPayModule_AdapterContractPayFactory(ContractPayModule module) {
    this.module = module;
  }

  @Override
  public AdapterContractPay get() {
    return adapterContractPay(module);
  }

  public static ContractPayModule_AdapterContractPayFactory create(ContractPayModule module) {
    return new ContractPayModule_AdapterContractPayFactory(module);
  }

  public static AdapterContractPay adapterContractPay(ContractPayModule instance) {
    // A null from the module raises a NullPointerException with this message, so a missing adapter
    // is caught while injecting.
    return Preconditions.checkNotNull(
        instance.adapterContractPay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
