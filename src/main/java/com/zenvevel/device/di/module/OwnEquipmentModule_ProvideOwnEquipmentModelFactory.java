/*
 * Adapts the concrete OwnEquipmentModel to OwnEquipmentContract.Model for a Dagger graph. get()
 * draws a model from the provider, passes it to the module's provides method and returns the
 * non-null result.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.contract.OwnEquipmentContract;
import com.zenvevel.device.mvp.model.OwnEquipmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OwnEquipmentModule_ProvideOwnEquipmentModelFactory implements Factory<OwnEquipmentContract.Model> {
    private final OwnEquipmentModule module;
    /**
     * Supplies the concrete model on each get(); the factory keeps no copy of its own.
     */
    private final Provider<OwnEquipmentModel> modelProvider;

    public OwnEquipmentModule_ProvideOwnEquipmentModelFactory(OwnEquipmentModule module, Provider<OwnEquipmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OwnEquipmentContract.Model get() {
        return provideOwnEquipmentModel(module, modelProvider.get());
    }

    public static OwnEquipmentModule_ProvideOwnEquipmentModelFactory create(OwnEquipmentModule module, Provider<OwnEquipmentModel> modelProvider) {
        return new OwnEquipmentModule_ProvideOwnEquipmentModelFactory(module, modelProvider);
    }

    public static OwnEquipmentContract.Model provideOwnEquipmentModel(OwnEquipmentModule instance, OwnEquipmentModel model) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOwnEquipmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
