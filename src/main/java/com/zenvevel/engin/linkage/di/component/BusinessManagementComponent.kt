/*
 * Builds the Dagger graph for BusinessManagementFragment from BusinessManagementModule plus
 * whatever AppComponent exposes.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.BusinessManagementModule
import com.zenvevel.engin.linkage.mvp.ui.fragment.BusinessManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [BusinessManagementModule::class], dependencies = [AppComponent::class])
interface BusinessManagementComponent {
    /**
     * Fills the fragment's injected fields; scoped objects are shared only within one component
     * instance.
     */
    fun inject(fragment: BusinessManagementFragment)
}
