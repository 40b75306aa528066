/*
 * Dagger component that combines ProgressAddBridgeModule with the app-wide AppComponent to inject
 * ProgressAddBridgeActivity.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ProgressAddBridgeModule
import com.zenvevel.log.mvp.ui.activity.ProgressAddBridgeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ProgressAddBridgeModule::class], dependencies = [AppComponent::class])
interface ProgressAddBridgeComponent {

	fun inject(activity: ProgressAddBridgeActivity)
}
