/*
 * Supplies TransferDetailContract.View values through Dagger's Factory interface. On every get()
 * it asks TransferDetailModule for its view and refuses a null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferDetailContract;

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

    public static TransferDetailModule_ProvideTransferDetailViewFactory create(TransferDetailModule module) {
        return new TransferDetailModule_ProvideTransferDetailViewFactory(module);
    }

    public static TransferDetailContract.View provideTransferDetailView(TransferDetailModule instance) {
        // Each call goes back to the module; a null view raises a NullPointerException with this
        // message rather than being returned.
        return Preconditions.checkNotNull(
                instance.provideTransferDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
