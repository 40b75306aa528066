/*
 * Supplies a CheckSelfContract.View by calling CheckSelfModule.provideCheckSelfView on each get(),
 * through the static provide method.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckSelfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSelfModule_ProvideCheckSelfViewFactory
        implements Factory<CheckSelfContract.View> {
    /**
     * Fixed at construction; it is the only state and is read on each get().
     */
    private final CheckSelfModule module;

    public CheckSelfModule_ProvideCheckSelfViewFactory(CheckSelfModule module) {
        this.module = module;
    }

    @Override
    public CheckSelfContract.View get() {
        return provideCheckSelfView(module);
    }

    public static CheckSelfModule_ProvideCheckSelfViewFactory create(CheckSelfModule module) {
        return new CheckSelfModule_ProvideCheckSelfViewFactory(module);
    }

    public static CheckSelfContract.View provideCheckSelfView(CheckSelfModule instance) {
        // Rejects a null view with NullPointerException, since the binding is not nullable.
        return Preconditions.checkNotNull(
                instance.provideCheckSelfView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
