/*
 * Supplies a CheckByOtherDetailContract.View by calling the held module's provide method on each
 * get() and rejecting a null result. The static create and provide methods let callers build the
 * factory, or run the provision without an instance.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckByOtherDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory
        implements Factory<CheckByOtherDetailContract.View> {
    private final CheckByOtherDetailModule module;

    public CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory(
            CheckByOtherDetailModule module) {
        this.module = module;
    }

    @Override
    public CheckByOtherDetailContract.View get() {
        return provideCheckByOtherDetailView(module);
    }

    public static CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory create(
            CheckByOtherDetailModule module) {
        return new CheckByOtherDetailModule_ProvideCheckByOtherDetailViewFactory(module);
    }

    public static CheckByOtherDetailContract.View provideCheckByOtherDetailView(
            CheckByOtherDetailModule instance) {
        // A null view from the module raises NullPointerException here rather than reaching the
        // code that injects it.
        return Preconditions.checkNotNull(
                instance.provideCheckByOtherDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
