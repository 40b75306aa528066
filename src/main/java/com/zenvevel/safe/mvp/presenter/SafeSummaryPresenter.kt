/*
 * Loads a project's safety statistics by year or by month and hands each non-empty result list to
 * the fragment's view. Each query method builds a request object from its arguments and asks the
 * model for an observable. It then applies RxUtils.load with the view and this presenter, converts
 * the response to a list with NetListExtFunc, and subscribes with an ErrorHandleSubscriber built
 * on the injected mErrorHandler. The methods share no state, so the view can call them in any
 * order, and each one fills its own chart through a separate update callback.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.EduTimesStatisticsE
import com.zenvevel.safe.IRTimesStatisticsE
import com.zenvevel.safe.REduTimesStatistics
import com.zenvevel.safe.RElecTimesStatistics
import com.zenvevel.safe.RIRTimesStatistics
import com.zenvevel.safe.RViolationStatistics
import com.zenvevel.safe.TimesStatisticsE
import com.zenvevel.safe.mvp.contract.SafeSummaryContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SafeSummaryPresenter
@Inject
constructor(model: SafeSummaryContract.Model, rootView: SafeSummaryContract.View)
    : BasePresenter<SafeSummaryContract.Model, SafeSummaryContract.View>(model, rootView) {
    // Filled by injection after construction, and every subscriber below is built with it. A query
    // run before injection therefore throws, because this lateinit property would still be unset.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun querySafeStat(projectId: String, year: String) {
        mModel.querySafeStat(REduTimesStatistics(projectId, year))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<EduTimesStatisticsE>>(mErrorHandler) {
                override fun onNext(list: List<EduTimesStatisticsE>) {
                    // An empty list leaves the view untouched, so whatever it showed before stays
                    // on screen. The other query methods follow the same rule.
                    if (list.isNotEmpty())
                        mRootView.updateEduTimesStatistics(list)
                }
            })
    }

    fun querySafeInspectionRectificationStat(projectId: String, year: String) {
        mModel.querySafeInspectionRectificationStat(RIRTimesStatistics(projectId, year))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<IRTimesStatisticsE>>(mErrorHandler) {
                override fun onNext(list: List<IRTimesStatisticsE>) {
                    if (list.isNotEmpty())
                        mRootView.updateIRTimesStatistics(list)
                }
            })
    }

    fun querySafeSnapshotSummary(projectId: String, month: String) {
        // Takes a month string and the first set of constants. The Int overload below makes the
        // same model call with different values.
        mModel.querySafeSnapshotSummary(RViolationStatistics(projectId, 1, 0, month, 0, 0, 52, null))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TimesStatisticsE>>(mErrorHandler) {
                override fun onNext(list: List<TimesStatisticsE>) {
                    if (list.isNotEmpty())
                        mRootView.updateViolationStatistics(list)
                }
            })
    }

    fun queryEquipmentElecMonitorSummary(projectId: String, year: String) {
        // The year goes into the request as a String here, while the snapshot overload below takes
        // an Int.
        mModel.queryEquipmentElecMonitorSummary(RElecTimesStatistics(projectId, 1, year, null, 8, null))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TimesStatisticsE>>(mErrorHandler) {
                override fun onNext(list: List<TimesStatisticsE>) {
                    if (list.isNotEmpty())
                        mRootView.updateElecTimesStatistics(list)
                }
            })
    }

    // Kotlin picks the overload by argument type. An Int year comes here and the result goes to
    // updateWorldTimesStatistics. A String goes to the month variant above, which updates the
    // violation statistics instead.
    fun querySafeSnapshotSummary(projectId: String, year: Int) {
        mModel.querySafeSnapshotSummary(RViolationStatistics(projectId, 2, year, null, 4, 0, 40, null))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<TimesStatisticsE>>(mErrorHandler) {
                    override fun onNext(list: List<TimesStatisticsE>) {
                        if (list.isNotEmpty())
                            mRootView.updateWorldTimesStatistics(list)
                    }
                })
    }
}
