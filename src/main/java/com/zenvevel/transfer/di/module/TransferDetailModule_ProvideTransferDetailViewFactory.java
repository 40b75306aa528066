/*
 * Provides the TransferDetailContract.View binding by calling the module's
 * provideTransferDetailView on every get. A null is rejected rather than passed on.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.contract.TransferDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferDetailModule_ProvideTransferDetailViewFactory implements Factory<TransferDetailContract.View> {
  private final TransferDetailModule module;

  public TransferDetailModule_ProvideTransferDetailViewFactory(TransferDetailModule module) {
    this.module = module;
  }

  @Override
  public TransferDetailContract.View get() {
    return provideTransferDetailView(module);
  }

  public static TransferDetailModule_ProvideTransferDetailViewFactory create(
      TransferDetailModule module) {
    return new TransferDetailModule_ProvideTransferDetailViewFactory(module);
  }

  public static TransferDetailContract.View provideTransferDetailView(TransferDetailModule module) {
    // No argument reaches the module here, so whatever view it returns comes from the module's own
    // state.
    return Preconditions.checkNotNull(module.provideTransferDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
