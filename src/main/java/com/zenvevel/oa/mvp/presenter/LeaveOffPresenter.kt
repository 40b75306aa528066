/*
 * Drives a leave-cancellation screen by submitting a cancellation and loading a leave record by
 * id. Both calls go through the model and the shared RxUtils.load transformer. A subscriber hands
 * successful results to the view and routes errors to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.LeaveOffContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeaveOffPresenter @Inject
constructor(model: LeaveOffContract.Model, rootView: LeaveOffContract.View)
    : BasePresenter<LeaveOffContract.Model, LeaveOffContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    // Any emitted item counts as success. The payload is ignored, and the view is only told that
    // the submission went through.
    fun add(r: Request.LeaveCancelAddR) {
        mModel.uploadOALeaveCancel(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    // Wraps the bare id in a LeaveR and maps the response through NetAnyFunc to a LeaveE for
    // updateDetail. Failures go to mErrorHandler instead.
    fun getDetail(id: Int) {
        mModel.queryOALeave(Request.LeaveR(id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Entity.LeaveE>())
                .subscribe(object : ErrorHandleSubscriber<Entity.LeaveE>(mErrorHandler) {
                    override fun onNext(t: Entity.LeaveE) {
                        mRootView.updateDetail(t)
                    }
                })
    }


}
