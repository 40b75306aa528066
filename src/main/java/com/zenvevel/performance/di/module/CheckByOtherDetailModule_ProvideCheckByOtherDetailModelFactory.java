/*
 * Supplies a CheckByOtherDetailContract.Model through Dagger's Factory interface. It takes a
 * CheckByOtherDetailModel from a Provider and hands it to the module's provide method. The result
 * is checked for null before it is returned, so a null from the module fails at injection time
 * instead of later.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckByOtherDetailContract;
import com.zenvevel.performance.mvp.model.CheckByOtherDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory
        implements Factory<CheckByOtherDetailContract.Model> {
    private final CheckByOtherDetailModule module;
    private final Provider<CheckByOtherDetailModel> modelProvider;

    public CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory(
            CheckByOtherDetailModule module, Provider<CheckByOtherDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckByOtherDetailContract.Model get() {
        // Fetches a model from modelProvider on every call, so any scoping or reuse comes from
        // that provider, not from this factory.
        return provideCheckByOtherDetailModel(module, modelProvider.get());
    }

    public static CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory create(
            CheckByOtherDetailModule module, Provider<CheckByOtherDetailModel> modelProvider) {
        return new CheckByOtherDetailModule_ProvideCheckByOtherDetailModelFactory(
                module, modelProvider);
    }

    public static CheckByOtherDetailContract.Model provideCheckByOtherDetailModel(
            CheckByOtherDetailModule instance, CheckByOtherDetailModel model) {
        // Throws NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideCheckByOtherDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
