/*
 * Supplies an AdapterPerformanceList from PerformanceListModule.adapter() through Dagger's Factory
 * interface. No instance is cached, so each get() calls the module again.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceListModule_AdapterFactory
        implements Factory<AdapterPerformanceList> {
    private final PerformanceListModule module;

    public PerformanceListModule_AdapterFactory(PerformanceListModule module) {
        this.module = module;
    }

    @Override
    public AdapterPerformanceList get() {
        return adapter(module);
    }

    public static PerformanceListModule_AdapterFactory create(PerformanceListModule module) {
        return new PerformanceListModule_AdapterFactory(module);
    }

    public static AdapterPerformanceList adapter(PerformanceListModule instance) {
        // A null adapter throws NullPointerException with the message below rather than being
        // returned.
        return Preconditions.checkNotNull(
                instance.adapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
