/*
 * Turns the concrete EquipmentManagementModel into the contract Model for a Dagger graph. On each
 * get() the model comes from the provider and goes through the module's provides method, whose
 * result is checked for null before it is returned.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.contract.EquipmentManagementContract;
import com.zenvevel.device.mvp.model.EquipmentManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EquipmentManagementModule_ProvideEquipmentManagementModelFactory implements Factory<EquipmentManagementContract.Model> {
    private final EquipmentManagementModule module;
    /**
     * Asked once per get(); any caching of the model is up to the provider, not this factory.
     */
    private final Provider<EquipmentManagementModel> modelProvider;

    public EquipmentManagementModule_ProvideEquipmentManagementModelFactory(EquipmentManagementModule module, Provider<EquipmentManagementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EquipmentManagementContract.Model get() {
        return provideEquipmentManagementModel(module, modelProvider.get());
    }

    public static EquipmentManagementModule_ProvideEquipmentManagementModelFactory create(EquipmentManagementModule module, Provider<EquipmentManagementModel> modelProvider) {
        return new EquipmentManagementModule_ProvideEquipmentManagementModelFactory(module, modelProvider);
    }

    public static EquipmentManagementContract.Model provideEquipmentManagementModel(EquipmentManagementModule instance, EquipmentManagementModel model) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideEquipmentManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
