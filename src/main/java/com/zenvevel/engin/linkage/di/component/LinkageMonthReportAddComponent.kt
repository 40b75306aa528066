/*
 * Builds the activity-scoped Dagger graph for LinkageMonthReportAddActivity from
 * LinkageMonthReportAddModule and AppComponent's exposed objects.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.LinkageMonthReportAddModule
import com.zenvevel.engin.linkage.mvp.ui.activity.LinkageMonthReportAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LinkageMonthReportAddModule::class], dependencies = [AppComponent::class])
interface LinkageMonthReportAddComponent {
    /**
     * Fills the activity's injected fields, including the module's shared AdapterSearchSelect.
     */
    fun inject(activity: LinkageMonthReportAddActivity)
}
