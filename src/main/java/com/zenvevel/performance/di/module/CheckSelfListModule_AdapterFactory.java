/*
 * Supplies an AdapterPerformanceList from CheckSelfListModule.adapter() through Dagger's Factory
 * interface. The factory keeps no instance, so each get() calls the module again.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSelfListModule_AdapterFactory implements Factory<AdapterPerformanceList> {
    private final CheckSelfListModule module;

    public CheckSelfListModule_AdapterFactory(CheckSelfListModule module) {
        this.module = module;
    }

    @Override
    public AdapterPerformanceList get() {
        return adapter(module);
    }

    public static CheckSelfListModule_AdapterFactory create(CheckSelfListModule module) {
        return new CheckSelfListModule_AdapterFactory(module);
    }

    public static AdapterPerformanceList adapter(CheckSelfListModule instance) {
        // A null adapter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
