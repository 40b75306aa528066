/*
 * Dagger graph for PlanDetailActivity that joins PlanDetailModule with AppComponent's exposed
 * bindings, scoped to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.PlanDetailModule
import com.zenvevel.km.mvp.ui.activity.PlanDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PlanDetailModule::class])
interface PlanDetailComponent {
    fun inject(activity: PlanDetailActivity)
}
