/*
 * Sends an approval-copy request and reports success to the view. submit passes the RApprovalCopy
 * to the model, runs the stream through RxUtils.load with the view and this presenter, and
 * subscribes with an ErrorHandleSubscriber so that errors go to mErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.oa.mvp.contract.OperateCopyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OperateCopyPresenter @Inject
constructor(model: OperateCopyContract.Model, rootView: OperateCopyContract.View) : BasePresenter<OperateCopyContract.Model, OperateCopyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun submit(r: RApprovalCopy) {
        // Each emitted value, whatever its content, calls submitSuccessful; a failed call reaches
        // only mErrorHandler, so the view gets no success callback.
        mModel.copyApproveReviseInfo(r).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                mRootView.submitSuccessful()
            }
        })
    }

}
