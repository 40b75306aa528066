/*
 * Supplies the equipment list screen's view and model to Dagger, each cached once per activity
 * scope.
 */
package com.zenvevel.device.di.module

import com.zenvevel.device.mvp.contract.EquipmentManagementContract
import com.zenvevel.device.mvp.model.EquipmentManagementModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides


@Module
class EquipmentManagementModule(private val view: EquipmentManagementContract.View) {
    @ActivityScope
    @Provides
    fun provideEquipmentManagementView(): EquipmentManagementContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEquipmentManagementModel(model: EquipmentManagementModel): EquipmentManagementContract.Model {
        return model
    }
}
