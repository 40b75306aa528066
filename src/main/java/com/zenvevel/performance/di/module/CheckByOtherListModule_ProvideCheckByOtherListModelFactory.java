/*
 * Supplies a CheckByOtherListContract.Model by taking a CheckByOtherListModel from modelProvider
 * and passing it to CheckByOtherListModule.provideCheckByOtherListModel. get() delegates to the
 * static method, which callers may also use directly with a model they already hold.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckByOtherListContract;
import com.zenvevel.performance.mvp.model.CheckByOtherListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckByOtherListModule_ProvideCheckByOtherListModelFactory
        implements Factory<CheckByOtherListContract.Model> {
    private final CheckByOtherListModule module;
    /**
     * Source of the model argument; it is queried on every get() rather than once at construction,
     * so the factory itself caches nothing.
     */
    private final Provider<CheckByOtherListModel> modelProvider;

    public CheckByOtherListModule_ProvideCheckByOtherListModelFactory(
            CheckByOtherListModule module, Provider<CheckByOtherListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckByOtherListContract.Model get() {
        return provideCheckByOtherListModel(module, modelProvider.get());
    }

    public static CheckByOtherListModule_ProvideCheckByOtherListModelFactory create(
            CheckByOtherListModule module, Provider<CheckByOtherListModel> modelProvider) {
        return new CheckByOtherListModule_ProvideCheckByOtherListModelFactory(module, modelProvider);
    }

    public static CheckByOtherListContract.Model provideCheckByOtherListModel(
            CheckByOtherListModule instance, CheckByOtherListModel model) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideCheckByOtherListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
