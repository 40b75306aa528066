/*
 * Supplies a CheckByOtherContract.View by delegating each get() to the static provide method,
 * which calls the module and rejects null.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckByOtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherModule_ProvideCheckByOtherViewFactory
        implements Factory<CheckByOtherContract.View> {
    /**
     * The module whose provide method is called each time; it is fixed at construction.
     */
    private final CheckByOtherModule module;

    public CheckByOtherModule_ProvideCheckByOtherViewFactory(CheckByOtherModule module) {
        this.module = module;
    }

    @Override
    public CheckByOtherContract.View get() {
        return provideCheckByOtherView(module);
    }

    public static CheckByOtherModule_ProvideCheckByOtherViewFactory create(
            CheckByOtherModule module) {
        return new CheckByOtherModule_ProvideCheckByOtherViewFactory(module);
    }

    public static CheckByOtherContract.View provideCheckByOtherView(CheckByOtherModule instance) {
        // Throws NullPointerException instead of returning a null view from the non-nullable
        // binding.
        return Preconditions.checkNotNull(
                instance.provideCheckByOtherView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
