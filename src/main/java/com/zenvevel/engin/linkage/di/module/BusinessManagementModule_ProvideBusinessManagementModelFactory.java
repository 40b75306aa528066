/*
 * Supplies BusinessManagementContract.Model through Dagger: get() takes a BusinessManagementModel
 * from the injected provider, hands it to the module's provide method and returns that result
 * after a null check. Nothing is cached here, so repeated calls share one model only if the
 * provider or an enclosing scope does.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.BusinessManagementContract;
import com.zenvevel.engin.linkage.mvp.model.BusinessManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessManagementModule_ProvideBusinessManagementModelFactory implements Factory<BusinessManagementContract.Model> {
    private final BusinessManagementModule module;
    private final Provider<BusinessManagementModel> modelProvider;

    public BusinessManagementModule_ProvideBusinessManagementModelFactory(BusinessManagementModule module, Provider<BusinessManagementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BusinessManagementContract.Model get() {
        // The provider is queried on every call before the module runs, so the module gets
        // whatever instance the provider yields at that moment.
        return provideBusinessManagementModel(module, modelProvider.get());
    }

    public static BusinessManagementModule_ProvideBusinessManagementModelFactory create(BusinessManagementModule module, Provider<BusinessManagementModel> modelProvider) {
        return new BusinessManagementModule_ProvideBusinessManagementModelFactory(module, modelProvider);
    }

    public static BusinessManagementContract.Model provideBusinessManagementModel(BusinessManagementModule instance, BusinessManagementModel model) {
        return Preconditions.checkNotNull(instance.provideBusinessManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
