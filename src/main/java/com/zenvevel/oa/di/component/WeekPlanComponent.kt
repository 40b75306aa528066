/*
 * Dagger component for WeekPlanActivity, drawing on WeekPlanModule and AppComponent's exposed
 * bindings and keeping one instance of each ActivityScope binding.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.WeekPlanModule
import com.zenvevel.oa.mvp.ui.activity.WeekPlanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WeekPlanModule::class])
interface WeekPlanComponent {
    /**
     * Writes the activity's injectable fields; call it before the activity reads any of them.
     */
    fun inject(activity: WeekPlanActivity)
}
