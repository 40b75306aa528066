/*
 * Supplies a PerformanceContract.Model: get() takes a PerformanceModel from modelProvider and
 * passes it, with the module, to the static provide method. That method calls
 * PerformanceModule.providePerformanceModel and null-checks the result.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.PerformanceContract;
import com.zenvevel.performance.mvp.model.PerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceModule_ProvidePerformanceModelFactory
        implements Factory<PerformanceContract.Model> {
    private final PerformanceModule module;
    private final Provider<PerformanceModel> modelProvider;

    public PerformanceModule_ProvidePerformanceModelFactory(
            PerformanceModule module, Provider<PerformanceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PerformanceContract.Model get() {
        // The provider is consulted on each call, so how many model instances exist depends on its
        // binding.
        return providePerformanceModel(module, modelProvider.get());
    }

    public static PerformanceModule_ProvidePerformanceModelFactory create(
            PerformanceModule module, Provider<PerformanceModel> modelProvider) {
        return new PerformanceModule_ProvidePerformanceModelFactory(module, modelProvider);
    }

    public static PerformanceContract.Model providePerformanceModel(
            PerformanceModule instance, PerformanceModel model) {
        // Null from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(
                instance.providePerformanceModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
