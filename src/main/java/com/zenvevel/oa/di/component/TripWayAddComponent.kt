/*
 * Dagger component for TripWayAddActivity, combining AppComponent bindings with TripWayAddModule
 * under the activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TripWayAddModule
import com.zenvevel.oa.mvp.ui.activity.TripWayAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TripWayAddModule::class])
interface TripWayAddComponent {
    fun inject(activity: TripWayAddActivity)
}
