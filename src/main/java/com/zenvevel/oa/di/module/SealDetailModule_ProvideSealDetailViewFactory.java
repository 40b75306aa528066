/*
 * Supplies SealDetailContract.View values through Dagger's Factory interface. On each get() it
 * delegates to SealDetailModule.provideSealDetailView and refuses a null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SealDetailModule_ProvideSealDetailViewFactory implements Factory<SealDetailContract.View> {
    private final SealDetailModule module;

    public SealDetailModule_ProvideSealDetailViewFactory(SealDetailModule module) {
        this.module = module;
    }

    @Override
    public SealDetailContract.View get() {
        return provideSealDetailView(module);
    }

    public static SealDetailModule_ProvideSealDetailViewFactory create(SealDetailModule module) {
        return new SealDetailModule_ProvideSealDetailViewFactory(module);
    }

    public static SealDetailContract.View provideSealDetailView(SealDetailModule instance) {
        // The module method runs on every call; a null return throws a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                instance.provideSealDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
