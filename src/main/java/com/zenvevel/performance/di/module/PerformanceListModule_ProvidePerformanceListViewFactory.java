/*
 * Supplies a PerformanceListContract.View from the held PerformanceListModule, via the instance
 * get() or the static provide method. create is a static alternative to the constructor.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.PerformanceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceListModule_ProvidePerformanceListViewFactory
        implements Factory<PerformanceListContract.View> {
    private final PerformanceListModule module;

    public PerformanceListModule_ProvidePerformanceListViewFactory(PerformanceListModule module) {
        this.module = module;
    }

    @Override
    public PerformanceListContract.View get() {
        return providePerformanceListView(module);
    }

    public static PerformanceListModule_ProvidePerformanceListViewFactory create(
            PerformanceListModule module) {
        return new PerformanceListModule_ProvidePerformanceListViewFactory(module);
    }

    public static PerformanceListContract.View providePerformanceListView(
            PerformanceListModule instance) {
        // Throws NullPointerException when the module yields null, so this path never returns a
        // null view.
        return Preconditions.checkNotNull(
                instance.providePerformanceListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
