/*
 * Activity-scoped Dagger component linking AppComponent with EduMonthlyStatisticsModule, whose
 * inject fills EduMonthlyStatisticsActivity's fields.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.EduMonthlyStatisticsModule
import com.zenvevel.safe.mvp.ui.activity.EduMonthlyStatisticsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(EduMonthlyStatisticsModule::class))
interface EduMonthlyStatisticsComponent {
    fun inject(activity: EduMonthlyStatisticsActivity)
}
