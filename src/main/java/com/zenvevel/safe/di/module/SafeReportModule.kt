/*
 * Provides an activity-scoped component with its view, its model and two chart-related adapters.
 * The view comes from the constructor. Dagger makes everything else once per component and returns
 * that instance on each later request.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeReportContract
import com.zenvevel.safe.mvp.model.SafeReportModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterOptimalChart
import com.zenvevel.safe.mvp.ui.adapter.AdapterOptimalRate
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeReportModule(private val view: SafeReportContract.View) {
    @ActivityScope
    @Provides
    fun provideSafeReportView(): SafeReportContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSafeReportModel(model: SafeReportModel): SafeReportContract.Model {
        return model
    }

    /**
     * Scoped, so all consumers in one component share a single AdapterOptimalChart instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterOptimalChart(): AdapterOptimalChart {
        return AdapterOptimalChart()
    }

    /**
     * This is a separate type from AdapterOptimalChart, so Dagger keeps the two bindings apart,
     * each with its own single instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterOptimalRate(): AdapterOptimalRate {
        return AdapterOptimalRate()
    }
}
