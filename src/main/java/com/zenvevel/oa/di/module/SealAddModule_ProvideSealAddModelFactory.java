/*
 * Supplies SealAddContract.Model values through Dagger's Factory interface. Each get() asks
 * modelProvider for a SealAddModel, passes it to SealAddModule.provideSealAddModel, and returns
 * the result only if it is non-null. The static create and provideSealAddModel methods let callers
 * build the factory, or run the same provision step, without holding a factory instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SealAddContract;
import com.zenvevel.oa.mvp.model.SealAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SealAddModule_ProvideSealAddModelFactory implements Factory<SealAddContract.Model> {
    private final SealAddModule module;
    /**
     * Queried again on every get() call, because the factory keeps no model of its own between
     * calls.
     */
    private final Provider<SealAddModel> modelProvider;

    public SealAddModule_ProvideSealAddModelFactory(
            SealAddModule module, Provider<SealAddModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SealAddContract.Model get() {
        return provideSealAddModel(module, modelProvider.get());
    }

    public static SealAddModule_ProvideSealAddModelFactory create(
            SealAddModule module, Provider<SealAddModel> modelProvider) {
        return new SealAddModule_ProvideSealAddModelFactory(module, modelProvider);
    }

    public static SealAddContract.Model provideSealAddModel(
            SealAddModule instance, SealAddModel model) {
        // If the module returns null, this throws a NullPointerException with the message below
        // instead of handing null to the caller.
        return Preconditions.checkNotNull(
                instance.provideSealAddModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
