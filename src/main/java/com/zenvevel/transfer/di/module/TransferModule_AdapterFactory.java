/*
 * Exposes the module's AdapterTransfer as a binding, calling module.adapter() on every get.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.ui.adapter.AdapterTransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferModule_AdapterFactory implements Factory<AdapterTransfer> {
  private final TransferModule module;

  public TransferModule_AdapterFactory(TransferModule module) {
    this.module = module;
  }

  @Override
  public AdapterTransfer get() {
    return adapter(module);
  }

  public static TransferModule_AdapterFactory create(TransferModule module) {
    return new TransferModule_AdapterFactory(module);
  }

  public static AdapterTransfer adapter(TransferModule module) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
