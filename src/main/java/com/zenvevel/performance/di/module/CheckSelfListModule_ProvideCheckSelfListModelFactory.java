/*
 * Supplies a CheckSelfListContract.Model by taking a CheckSelfListModel from modelProvider and
 * passing it to the module's provide method, then checking the result for null. The static create
 * and provide methods expose the same steps without an existing factory.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckSelfListContract;
import com.zenvevel.performance.mvp.model.CheckSelfListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckSelfListModule_ProvideCheckSelfListModelFactory
        implements Factory<CheckSelfListContract.Model> {
    private final CheckSelfListModule module;
    private final Provider<CheckSelfListModel> modelProvider;

    public CheckSelfListModule_ProvideCheckSelfListModelFactory(
            CheckSelfListModule module, Provider<CheckSelfListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckSelfListContract.Model get() {
        // Asks modelProvider for a model on every call; the factory holds no result of its own.
        return provideCheckSelfListModel(module, modelProvider.get());
    }

    public static CheckSelfListModule_ProvideCheckSelfListModelFactory create(
            CheckSelfListModule module, Provider<CheckSelfListModel> modelProvider) {
        return new CheckSelfListModule_ProvideCheckSelfListModelFactory(module, modelProvider);
    }

    public static CheckSelfListContract.Model provideCheckSelfListModel(
            CheckSelfListModule instance, CheckSelfListModel model) {
        // Raises NullPointerException if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideCheckSelfListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
