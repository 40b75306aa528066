/*
 * Binds the equipment detail screen's contract to concrete objects for Dagger, one instance per
 * activity scope.
 */
package com.zenvevel.device.di.module

import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract
import com.zenvevel.device.mvp.model.EquipmentManagementDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides


@Module
class EquipmentManagementDetailModule(private val view: EquipmentManagementDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideEquipmentManagementDetailView(): EquipmentManagementDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEquipmentManagementDetailModel(model: EquipmentManagementDetailModel): EquipmentManagementDetailContract.Model {
        return model
    }
}
