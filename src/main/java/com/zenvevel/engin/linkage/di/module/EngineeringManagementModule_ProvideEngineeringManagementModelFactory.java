/*
 * Builds EngineeringManagementContract.Model for Dagger injection: each get() fetches an
 * EngineeringManagementModel from modelProvider, gives it to the module's provide method and
 * returns the result once it has been checked for null. The static provide method holds that
 * logic, so it can also be called directly with a module and a model, without a factory instance.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract;
import com.zenvevel.engin.linkage.mvp.model.EngineeringManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineeringManagementModule_ProvideEngineeringManagementModelFactory implements Factory<EngineeringManagementContract.Model> {
    private final EngineeringManagementModule module;
    private final Provider<EngineeringManagementModel> modelProvider;

    public EngineeringManagementModule_ProvideEngineeringManagementModelFactory(EngineeringManagementModule module, Provider<EngineeringManagementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EngineeringManagementContract.Model get() {
        return provideEngineeringManagementModel(module, modelProvider.get());
    }

    public static EngineeringManagementModule_ProvideEngineeringManagementModelFactory create(EngineeringManagementModule module, Provider<EngineeringManagementModel> modelProvider) {
        return new EngineeringManagementModule_ProvideEngineeringManagementModelFactory(module, modelProvider);
    }

    public static EngineeringManagementContract.Model provideEngineeringManagementModel(EngineeringManagementModule instance, EngineeringManagementModel model) {
        // checkNotNull throws a NullPointerException with this message if the module returns null;
        // otherwise the value passes through unchanged.
        return Preconditions.checkNotNull(instance.provideEngineeringManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
