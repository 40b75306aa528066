/*
 * Provides the View stored in EquipmentManagementModule to a Dagger graph as the contract's View,
 * forwarding get() to a static helper that needs only the module.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.contract.EquipmentManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentManagementModule_ProvideEquipmentManagementViewFactory implements Factory<EquipmentManagementContract.View> {
    private final EquipmentManagementModule module;

    public EquipmentManagementModule_ProvideEquipmentManagementViewFactory(EquipmentManagementModule module) {
        this.module = module;
    }

    @Override
    public EquipmentManagementContract.View get() {
        return provideEquipmentManagementView(module);
    }

    public static EquipmentManagementModule_ProvideEquipmentManagementViewFactory create(EquipmentManagementModule module) {
        return new EquipmentManagementModule_ProvideEquipmentManagementViewFactory(module);
    }

    public static EquipmentManagementContract.View provideEquipmentManagementView(EquipmentManagementModule instance) {
        // A null returned by the module ends in a NullPointerException carrying this message, so
        // injection sites never see a null View.
        return Preconditions.checkNotNull(instance.provideEquipmentManagementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
