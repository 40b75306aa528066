/*
 * Supplies the equipment detail screen's contract Model to a Dagger graph. get() asks the injected
 * provider for a concrete EquipmentManagementDetailModel and passes it through the module's
 * provides method. That method returns the model typed as the contract interface. The static
 * create and provide helpers build the factory, or run the provides step directly, without going
 * through the fields.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract;
import com.zenvevel.device.mvp.model.EquipmentManagementDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EquipmentManagementDetailModule_ProvideEquipmentManagementDetailModelFactory implements Factory<EquipmentManagementDetailContract.Model> {
    private final EquipmentManagementDetailModule module;
    /**
     * Queried on every get(), so each call may yield a new model unless the provider itself is
     * scoped.
     */
    private final Provider<EquipmentManagementDetailModel> modelProvider;

    public EquipmentManagementDetailModule_ProvideEquipmentManagementDetailModelFactory(EquipmentManagementDetailModule module, Provider<EquipmentManagementDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EquipmentManagementDetailContract.Model get() {
        return provideEquipmentManagementDetailModel(module, modelProvider.get());
    }

    public static EquipmentManagementDetailModule_ProvideEquipmentManagementDetailModelFactory create(EquipmentManagementDetailModule module, Provider<EquipmentManagementDetailModel> modelProvider) {
        return new EquipmentManagementDetailModule_ProvideEquipmentManagementDetailModelFactory(module, modelProvider);
    }

    public static EquipmentManagementDetailContract.Model provideEquipmentManagementDetailModel(EquipmentManagementDetailModule instance, EquipmentManagementDetailModel model) {
        // A null from the module throws a NullPointerException with this message, so nothing
        // downstream receives a null Model.
        return Preconditions.checkNotNull(instance.provideEquipmentManagementDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
