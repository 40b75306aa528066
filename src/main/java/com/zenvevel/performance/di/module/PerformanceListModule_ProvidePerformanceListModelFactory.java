/*
 * Supplies a PerformanceListContract.Model by drawing a PerformanceListModel from modelProvider
 * and handing it to PerformanceListModule.providePerformanceListModel. The static provide method
 * holds the null check, so get() and direct callers share it.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.PerformanceListContract;
import com.zenvevel.performance.mvp.model.PerformanceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceListModule_ProvidePerformanceListModelFactory
        implements Factory<PerformanceListContract.Model> {
    private final PerformanceListModule module;
    /**
     * Queried on every get() rather than once, so the factory itself caches nothing.
     */
    private final Provider<PerformanceListModel> modelProvider;

    public PerformanceListModule_ProvidePerformanceListModelFactory(
            PerformanceListModule module, Provider<PerformanceListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PerformanceListContract.Model get() {
        return providePerformanceListModel(module, modelProvider.get());
    }

    public static PerformanceListModule_ProvidePerformanceListModelFactory create(
            PerformanceListModule module, Provider<PerformanceListModel> modelProvider) {
        return new PerformanceListModule_ProvidePerformanceListModelFactory(module, modelProvider);
    }

    public static PerformanceListContract.Model providePerformanceListModel(
            PerformanceListModule instance, PerformanceListModel model) {
        // A null return from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providePerformanceListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
