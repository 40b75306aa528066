/*
 * Dagger component joining AppComponent's bindings with MonitorPlayModule's view and model, one
 * set per activity scope.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.MonitorPlayModule
import com.zenvevel.common.view.mvp.ui.activity.MonitorPlayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MonitorPlayModule::class))
interface MonitorPlayComponent {
    /**
     * Fills the activity's injected members before they are read.
     */
    fun inject(activity: MonitorPlayActivity)

}
