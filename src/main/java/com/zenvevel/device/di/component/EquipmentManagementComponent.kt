/*
 * Activity-scoped Dagger component that builds EquipmentManagementActivity's dependencies from
 * EquipmentManagementModule plus the shared AppComponent.
 */
package com.zenvevel.device.di.component

import com.zenvevel.device.di.module.EquipmentManagementModule
import com.zenvevel.device.mvp.ui.activity.EquipmentManagementActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EquipmentManagementModule::class])
interface EquipmentManagementComponent {

    /**
     * Must be called before the activity uses injected fields.
     */
    fun inject(view: EquipmentManagementActivity)
}
