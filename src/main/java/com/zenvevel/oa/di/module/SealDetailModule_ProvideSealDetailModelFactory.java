/*
 * Supplies SealDetailContract.Model values through Dagger's Factory interface. On each get() it
 * obtains a SealDetailModel from modelProvider, hands it to
 * SealDetailModule.provideSealDetailModel, and returns the module's answer after a non-null check.
 * The static create and provideSealDetailModel methods offer the same steps without an existing
 * factory object.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SealDetailContract;
import com.zenvevel.oa.mvp.model.SealDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SealDetailModule_ProvideSealDetailModelFactory implements Factory<SealDetailContract.Model> {
    private final SealDetailModule module;
    /**
     * Supplies the argument for the module method, so it is called before that method runs, once
     * per get().
     */
    private final Provider<SealDetailModel> modelProvider;

    public SealDetailModule_ProvideSealDetailModelFactory(
            SealDetailModule module, Provider<SealDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SealDetailContract.Model get() {
        return provideSealDetailModel(module, modelProvider.get());
    }

    public static SealDetailModule_ProvideSealDetailModelFactory create(
            SealDetailModule module, Provider<SealDetailModel> modelProvider) {
        return new SealDetailModule_ProvideSealDetailModelFactory(module, modelProvider);
    }

    public static SealDetailContract.Model provideSealDetailModel(
            SealDetailModule instance, SealDetailModel model) {
        // A null from the module is turned into a NullPointerException with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(
                instance.provideSealDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
