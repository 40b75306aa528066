/*
 * Loads the report for one assessment by id and shows it as a plain list. The request sets only
 * report_id, by name, so the other request fields keep their defaults. NetListExtFunc drops the
 * wrapper, and errors go to mErrorHandler instead of setDetailDataSuc.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import com.zenvevel.safe.request.RQuerySafeInspectionReport
import com.zenvevel.safe.mvp.contract.SafeAssessmentDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SafeAssessmentDetailPresenter @Inject constructor(model: SafeAssessmentDetailContract.Model, rootView: SafeAssessmentDetailContract.View) :
    BasePresenter<SafeAssessmentDetailContract.Model, SafeAssessmentDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each call starts its own subscription, so repeated calls deliver results to the view in
     * response order, not call order.
     */
    fun querySafeInspectionReport(reportId: Int) {
        mModel.querySafeInspectionReport(RQuerySafeInspectionReport(report_id = reportId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<QuerySafeInspectionReportE>>(mErrorHandler) {
                override fun onNext(t: List<QuerySafeInspectionReportE>) {
                    mRootView.setDetailDataSuc(t)
                }
            })
    }
}
