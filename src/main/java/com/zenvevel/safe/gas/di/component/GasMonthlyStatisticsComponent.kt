/*
 * Builds GasMonthlyStatisticsActivity's dependencies from AppComponent and
 * GasMonthlyStatisticsModule, under an activity scope that matches the module's scoped providers.
 */
package com.zenvevel.safe.gas.di.component

import com.zenvevel.safe.gas.di.module.GasMonthlyStatisticsModule
import com.zenvevel.safe.gas.mvp.ui.activity.GasMonthlyStatisticsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GasMonthlyStatisticsModule::class))
interface GasMonthlyStatisticsComponent {
    fun inject(activity: GasMonthlyStatisticsActivity)
}
