/*
 * Fragment-scoped Dagger component that draws on AppComponent and DynamicMonitoringModule to
 * inject DynamicMonitoringFragment.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.DynamicMonitoringModule
import com.zenvevel.safe.mvp.ui.fragment.DynamicMonitoringFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DynamicMonitoringModule::class))
interface DynamicMonitoringComponent {
    fun inject(fragment: DynamicMonitoringFragment)
}
