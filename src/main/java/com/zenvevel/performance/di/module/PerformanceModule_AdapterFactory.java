/*
 * Supplies an AdapterPerformance, not the list adapter, from PerformanceModule.adapter(). Nothing
 * is cached here, so each get() calls the module again.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_AdapterFactory implements Factory<AdapterPerformance> {
    private final PerformanceModule module;

    public PerformanceModule_AdapterFactory(PerformanceModule module) {
        this.module = module;
    }

    @Override
    public AdapterPerformance get() {
        return adapter(module);
    }

    public static PerformanceModule_AdapterFactory create(PerformanceModule module) {
        return new PerformanceModule_AdapterFactory(module);
    }

    public static AdapterPerformance adapter(PerformanceModule instance) {
        // A null adapter throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
