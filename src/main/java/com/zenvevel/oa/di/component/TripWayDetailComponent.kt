/*
 * Dagger component for TripWayDetailActivity; its builder needs AppComponent and
 * TripWayDetailModule before inject can populate the activity.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TripWayDetailModule
import com.zenvevel.oa.mvp.ui.activity.TripWayDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TripWayDetailModule::class])
interface TripWayDetailComponent {
    fun inject(activity: TripWayDetailActivity)
}
