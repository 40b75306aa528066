/*
 * Supplies TransferItemAddContract.View values through Dagger's Factory interface. Each get()
 * calls TransferItemAddModule.provideTransferItemAddView and rejects null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferItemAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferItemAddModule_ProvideTransferItemAddViewFactory implements Factory<TransferItemAddContract.View> {
    private final TransferItemAddModule module;

    public TransferItemAddModule_ProvideTransferItemAddViewFactory(TransferItemAddModule module) {
        this.module = module;
    }

    @Override
    public TransferItemAddContract.View get() {
        return provideTransferItemAddView(module);
    }

    public static TransferItemAddModule_ProvideTransferItemAddViewFactory create(TransferItemAddModule module) {
        return new TransferItemAddModule_ProvideTransferItemAddViewFactory(module);
    }

    public static TransferItemAddContract.View provideTransferItemAddView(TransferItemAddModule instance) {
        // The module method runs again on every call, and a null view triggers a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideTransferItemAddView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
