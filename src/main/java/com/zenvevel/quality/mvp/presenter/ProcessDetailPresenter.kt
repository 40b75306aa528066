/*
 * Loads one process inspection by id and sends approval decisions for it. Both calls run through
 * RxUtils.load with the view and this presenter. The detail query is unwrapped by NetAnyFunc from
 * a list response into one ProcessE for setData. The approval response is not unwrapped, and any
 * emission triggers approvalSuccess. Errors in both go to the injected RxErrorHandler.
 */
package com.zenvevel.quality.mvp.presenter

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.mvp.contract.ProcessDetailContract
import com.zenvevel.quality.request.RApprovalProcess
import com.zenvevel.quality.request.RProcessDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProcessDetailPresenter @Inject
constructor(model: ProcessDetailContract.Model, rootView: ProcessDetailContract.View) :
        BasePresenter<ProcessDetailContract.Model, ProcessDetailContract.View>(model, rootView) {

    // Injected after construction; both methods build their subscribers from it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun queryQualityProcessInspectionInfo(id: Int) {
        // RProcessDetail takes the inspection id as its only argument here.
        mModel.queryQualityProcessInspectionInfo(RProcessDetail(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<ProcessE>(mErrorHandler) {
                    override fun onNext(t: ProcessE) {
                        mRootView.setData(t)
                    }
                })
    }

    // state 2 approves; 3 refuses, with the reason as remark.
    fun approvalQualityProcessInspection(id: Int, approverId: Int, state: Int, remark: String = "") {
        // Arguments go to RApprovalProcess in this order: id, approverId, state, remark. Remark
        // defaults to "" when approving.
        mModel.approvalQualityProcessInspection(RApprovalProcess(id, approverId, state, remark))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The subscriber receives the raw emitted value without reading it, so
                        // success means only that a response arrived.
                        mRootView.approvalSuccess()
                    }
                })
    }
}
