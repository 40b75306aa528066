/*
 * Exposes the AdapterOwnEquipment from OwnEquipmentModule to a Dagger graph, with get() and the
 * static helper both ending in the module's provides method.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.ui.adapter.AdapterOwnEquipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnEquipmentModule_ProvideAdapterOwnEquipmentFactory implements Factory<AdapterOwnEquipment> {
    private final OwnEquipmentModule module;

    public OwnEquipmentModule_ProvideAdapterOwnEquipmentFactory(OwnEquipmentModule module) {
        this.module = module;
    }

    @Override
    public AdapterOwnEquipment get() {
        return provideAdapterOwnEquipment(module);
    }

    public static OwnEquipmentModule_ProvideAdapterOwnEquipmentFactory create(OwnEquipmentModule module) {
        return new OwnEquipmentModule_ProvideAdapterOwnEquipmentFactory(module);
    }

    public static AdapterOwnEquipment provideAdapterOwnEquipment(OwnEquipmentModule instance) {
        // Each get() calls the module again; whether the same adapter comes back depends on the
        // module, and a null throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAdapterOwnEquipment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
