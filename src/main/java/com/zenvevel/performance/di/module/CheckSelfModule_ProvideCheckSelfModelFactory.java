/*
 * Supplies a CheckSelfContract.Model by feeding a CheckSelfModel from modelProvider into
 * CheckSelfModule.provideCheckSelfModel, then null-checking the result. Callers can build the
 * factory with create, or run the provision directly through the static method.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckSelfContract;
import com.zenvevel.performance.mvp.model.CheckSelfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckSelfModule_ProvideCheckSelfModelFactory
        implements Factory<CheckSelfContract.Model> {
    private final CheckSelfModule module;
    private final Provider<CheckSelfModel> modelProvider;

    public CheckSelfModule_ProvideCheckSelfModelFactory(
            CheckSelfModule module, Provider<CheckSelfModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckSelfContract.Model get() {
        // The provider is queried each time, so instance reuse depends on its binding.
        return provideCheckSelfModel(module, modelProvider.get());
    }

    public static CheckSelfModule_ProvideCheckSelfModelFactory create(
            CheckSelfModule module, Provider<CheckSelfModel> modelProvider) {
        return new CheckSelfModule_ProvideCheckSelfModelFactory(module, modelProvider);
    }

    public static CheckSelfContract.Model provideCheckSelfModel(
            CheckSelfModule instance, CheckSelfModel model) {
        // Null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideCheckSelfModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
