/*
 * Builds the Dagger graph for QualitySafetyManagementFragment from QualitySafetyManagementModule
 * together with the objects AppComponent exposes.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.QualitySafetyManagementModule
import com.zenvevel.engin.linkage.mvp.ui.fragment.QualitySafetyManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [QualitySafetyManagementModule::class], dependencies = [AppComponent::class])
interface QualitySafetyManagementComponent {
    /**
     * Fills the fragment's injected fields; a new component instance gives new scoped objects.
     */
    fun inject(fragment: QualitySafetyManagementFragment)
}
