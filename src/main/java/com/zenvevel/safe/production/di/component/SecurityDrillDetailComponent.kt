/*
 * Dagger component for the security drill detail screen, scoped to one activity, with shared
 * bindings taken from AppComponent.
 */
package com.zenvevel.safe.production.di.component

import com.zenvevel.safe.production.di.module.SecurityDrillDetailModule
import com.zenvevel.safe.production.mvp.ui.activity.SecurityDrillDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SecurityDrillDetailModule::class))
interface SecurityDrillDetailComponent {
    fun inject(activity: SecurityDrillDetailActivity)
}
