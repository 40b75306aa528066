/*
 * Binds the LinkageMonthReportDetail contract's View and Model; since the view arrives through the
 * constructor, the component builder must be handed this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportDetailContract
import com.zenvevel.engin.linkage.mvp.model.LinkageMonthReportDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LinkageMonthReportDetailModule(private val view: LinkageMonthReportDetailContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @ActivityScope
    @Provides
    fun provideLinkageMonthReportDetailView(): LinkageMonthReportDetailContract.View =
        view

    /**
     * Maps the contract Model to LinkageMonthReportDetailModel, which Dagger must be able to
     * construct.
     */
    @ActivityScope
    @Provides
    fun provideLinkageMonthReportDetailModel(model: LinkageMonthReportDetailModel): LinkageMonthReportDetailContract.Model =
        model
}
