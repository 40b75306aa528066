/*
 * Supplies SealContract.View values through Dagger's Factory interface. Each get() asks the held
 * SealModule for its view and rejects a null answer.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SealModule_ProvideSealViewFactory implements Factory<SealContract.View> {
    private final SealModule module;

    public SealModule_ProvideSealViewFactory(SealModule module) {
        this.module = module;
    }

    @Override
    public SealContract.View get() {
        return provideSealView(module);
    }

    public static SealModule_ProvideSealViewFactory create(SealModule module) {
        return new SealModule_ProvideSealViewFactory(module);
    }

    public static SealContract.View provideSealView(SealModule instance) {
        // If the module hands back null, a NullPointerException with the message below is thrown
        // rather than returning it.
        return Preconditions.checkNotNull(
                instance.provideSealView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
