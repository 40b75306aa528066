/*
 * Supplies SubProChooseContract.View values through Dagger's Factory interface. On every get() it
 * calls SubProChooseModule.provideSubProChooseView and refuses null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SubProChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubProChooseModule_ProvideSubProChooseViewFactory implements Factory<SubProChooseContract.View> {
    private final SubProChooseModule module;

    public SubProChooseModule_ProvideSubProChooseViewFactory(SubProChooseModule module) {
        this.module = module;
    }

    @Override
    public SubProChooseContract.View get() {
        return provideSubProChooseView(module);
    }

    public static SubProChooseModule_ProvideSubProChooseViewFactory create(SubProChooseModule module) {
        return new SubProChooseModule_ProvideSubProChooseViewFactory(module);
    }

    public static SubProChooseContract.View provideSubProChooseView(SubProChooseModule instance) {
        // The view comes straight from the module on each call; a null return throws a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideSubProChooseView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
