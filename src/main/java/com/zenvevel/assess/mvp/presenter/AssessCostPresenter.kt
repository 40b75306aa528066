/*
 * Sends a cost statistics request and, once it emits, fetches the cost analysis list and passes it
 * to the view. Both streams go through RxUtils.load with the view and this presenter. Errors go to
 * the injected RxErrorHandler, so the view gets no failure callback.
 */
package com.zenvevel.assess.mvp.presenter

import android.app.Application

import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.mvp.contract.AssessCostContract
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AssessCostPresenter @Inject constructor(model: AssessCostContract.Model, rootView: AssessCostContract.View) :
        BasePresenter<AssessCostContract.Model, AssessCostContract.View>(model, rootView) {
    /**
     * Field injection fills these after the constructor runs; because they are lateinit, reading
     * one earlier throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The second request depends on the first: if statisticsCostAnalysis fails, rCostAnalysis is
     * never sent.
     */
    fun queryStatisticsCost(rStatisticsCost: RStatisticsCost, rCostAnalysis: RCostAnalysis) {
        mModel.statisticsCostAnalysis(rStatisticsCost)
                .compose(RxUtils.load(mRootView, this)) //处理生命周期
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The emitted value is ignored; each emission starts one list query.
                    override fun onNext(t: Any) {
                        queryAssessmentCostAnalysis(rCostAnalysis)
                    }
                })
    }

    /**
     * Can also be called on its own to reload the list without redoing the statistics step.
     */
    fun queryAssessmentCostAnalysis(r: RCostAnalysis) {
        mModel.queryAssessmentCostAnalysis(r)
                .compose(RxUtils.load(mRootView, this)) //处理生命周期
                .map(NetListExtFunc()) //处理分页
                .subscribe(object : ErrorHandleSubscriber<List<CostAnalysisE>>(mErrorHandler) {
                    override fun onNext(t: List<CostAnalysisE>) {
                        mRootView.updateCostAnalysisSuc(t)
                    }
                })
    }

}
