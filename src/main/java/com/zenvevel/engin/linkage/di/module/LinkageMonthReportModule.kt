/*
 * Binds the LinkageMonthReport contract's View and Model and supplies an
 * AdapterLinkageMonthReport; the view arrives through the constructor, so the builder needs this
 * module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportContract
import com.zenvevel.engin.linkage.mvp.model.LinkageMonthReportModel
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterLinkageMonthReport
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LinkageMonthReportModule(private val view: LinkageMonthReportContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @ActivityScope
    @Provides
    fun provideLinkageMonthReportView(): LinkageMonthReportContract.View = view

    /**
     * Maps the contract Model to LinkageMonthReportModel, which Dagger must be able to construct.
     */
    @ActivityScope
    @Provides
    fun provideLinkageMonthReportModel(model: LinkageMonthReportModel): LinkageMonthReportContract.Model = model

    /**
     * Creates the adapter once per component, so every injection point in that activity graph gets
     * the same instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterLinkageMonthReport(): AdapterLinkageMonthReport = AdapterLinkageMonthReport()
}
