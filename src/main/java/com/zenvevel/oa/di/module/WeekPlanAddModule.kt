/*
 * Dagger module for the week-plan add screen that hands out the view given at construction and
 * binds WeekPlanAddModel to the contract model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.WeekPlanAddContract
import com.zenvevel.oa.mvp.model.WeekPlanAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WeekPlanAddModule(private val view: WeekPlanAddContract.View) {

    @ActivityScope
    @Provides
    fun provideWeekPlanAddView():WeekPlanAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWeekPlanAddModel(model: WeekPlanAddModel): WeekPlanAddContract.Model {
        return model
    }
}
