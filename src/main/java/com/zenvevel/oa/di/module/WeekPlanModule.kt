/*
 * Dagger module for the week-plan screen that provides the view given at construction, binds
 * WeekPlanModel to the contract model and creates the list adapter.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.WeekPlanContract
import com.zenvevel.oa.mvp.model.WeekPlanModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterWeekPlan
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WeekPlanModule(private val view: WeekPlanContract.View) {

    @ActivityScope
    @Provides
    fun provideWeekPlanView(): WeekPlanContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWeekPlanModel(model: WeekPlanModel): WeekPlanContract.Model {
        return model
    }

    /**
     * Because of the scope, every injection of AdapterWeekPlan in one activity component gets the
     * same instance.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterWeekPlan {
        return AdapterWeekPlan()
    }
}
