/*
 * Supplies TransferDetailContract.Model values through Dagger's Factory interface. Each get()
 * pulls a TransferDetailModel from modelProvider, passes it to
 * TransferDetailModule.provideTransferDetailModel, and returns the result after checking that it
 * is not null. The static create and provideTransferDetailModel methods give the same construction
 * and provision paths to code that holds no factory object.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TransferDetailContract;
import com.zenvevel.oa.mvp.model.TransferDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferDetailModule_ProvideTransferDetailModelFactory implements Factory<TransferDetailContract.Model> {
    private final TransferDetailModule module;
    /**
     * Asked for a model each time get() runs; the factory itself caches nothing between calls.
     */
    private final Provider<TransferDetailModel> modelProvider;

    public TransferDetailModule_ProvideTransferDetailModelFactory(
            TransferDetailModule module, Provider<TransferDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TransferDetailContract.Model get() {
        return provideTransferDetailModel(module, modelProvider.get());
    }

    public static TransferDetailModule_ProvideTransferDetailModelFactory create(
            TransferDetailModule module, Provider<TransferDetailModel> modelProvider) {
        return new TransferDetailModule_ProvideTransferDetailModelFactory(module, modelProvider);
    }

    public static TransferDetailContract.Model provideTransferDetailModel(
            TransferDetailModule instance, TransferDetailModel model) {
        // If the module returns null, this throws a NullPointerException carrying the message
        // below, so null never reaches the caller.
        return Preconditions.checkNotNull(
                instance.provideTransferDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
