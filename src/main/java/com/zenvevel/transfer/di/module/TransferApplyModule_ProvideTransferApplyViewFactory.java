/*
 * Provides the TransferApplyContract.View binding by asking the module's provideTransferApplyView
 * on each get call. A null result is rejected rather than returned.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.contract.TransferApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferApplyModule_ProvideTransferApplyViewFactory implements Factory<TransferApplyContract.View> {
  private final TransferApplyModule module;

  public TransferApplyModule_ProvideTransferApplyViewFactory(TransferApplyModule module) {
    this.module = module;
  }

  @Override
  public TransferApplyContract.View get() {
    return provideTransferApplyView(module);
  }

  public static TransferApplyModule_ProvideTransferApplyViewFactory create(TransferApplyModule module) {
    return new TransferApplyModule_ProvideTransferApplyViewFactory(module);
  }

  public static TransferApplyContract.View provideTransferApplyView(TransferApplyModule module) {
    // The module method takes no arguments, so the view it returns must already be held by the
    // module.
    return Preconditions.checkNotNull(module.provideTransferApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
