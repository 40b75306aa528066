/*
 * Dagger component, in activity scope, that injects PerformanceListActivity from
 * PerformanceListModule and AppComponent.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.PerformanceListModule
import com.zenvevel.performance.mvp.ui.activity.PerformanceListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PerformanceListModule::class), dependencies = arrayOf(AppComponent::class))
interface PerformanceListComponent {
    /**
     * Must be called before the activity uses anything injected into it.
     */
    fun inject(activity: PerformanceListActivity)
}
