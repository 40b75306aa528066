/*
 * Provides the TransferContract.View binding by calling the module's provideTransferView each time
 * get runs. A null view is refused.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.contract.TransferContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferModule_ProvideTransferViewFactory implements Factory<TransferContract.View> {
  private final TransferModule module;

  public TransferModule_ProvideTransferViewFactory(TransferModule module) {
    this.module = module;
  }

  @Override
  public TransferContract.View get() {
    return provideTransferView(module);
  }

  public static TransferModule_ProvideTransferViewFactory create(TransferModule module) {
    return new TransferModule_ProvideTransferViewFactory(module);
  }

  public static TransferContract.View provideTransferView(TransferModule module) {
    // The module method receives no arguments, so the view it returns must already be held by the
    // module.
    return Preconditions.checkNotNull(module.provideTransferView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
