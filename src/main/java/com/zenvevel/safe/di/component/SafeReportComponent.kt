/*
 * Activity-scoped Dagger component whose single SafeReportModule serves two screens: inject is
 * overloaded for SafeReportActivity and SafeOptimalRateActivity, with AppComponent behind both.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeReportModule
import com.zenvevel.safe.mvp.ui.activity.SafeOptimalRateActivity
import com.zenvevel.safe.mvp.ui.activity.SafeReportActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeReportModule::class))
interface SafeReportComponent {
    fun inject(activity: SafeReportActivity)

    fun inject(activity: SafeOptimalRateActivity)
}
