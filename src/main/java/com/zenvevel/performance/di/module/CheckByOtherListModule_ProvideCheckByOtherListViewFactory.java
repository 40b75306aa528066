/*
 * Supplies a CheckByOtherListContract.View from the held CheckByOtherListModule, through both the
 * instance get() and the static provide method. create is a static alternative to the constructor.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckByOtherListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherListModule_ProvideCheckByOtherListViewFactory
        implements Factory<CheckByOtherListContract.View> {
    private final CheckByOtherListModule module;

    public CheckByOtherListModule_ProvideCheckByOtherListViewFactory(
            CheckByOtherListModule module) {
        this.module = module;
    }

    @Override
    public CheckByOtherListContract.View get() {
        return provideCheckByOtherListView(module);
    }

    public static CheckByOtherListModule_ProvideCheckByOtherListViewFactory create(
            CheckByOtherListModule module) {
        return new CheckByOtherListModule_ProvideCheckByOtherListViewFactory(module);
    }

    public static CheckByOtherListContract.View provideCheckByOtherListView(
            CheckByOtherListModule instance) {
        // Fails with NullPointerException when the module yields null, so this path never returns
        // a null view.
        return Preconditions.checkNotNull(
                instance.provideCheckByOtherListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
