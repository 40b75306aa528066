/*
 * Loads one page of assessments for the chosen organisation nodes and time range and hands the
 * NetListExt page to the fragment unchanged.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.request.RSafeAssessment
import com.zenvevel.safe.mvp.contract.SafeAssessmentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class SafeAssessmentPresenter @Inject constructor(model: SafeAssessmentContract.Model, rootView: SafeAssessmentContract.View) :
    BasePresenter<SafeAssessmentContract.Model, SafeAssessmentContract.View>(model, rootView) {
    /**
     * This is passed to the subscriber below, which routes any failure of the request to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySafeExamine(organNodes: String, start: String, end: String, page: Int) {
        // The request gets end, start, organNodes and page positionally, in an order unlike this
        // method's parameters. Keep that order when editing either side.
        mModel.querySafeExamine(RSafeAssessment(end, start, organNodes, page))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<AssessmentE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<AssessmentE>) {
                    mRootView.updateListData(t)
                }
            })
    }
}
