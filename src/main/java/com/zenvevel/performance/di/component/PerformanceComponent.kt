/*
 * Fragment-scoped Dagger component that injects PerformanceFragment from PerformanceModule and
 * AppComponent.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.PerformanceModule
import com.zenvevel.performance.mvp.ui.fragment.PerformanceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [PerformanceModule::class], dependencies = [AppComponent::class])
interface PerformanceComponent {
    /**
     * Must run before the fragment reads injected members.
     */
    fun inject(fragment: PerformanceFragment)
}
