/*
 * Builds the Dagger graph for FinancialManagementFragment from FinancialManagementModule plus
 * whatever AppComponent exposes.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.FinancialManagementModule
import com.zenvevel.engin.linkage.mvp.ui.fragment.FinancialManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [FinancialManagementModule::class], dependencies = [AppComponent::class])
interface FinancialManagementComponent {
    /**
     * Fills the fragment's injected fields; scoped objects are shared only within one component
     * instance.
     */
    fun inject(fragment: FinancialManagementFragment)
}
