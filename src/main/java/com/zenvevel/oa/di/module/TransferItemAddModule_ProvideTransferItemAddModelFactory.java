/*
 * Supplies TransferItemAddContract.Model values through Dagger's Factory interface. Each get()
 * obtains a TransferItemAddModel from modelProvider, passes it into
 * TransferItemAddModule.provideTransferItemAddModel, and returns the module's answer only if it is
 * non-null. The static create and provideTransferItemAddModel methods expose the same two steps,
 * so a caller can build the factory or run the provision directly.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferItemAddContract;
import com.zenvevel.oa.mvp.model.TransferItemAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferItemAddModule_ProvideTransferItemAddModelFactory implements Factory<TransferItemAddContract.Model> {
    private final TransferItemAddModule module;
    /**
     * Read on every get() before the module method is entered, because it supplies that method's
     * only argument.
     */
    private final Provider<TransferItemAddModel> modelProvider;

    public TransferItemAddModule_ProvideTransferItemAddModelFactory(
            TransferItemAddModule module, Provider<TransferItemAddModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TransferItemAddContract.Model get() {
        return provideTransferItemAddModel(module, modelProvider.get());
    }

    public static TransferItemAddModule_ProvideTransferItemAddModelFactory create(
            TransferItemAddModule module, Provider<TransferItemAddModel> modelProvider) {
        return new TransferItemAddModule_ProvideTransferItemAddModelFactory(module, modelProvider);
    }

    public static TransferItemAddContract.Model provideTransferItemAddModel(
            TransferItemAddModule instance, TransferItemAddModel model) {
        // A null result from the module throws a NullPointerException with this message, so
        // callers never get null back.
        return Preconditions.checkNotNull(
                instance.provideTransferItemAddModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
