/*
 * Supplies AdapterSeal objects through Dagger's Factory interface by calling SealModule.adapter on
 * each get() and rejecting null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterSeal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SealModule_AdapterFactory implements Factory<AdapterSeal> {
    private final SealModule module;

    public SealModule_AdapterFactory(SealModule module) {
        this.module = module;
    }

    @Override
    public AdapterSeal get() {
        return adapter(module);
    }

    public static SealModule_AdapterFactory create(SealModule module) {
        return new SealModule_AdapterFactory(module);
    }

    public static AdapterSeal adapter(SealModule instance) {
        // A null adapter from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.adapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
