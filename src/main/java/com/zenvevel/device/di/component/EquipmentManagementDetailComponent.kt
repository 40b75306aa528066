/*
 * Activity-scoped Dagger component combining EquipmentManagementDetailModule with the objects
 * exposed by the shared AppComponent.
 */
package com.zenvevel.device.di.component

import com.zenvevel.device.di.module.EquipmentManagementDetailModule
import com.zenvevel.device.mvp.ui.activity.EquipmentManagementDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EquipmentManagementDetailModule::class])
interface EquipmentManagementDetailComponent {

    /**
     * Fills the activity's injected members; call it before they are used.
     */
    fun inject(activity: EquipmentManagementDetailActivity)
}
