/*
 * Builds the activity-scoped Dagger graph for LinkageMonthReportDetailActivity from
 * LinkageMonthReportDetailModule together with the objects AppComponent exposes.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.LinkageMonthReportDetailModule
import com.zenvevel.engin.linkage.mvp.ui.activity.LinkageMonthReportDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LinkageMonthReportDetailModule::class], dependencies = [AppComponent::class])
interface LinkageMonthReportDetailComponent {
    /**
     * Fills the activity's injected fields; scoped objects live as long as this component
     * instance.
     */
    fun inject(activity: LinkageMonthReportDetailActivity)
}
