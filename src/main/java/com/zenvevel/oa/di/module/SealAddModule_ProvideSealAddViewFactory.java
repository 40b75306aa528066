/*
 * Supplies SealAddContract.View values through Dagger's Factory interface. Each get() asks the
 * held SealAddModule for its view and rejects a null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SealAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SealAddModule_ProvideSealAddViewFactory implements Factory<SealAddContract.View> {
    private final SealAddModule module;

    public SealAddModule_ProvideSealAddViewFactory(SealAddModule module) {
        this.module = module;
    }

    @Override
    public SealAddContract.View get() {
        return provideSealAddView(module);
    }

    public static SealAddModule_ProvideSealAddViewFactory create(SealAddModule module) {
        return new SealAddModule_ProvideSealAddViewFactory(module);
    }

    public static SealAddContract.View provideSealAddView(SealAddModule instance) {
        // A null view from the module raises a NullPointerException carrying this message rather
        // than being returned.
        return Preconditions.checkNotNull(
                instance.provideSealAddView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
