/*
 * Dagger component that combines ProgressAddTunnelModule with the app-wide AppComponent to inject
 * ProgressAddTunnelActivity.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ProgressAddTunnelModule
import com.zenvevel.log.mvp.ui.activity.ProgressAddTunnelActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ProgressAddTunnelModule::class], dependencies = [AppComponent::class])
interface ProgressAddTunnelComponent {

	fun inject(activity: ProgressAddTunnelActivity)
}
