/*
 * Dagger component that combines ProgressAddRoadbedModule with the app-wide AppComponent to inject
 * ProgressAddRoadbedActivity.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ProgressAddRoadbedModule
import com.zenvevel.log.mvp.ui.activity.ProgressAddRoadbedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ProgressAddRoadbedModule::class], dependencies = [AppComponent::class])
interface ProgressAddRoadbedComponent {

	fun inject(activity: ProgressAddRoadbedActivity)
}
