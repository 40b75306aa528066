/*
 * Hands the View held by EquipmentManagementDetailModule to a Dagger graph as the detail
 * contract's View. get() takes no other dependency and forwards to the static helper, which can
 * also be called without a factory instance.
 */
package com.zenvevel.device.di.module;

import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentManagementDetailModule_ProvideEquipmentManagementDetailViewFactory implements Factory<EquipmentManagementDetailContract.View> {
    private final EquipmentManagementDetailModule module;

    public EquipmentManagementDetailModule_ProvideEquipmentManagementDetailViewFactory(EquipmentManagementDetailModule module) {
        this.module = module;
    }

    @Override
    public EquipmentManagementDetailContract.View get() {
        return provideEquipmentManagementDetailView(module);
    }

    public static EquipmentManagementDetailModule_ProvideEquipmentManagementDetailViewFactory create(EquipmentManagementDetailModule module) {
        return new EquipmentManagementDetailModule_ProvideEquipmentManagementDetailViewFactory(module);
    }

    public static EquipmentManagementDetailContract.View provideEquipmentManagementDetailView(EquipmentManagementDetailModule instance) {
        // The module receives no arguments, so the View comes from the module alone; a null result
        // throws a NullPointerException with this message rather than being injected.
        return Preconditions.checkNotNull(instance.provideEquipmentManagementDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
