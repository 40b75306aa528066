/*
 * Dagger component for the annual plan list screen, scoped to one activity and taking shared
 * app-wide bindings from AppComponent.
 */
package com.zenvevel.safe.production.di.component

import com.zenvevel.safe.production.di.module.AnnualPlanModule
import com.zenvevel.safe.production.mvp.ui.activity.AnnualPlanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AnnualPlanModule::class))
interface AnnualPlanComponent {
    fun inject(activity: AnnualPlanActivity)
}
