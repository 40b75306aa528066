/*
 * Makes the AdapterLeaseEquipment that OwnEquipmentModule provides available to a Dagger graph;
 * get() relies on the module alone and pulls nothing else from the graph.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.ui.adapter.AdapterLeaseEquipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnEquipmentModule_ProvideAdapterLeaseEquipmentFactory implements Factory<AdapterLeaseEquipment> {
    private final OwnEquipmentModule module;

    public OwnEquipmentModule_ProvideAdapterLeaseEquipmentFactory(OwnEquipmentModule module) {
        this.module = module;
    }

    @Override
    public AdapterLeaseEquipment get() {
        return provideAdapterLeaseEquipment(module);
    }

    public static OwnEquipmentModule_ProvideAdapterLeaseEquipmentFactory create(OwnEquipmentModule module) {
        return new OwnEquipmentModule_ProvideAdapterLeaseEquipmentFactory(module);
    }

    public static AdapterLeaseEquipment provideAdapterLeaseEquipment(OwnEquipmentModule instance) {
        // The module's result is null-checked here, and a null throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideAdapterLeaseEquipment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
