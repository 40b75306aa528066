/*
 * Gives a Dagger graph the View held by OwnEquipmentModule as OwnEquipmentContract.View, routing
 * get() through a static helper that takes only the module.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.contract.OwnEquipmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnEquipmentModule_ProvideOwnEquipmentViewFactory implements Factory<OwnEquipmentContract.View> {
    private final OwnEquipmentModule module;

    public OwnEquipmentModule_ProvideOwnEquipmentViewFactory(OwnEquipmentModule module) {
        this.module = module;
    }

    @Override
    public OwnEquipmentContract.View get() {
        return provideOwnEquipmentView(module);
    }

    public static OwnEquipmentModule_ProvideOwnEquipmentViewFactory create(OwnEquipmentModule module) {
        return new OwnEquipmentModule_ProvideOwnEquipmentViewFactory(module);
    }

    public static OwnEquipmentContract.View provideOwnEquipmentView(OwnEquipmentModule instance) {
        // Null results from the module are rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideOwnEquipmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
