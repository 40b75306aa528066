/*
 * Builds the activity-scoped Dagger graph for LinkageMonthReportActivity from
 * LinkageMonthReportModule and AppComponent's exposed objects.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.LinkageMonthReportModule
import com.zenvevel.engin.linkage.mvp.ui.activity.LinkageMonthReportActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LinkageMonthReportModule::class], dependencies = [AppComponent::class])
interface LinkageMonthReportComponent {
    /**
     * Fills the activity's injected fields, including the module's shared
     * AdapterLinkageMonthReport.
     */
    fun inject(activity: LinkageMonthReportActivity)
}
