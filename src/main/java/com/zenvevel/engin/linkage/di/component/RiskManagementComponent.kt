/*
 * Builds the Dagger graph for RiskManagementFragment from RiskManagementModule plus whatever
 * AppComponent exposes.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.RiskManagementModule
import com.zenvevel.engin.linkage.mvp.ui.fragment.RiskManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [RiskManagementModule::class], dependencies = [AppComponent::class])
interface RiskManagementComponent {
    /**
     * Fills the fragment's injected fields; scoped objects are shared per component instance.
     */
    fun inject(fragment: RiskManagementFragment)
}
