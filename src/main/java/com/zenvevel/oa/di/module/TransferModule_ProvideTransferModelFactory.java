/*
 * Supplies TransferContract.Model values through Dagger's Factory interface. Each get() takes a
 * TransferModel from modelProvider, hands it to TransferModule.provideTransferModel, and returns
 * the non-null result. The static create and provideTransferModel methods offer the same
 * construction and provision steps without a factory instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferContract;
import com.zenvevel.oa.mvp.model.TransferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferModule_ProvideTransferModelFactory implements Factory<TransferContract.Model> {
    private final TransferModule module;
    /**
     * Queried once per get() call; the factory holds no model of its own between calls.
     */
    private final Provider<TransferModel> modelProvider;

    public TransferModule_ProvideTransferModelFactory(
            TransferModule module, Provider<TransferModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TransferContract.Model get() {
        return provideTransferModel(module, modelProvider.get());
    }

    public static TransferModule_ProvideTransferModelFactory create(
            TransferModule module, Provider<TransferModel> modelProvider) {
        return new TransferModule_ProvideTransferModelFactory(module, modelProvider);
    }

    public static TransferContract.Model provideTransferModel(
            TransferModule instance, TransferModel model) {
        // A null from the module raises a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
                instance.provideTransferModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
