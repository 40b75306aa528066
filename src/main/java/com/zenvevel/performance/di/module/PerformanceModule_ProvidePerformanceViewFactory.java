/*
 * Supplies a PerformanceContract.View by delegating each get() to the static provide method, which
 * calls PerformanceModule.providePerformanceView and rejects null.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.PerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvidePerformanceViewFactory
        implements Factory<PerformanceContract.View> {
    /**
     * Set once in the constructor; it is the only state this factory keeps.
     */
    private final PerformanceModule module;

    public PerformanceModule_ProvidePerformanceViewFactory(PerformanceModule module) {
        this.module = module;
    }

    @Override
    public PerformanceContract.View get() {
        return providePerformanceView(module);
    }

    public static PerformanceModule_ProvidePerformanceViewFactory create(
            PerformanceModule module) {
        return new PerformanceModule_ProvidePerformanceViewFactory(module);
    }

    public static PerformanceContract.View providePerformanceView(PerformanceModule instance) {
        // A null view throws NullPointerException here, at injection time.
        return Preconditions.checkNotNull(
                instance.providePerformanceView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
