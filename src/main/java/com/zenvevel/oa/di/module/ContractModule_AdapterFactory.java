/*
 * Obtains the AdapterContract by calling ContractModule.adapter() on each get(), and rejects null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractModule_AdapterFactory implements Factory<AdapterContract> {
  private final ContractModule module;

  public ContractModule_AdapterFactory(ContractModule module) {
    this.module = module;
  }

  @Override
  public AdapterContract get() {
    return adapter(module);
  }

  public static ContractModule_AdapterFactory create(ContractModule module) {
    return new ContractModule_AdapterFactory(module);
  }

  public static AdapterContract adapter(ContractModule instance) {
    // A null adapter from the module throws a NullPointerException here with the message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
