/*
 * Supplies SealContract.Model values through Dagger's Factory interface. Each get() pulls a
 * SealModel from modelProvider, passes it to SealModule.provideSealModel, and returns the non-null
 * result. The static create and provideSealModel helpers expose the same construction and
 * provision steps without a factory instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SealContract;
import com.zenvevel.oa.mvp.model.SealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SealModule_ProvideSealModelFactory implements Factory<SealContract.Model> {
    private final SealModule module;
    private final Provider<SealModel> modelProvider;

    public SealModule_ProvideSealModelFactory(SealModule module, Provider<SealModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SealContract.Model get() {
        // The provider is read before the module method is entered, because its value is that
        // method's argument.
        return provideSealModel(module, modelProvider.get());
    }

    public static SealModule_ProvideSealModelFactory create(SealModule module, Provider<SealModel> modelProvider) {
        return new SealModule_ProvideSealModelFactory(module, modelProvider);
    }

    public static SealContract.Model provideSealModel(SealModule instance, SealModel model) {
        // A null result throws a NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(
                instance.provideSealModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
