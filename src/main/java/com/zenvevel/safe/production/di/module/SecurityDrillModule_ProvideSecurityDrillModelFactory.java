/*
 * Supplies the security drill contract's Model to Dagger by wrapping the module's provider method.
 * Each get() pulls a SecurityDrillModel from the injected provider, hands it to
 * SecurityDrillModule.provideSecurityDrillModel, and rejects a null result.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract;
import com.zenvevel.safe.production.mvp.model.SecurityDrillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDrillModule_ProvideSecurityDrillModelFactory implements Factory<SecurityDrillContract.Model> {
    private final SecurityDrillModule module;
    private final Provider<SecurityDrillModel> modelProvider;

    public SecurityDrillModule_ProvideSecurityDrillModelFactory(SecurityDrillModule module, Provider<SecurityDrillModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SecurityDrillContract.Model get() {
        // The provider is asked for a model on every call and nothing is cached here, so whether
        // instances are shared depends on how modelProvider is scoped.
        return provideSecurityDrillModel(module, modelProvider.get());
    }

    public static SecurityDrillModule_ProvideSecurityDrillModelFactory create(SecurityDrillModule module, Provider<SecurityDrillModel> modelProvider) {
        return new SecurityDrillModule_ProvideSecurityDrillModelFactory(module, modelProvider);
    }

    public static SecurityDrillContract.Model provideSecurityDrillModel(SecurityDrillModule instance, SecurityDrillModel model) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so consumers never receive a null Model.
        return Preconditions.checkNotNull(instance.provideSecurityDrillModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
