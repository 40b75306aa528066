/*
 * Dagger component for the security drill list screen, scoped to one activity, with shared
 * bindings taken from AppComponent.
 */
package com.zenvevel.safe.production.di.component

import com.zenvevel.safe.production.di.module.SecurityDrillModule
import com.zenvevel.safe.production.mvp.ui.activity.SecurityDrillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SecurityDrillModule::class))
interface SecurityDrillComponent {
    fun inject(activity: SecurityDrillActivity)
}
