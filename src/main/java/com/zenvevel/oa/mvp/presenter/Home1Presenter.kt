/*
 * Fetches approval-list counts for one account and reports each total to the view, tagged with a
 * type number. getAllCaseCount starts four independent queries through getCaseCount. Each query
 * only reads total_count and discards the list items.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.ApprovalInfoE
import com.zenvevel.oa.Request.RApprovalInfo
import com.zenvevel.oa.mvp.contract.Home1Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class Home1Presenter @Inject
constructor(model: Home1Contract.Model, rootView: Home1Contract.View) : BasePresenter<Home1Contract.Model, Home1Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The four requests run separately and may finish in any order, so the view tells them apart
    // only by type. For example, accountId 7 sends submit_id "7" with ApprovalType 2 as type 1,
    // and cc_id 7 as an Int as type 3.
    fun getAllCaseCount(accountId: Int) {
        getCaseCount(RApprovalInfo(submit_id = accountId.toString(), ApprovalType = 2), 1)
        getCaseCount(RApprovalInfo(revise_mender_id = accountId.toString()), 2)
        getCaseCount(RApprovalInfo(cc_id = accountId), 3)

        getCaseCount(RApprovalInfo(approver_id = accountId.toString()), 4)
    }

    fun getCaseCount(r: RApprovalInfo, type: Int) {
        mModel.queryApproveReviseInfo(r)
                .compose(RxUtils.load<NetListExt<ApprovalInfoE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ApprovalInfoE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ApprovalInfoE>) {
                        // Only the count is used, paired with the type passed in by the caller.
                        mRootView.updateCaseCount(t.total_count, type)
                    }
                })
    }
}
