/*
 * Provides the AdapterContractPayEach binding by calling the module's adapterContractPayEach on
 * each get(). The factory holds only the module and stores no adapter, so reuse of one adapter
 * across requests has to come from the module or from whatever wraps this factory.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPayEach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPayEachModule_AdapterContractPayEachFactory
    implements Factory<AdapterContractPayEach> {
  private final ContractPayEachModule module;

  public ContractPayEachModule_AdapterContractPayEachFactory(ContractPayEachModule module) {
    this.module = module;
  }

  @Override
  public AdapterContractPayEach get() {
    return adapterContractPayEach(module);
  }

  public static ContractPayEachModule_AdapterContractPayEachFactory create(
      ContractPayEachModule module) {
    return new ContractPayEachModule_AdapterContractPayEachFactory(module);
  }

  public static AdapterContractPayEach adapterContractPayEach(ContractPayEachModule instance) {
    // A null adapter ends injection here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.adapterContractPayEach(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
