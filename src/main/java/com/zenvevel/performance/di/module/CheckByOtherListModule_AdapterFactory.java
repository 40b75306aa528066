/*
 * Supplies an AdapterPerformanceList from CheckByOtherListModule.adapter() through Dagger's
 * Factory interface. No instance is cached, so each get() calls the module again.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherListModule_AdapterFactory implements Factory<AdapterPerformanceList> {
    private final CheckByOtherListModule module;

    public CheckByOtherListModule_AdapterFactory(CheckByOtherListModule module) {
        this.module = module;
    }

    @Override
    public AdapterPerformanceList get() {
        return adapter(module);
    }

    public static CheckByOtherListModule_AdapterFactory create(CheckByOtherListModule module) {
        return new CheckByOtherListModule_AdapterFactory(module);
    }

    public static AdapterPerformanceList adapter(CheckByOtherListModule instance) {
        // Null is rejected with NullPointerException, since the message marks this binding as not
        // nullable.
        return Preconditions.checkNotNull(
                instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
