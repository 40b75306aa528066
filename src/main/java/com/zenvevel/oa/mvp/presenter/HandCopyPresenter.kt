/*
 * Submits a copy of an approval record through the model and tells the view when it succeeds. The
 * shared load transformer wraps the request, and the injected RxErrorHandler deals with any
 * failure.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.oa.mvp.contract.HandCopyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HandCopyPresenter @Inject
constructor(model: HandCopyContract.Model, rootView: HandCopyContract.View) : BasePresenter<HandCopyContract.Model, HandCopyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submit(r: RApprovalCopy) {
        mModel.copyApproveReviseInfo(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response value is ignored, so any emitted item counts as a successful
                    // submission.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
