/*
 * Dagger component wiring WeekPlanAddActivity from WeekPlanAddModule and the bindings AppComponent
 * exposes; ActivityScope provisions live as long as this component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.WeekPlanAddModule
import com.zenvevel.oa.mvp.ui.activity.WeekPlanAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WeekPlanAddModule::class])
interface WeekPlanAddComponent {
    /**
     * Populates the activity's injected fields; they stay unset until this runs.
     */
    fun inject(activity: WeekPlanAddActivity)
}
