/*
 * Sends a linkage approval request through the model and tells the view when it succeeds. The
 * request passes through RxUtils.load with the view and this presenter. Errors go to the injected
 * RxErrorHandler, not to the view.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LinkageApprovalPresenter @Inject constructor(
    model: LinkageApprovalContract.Model,
    rootView: LinkageApprovalContract.View
) : BasePresenter<LinkageApprovalContract.Model, LinkageApprovalContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * approvalSuccess is called for each emitted item. On error onNext never runs, so the view
     * gets no success call and the error handler deals with the failure.
     */
    fun approvalLinkage(r: RequestLinkage.RLinkageApproval) {
        mModel.updateProjectInfoProjectLinkageApprove(r)
            .compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.approvalSuccess()
                }
            })
    }
}
