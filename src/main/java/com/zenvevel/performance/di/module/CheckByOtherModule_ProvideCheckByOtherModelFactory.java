/*
 * Supplies a CheckByOtherContract.Model: get() draws a CheckByOtherModel from modelProvider and
 * passes it, with the module, to the static provide method. That method calls the module and
 * returns its result only after a null check.
 */
package com.zenvevel.performance.di.module;

import com.zenvevel.performance.mvp.contract.CheckByOtherContract;
import com.zenvevel.performance.mvp.model.CheckByOtherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckByOtherModule_ProvideCheckByOtherModelFactory
        implements Factory<CheckByOtherContract.Model> {
    private final CheckByOtherModule module;
    private final Provider<CheckByOtherModel> modelProvider;

    public CheckByOtherModule_ProvideCheckByOtherModelFactory(
            CheckByOtherModule module, Provider<CheckByOtherModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckByOtherContract.Model get() {
        // The provider is consulted on each call, so how many model instances exist depends on its
        // binding.
        return provideCheckByOtherModel(module, modelProvider.get());
    }

    public static CheckByOtherModule_ProvideCheckByOtherModelFactory create(
            CheckByOtherModule module, Provider<CheckByOtherModel> modelProvider) {
        return new CheckByOtherModule_ProvideCheckByOtherModelFactory(module, modelProvider);
    }

    public static CheckByOtherContract.Model provideCheckByOtherModel(
            CheckByOtherModule instance, CheckByOtherModel model) {
        // Null from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideCheckByOtherModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
