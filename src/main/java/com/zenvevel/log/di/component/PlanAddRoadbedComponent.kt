/*
 * Dagger component that combines PlanAddRoadbedModule with the app-wide AppComponent to inject
 * PlanAddRoadbedActivity.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.PlanAddRoadbedModule
import com.zenvevel.log.mvp.ui.activity.PlanAddRoadbedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PlanAddRoadbedModule::class], dependencies = [AppComponent::class])
interface PlanAddRoadbedComponent {

	fun inject(activity: PlanAddRoadbedActivity)
}
