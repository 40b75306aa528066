/*
 * Binds the LinkageMonthReportAdd contract's View and Model and supplies an AdapterSearchSelect;
 * the view arrives through the constructor, so the builder needs this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportAddContract
import com.zenvevel.engin.linkage.mvp.model.LinkageMonthReportAddModel
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterSearchSelect
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LinkageMonthReportAddModule(private val view: LinkageMonthReportAddContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @ActivityScope
    @Provides
    fun provideLinkageMonthReportAddView(): LinkageMonthReportAddContract.View = view

    /**
     * Maps the contract Model to LinkageMonthReportAddModel, which Dagger must be able to
     * construct.
     */
    @ActivityScope
    @Provides
    fun provideLinkageMonthReportAddModel(model: LinkageMonthReportAddModel): LinkageMonthReportAddContract.Model = model

    /**
     * Creates the adapter once per component, so every injection point in that activity graph gets
     * the same instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterSearchSelect(): AdapterSearchSelect = AdapterSearchSelect()
}
