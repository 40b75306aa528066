/*
 * Runs the money screens' server calls: each public method asks the model for one request, passes
 * it through RxUtils.load with the view and this presenter, and hands a successful result to a
 * view callback. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber. Because
 * only onNext is overridden, a failed call sends nothing to the view. queryStatisticsCost is the
 * one method that chains two requests.
 */
package com.zenvevel.assess.mvp.presenter

import android.app.Application

import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.entity.CostListChild
import com.zenvevel.assess.entity.CustomMoneyEachE
import com.zenvevel.assess.entity.RQueryDiffMonthMoneyE
import com.zenvevel.assess.enumtype.TypeTime
import com.zenvevel.assess.mvp.contract.MoneyContract
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RQueryDiffMonthMoney
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.assess.request.RUpdateAssessCostMonth
import com.zenvevel.assess.request.RUpdateAssessCostWeek
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class MoneyPresenter @Inject
constructor(model: MoneyContract.Model, rootView: MoneyContract.View) :
        BasePresenter<MoneyContract.Model, MoneyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //核实工时并统计
    fun queryStatisticsCost(rStatisticsCost: RStatisticsCost, rCostAnalysis: RCostAnalysis) {
        // The statistics call runs first and its result is ignored. rCostAnalysis is held until
        // that call succeeds, so the analysis query starts only after the statistics step, and not
        // at all if that step fails.
        mModel.statisticsCostAnalysis(rStatisticsCost)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // This second request goes through its own RxUtils.load, separate from the
                        // first.
                        queryAssessmentCostAnalysis(rCostAnalysis)
                    }
                })

    }

    //查询工作考核成本核算统计
    fun queryAssessmentCostAnalysis(r: RCostAnalysis) {
        // NetListExtFunc maps the raw response into a list of CostAnalysisE before the subscriber
        // sees it.
        mModel.queryAssessmentCostAnalysis(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<CostAnalysisE>>(mErrorHandler) {
                    override fun onNext(t: List<CostAnalysisE>) {
                        mRootView.updateCostAnalysisSuc(t)
                    }
                })
    }

    // entityIn and entityOut are never sent to the model. They come back unchanged with the
    // results, so the view can tell which item asked for them. Both default to null.
    fun queryAssessmentCostAnalysisMonth(r: RQueryDiffMonthMoney, entityIn: CustomMoneyEachE? = null, entityOut: CostListChild? = null) {
        mModel.queryAssessmentCostAnalysisMonth(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RQueryDiffMonthMoneyE>>(mErrorHandler) {
                    override fun onNext(t: List<RQueryDiffMonthMoneyE>) {
                        mRootView.updateQueryDiffMonthMoneySuc(t, entityIn, entityOut)
                    }
                })
    }

    //工作考核成本核算周薪调整
    fun updateWeekAssessmentCostMoney(r: RUpdateAssessCostWeek) {
        // The response body is discarded; the view only learns that the week figure changed.
        mModel.updateAssessmentCostAnalysisWeek(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateMoneySuc(TypeTime.WEEK)
                    }
                })
    }

    //工作考核成本核算月薪调整
    fun updateMonthAssessmentCostMoney(r: RUpdateAssessCostMonth) {
        // Same as the weekly update, reported as TypeTime.MONTH, so one view callback serves both
        // periods.
        mModel.updateAssessmentCostAnalysis(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateMoneySuc(TypeTime.MONTH)
                    }
                })
    }

}
