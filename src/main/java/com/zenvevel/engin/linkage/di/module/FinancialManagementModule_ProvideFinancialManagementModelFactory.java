/*
 * Produces FinancialManagementContract.Model for Dagger: get() obtains a FinancialManagementModel
 * from the provider, passes it to the module's provide method and returns that value after a null
 * check. Both fields are fixed at construction, and the factory keeps no result between calls.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.FinancialManagementContract;
import com.zenvevel.engin.linkage.mvp.model.FinancialManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancialManagementModule_ProvideFinancialManagementModelFactory implements Factory<FinancialManagementContract.Model> {
    private final FinancialManagementModule module;
    private final Provider<FinancialManagementModel> modelProvider;

    public FinancialManagementModule_ProvideFinancialManagementModelFactory(FinancialManagementModule module, Provider<FinancialManagementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FinancialManagementContract.Model get() {
        // The model is fetched anew from the provider on every call and only then handed to the
        // module.
        return provideFinancialManagementModel(module, modelProvider.get());
    }

    public static FinancialManagementModule_ProvideFinancialManagementModelFactory create(FinancialManagementModule module, Provider<FinancialManagementModel> modelProvider) {
        return new FinancialManagementModule_ProvideFinancialManagementModelFactory(module, modelProvider);
    }

    public static FinancialManagementContract.Model provideFinancialManagementModel(FinancialManagementModule instance, FinancialManagementModel model) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFinancialManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
