/*
 * Dagger component that injects TripWayActivity from AppComponent and TripWayModule, one scoped
 * set per component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TripWayModule
import com.zenvevel.oa.mvp.ui.activity.TripWayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TripWayModule::class])
interface TripWayComponent {
    fun inject(activity: TripWayActivity)
}
