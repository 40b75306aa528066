/*
 * Dagger component for the annual plan detail screen, scoped to one activity and taking shared
 * bindings from AppComponent.
 */
package com.zenvevel.safe.production.di.component

import com.zenvevel.safe.production.di.module.AnnualPlanDetailModule
import com.zenvevel.safe.production.mvp.ui.activity.AnnualPlanDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AnnualPlanDetailModule::class))
interface AnnualPlanDetailComponent {
    fun inject(activity: AnnualPlanDetailActivity)
}
