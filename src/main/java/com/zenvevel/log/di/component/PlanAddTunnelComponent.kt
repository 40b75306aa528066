/*
 * Dagger component that combines PlanAddTunnelModule with the app-wide AppComponent to inject
 * PlanAddTunnelActivity.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.PlanAddTunnelModule
import com.zenvevel.log.mvp.ui.activity.PlanAddTunnelActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PlanAddTunnelModule::class], dependencies = [AppComponent::class])
interface PlanAddTunnelComponent {

	fun inject(activity: PlanAddTunnelActivity)
}
