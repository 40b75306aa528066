/*
 * Builds the Dagger graph for EngineeringManagementFragment from EngineeringManagementModule
 * together with the objects AppComponent exposes.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.EngineeringManagementModule
import com.zenvevel.engin.linkage.mvp.ui.fragment.EngineeringManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [EngineeringManagementModule::class], dependencies = [AppComponent::class])
interface EngineeringManagementComponent {
    /**
     * Fills the fragment's injected fields; a new component instance gives new scoped objects.
     */
    fun inject(fragment: EngineeringManagementFragment)
}
