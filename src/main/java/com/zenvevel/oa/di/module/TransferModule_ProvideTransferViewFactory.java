/*
 * Supplies TransferContract.View values through Dagger's Factory interface by asking the held
 * TransferModule for its view on each get() and rejecting null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferContract;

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

    public static TransferContract.View provideTransferView(TransferModule instance) {
        // If the module returns null, a NullPointerException with the message below is thrown.
        return Preconditions.checkNotNull(
                instance.provideTransferView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
