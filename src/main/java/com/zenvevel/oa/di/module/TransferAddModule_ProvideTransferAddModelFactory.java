/*
 * Supplies TransferAddContract.Model values through Dagger's Factory interface. On each get() it
 * fetches a TransferAddModel from modelProvider, hands it to
 * TransferAddModule.provideTransferAddModel, and returns the module's result only when it is
 * non-null. The static create and provideTransferAddModel methods let callers do the same without
 * an instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferAddContract;
import com.zenvevel.oa.mvp.model.TransferAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferAddModule_ProvideTransferAddModelFactory implements Factory<TransferAddContract.Model> {
    private final TransferAddModule module;
    /**
     * Consulted on every get() call before the module method runs, since its value is that
     * method's argument.
     */
    private final Provider<TransferAddModel> modelProvider;

    public TransferAddModule_ProvideTransferAddModelFactory(
            TransferAddModule module, Provider<TransferAddModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TransferAddContract.Model get() {
        return provideTransferAddModel(module, modelProvider.get());
    }

    public static TransferAddModule_ProvideTransferAddModelFactory create(
            TransferAddModule module, Provider<TransferAddModel> modelProvider) {
        return new TransferAddModule_ProvideTransferAddModelFactory(module, modelProvider);
    }

    public static TransferAddContract.Model provideTransferAddModel(
            TransferAddModule instance, TransferAddModel model) {
        // A null answer from the module becomes a NullPointerException with this message instead
        // of a returned null.
        return Preconditions.checkNotNull(
                instance.provideTransferAddModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
