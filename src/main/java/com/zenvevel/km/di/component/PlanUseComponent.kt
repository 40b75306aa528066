/*
 * Dagger graph for PlanUseActivity built from PlanUseModule plus AppComponent's exposed bindings,
 * scoped to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.PlanUseModule
import com.zenvevel.km.mvp.ui.activity.PlanUseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PlanUseModule::class])
interface PlanUseComponent {
    fun inject(activity: PlanUseActivity)
}
