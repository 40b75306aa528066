/*
 * Supplies a CheckSelfListContract.View: get() passes the held CheckSelfListModule to the static
 * provide method, which calls the module and refuses a null result.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckSelfListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSelfListModule_ProvideCheckSelfListViewFactory
        implements Factory<CheckSelfListContract.View> {
    /**
     * Set once in the constructor and read on every get().
     */
    private final CheckSelfListModule module;

    public CheckSelfListModule_ProvideCheckSelfListViewFactory(CheckSelfListModule module) {
        this.module = module;
    }

    @Override
    public CheckSelfListContract.View get() {
        return provideCheckSelfListView(module);
    }

    public static CheckSelfListModule_ProvideCheckSelfListViewFactory create(
            CheckSelfListModule module) {
        return new CheckSelfListModule_ProvideCheckSelfListViewFactory(module);
    }

    public static CheckSelfListContract.View provideCheckSelfListView(
            CheckSelfListModule instance) {
        // The null check turns a missing view into an immediate NullPointerException at injection.
        return Preconditions.checkNotNull(
                instance.provideCheckSelfListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
