/*
 * Fragment-scoped Dagger component that injects OwnEquipmentFragment from OwnEquipmentModule and
 * the shared AppComponent.
 */
package com.zenvevel.device.di.component

import com.zenvevel.device.di.module.OwnEquipmentModule
import com.zenvevel.device.mvp.ui.fragment.OwnEquipmentFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OwnEquipmentModule::class])
interface OwnEquipmentComponent {

    /**
     * Call before the fragment reads any injected member.
     */
    fun inject(fragment: OwnEquipmentFragment)
}
