/*
 * Supplies TransferAddContract.View values through Dagger's Factory interface. Each get()
 * delegates to TransferAddModule.provideTransferAddView and rejects a null view.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferAddModule_ProvideTransferAddViewFactory implements Factory<TransferAddContract.View> {
    private final TransferAddModule module;

    public TransferAddModule_ProvideTransferAddViewFactory(TransferAddModule module) {
        this.module = module;
    }

    @Override
    public TransferAddContract.View get() {
        return provideTransferAddView(module);
    }

    public static TransferAddModule_ProvideTransferAddViewFactory create(TransferAddModule module) {
        return new TransferAddModule_ProvideTransferAddViewFactory(module);
    }

    public static TransferAddContract.View provideTransferAddView(TransferAddModule instance) {
        // The module method is invoked on every call, and a null return throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideTransferAddView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
