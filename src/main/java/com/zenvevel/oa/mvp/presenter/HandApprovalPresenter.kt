/*
 * Loads the approval process of a release and submits an approval decision, passing each result
 * back to the view. getProcess runs the request through the shared load transformer and maps the
 * list response to a single Process2E. approval builds its own chain instead: threading, loading
 * indicator, disposal and lifecycle binding, then a mapping from server state to success or an
 * exception. State 20 is thrown as a RuntimeException whose message onError matches, so it opens
 * the next-step prompt instead of reaching the generic error handler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.matchServerState
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oa.mvp.contract.HandApprovalContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HandApprovalPresenter @Inject
constructor(model: HandApprovalContract.Model, rootView: HandApprovalContract.View) : BasePresenter<HandApprovalContract.Model, HandApprovalContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Sends the id as id_release; NetAnyFunc maps the NetListExt<Process2E> response to the one
    // Process2E handed to updateProcess.
    fun getProcess(id: Int) {
        mModel.queryApproveProcess2(RProcess2(id_release = id))
                .compose(RxUtils.load<NetListExt<Process2E>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Process2E>(mErrorHandler) {
                    override fun onNext(t: Process2E) {
                        mRootView.updateProcess(t)
                    }
                })
    }

    fun approval(r: RApproval2) {
        mModel.uploadApproveReviseInfo2(r)
                .compose(RxUtils.io_main())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // addDispose lets the presenter cancel the request, and doFinally hides the
                    // loading view after success, error or cancellation.
                    mRootView.showLoading()
                }
                .doFinally { mRootView.hideLoading() }//隐藏通信页面
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定页面生命周期
                .map { t: NetResponse<Any> ->
                    when (t.state) {
                        // Only state 0 counts as success; the value of ext is ignored, because
                        // onNext just calls submitSuccessful.
                        0 -> t.ext
                        // state 20: the next handling step still has to be filled in
                        20 -> throw RuntimeException("请填写下步处理")
                        else -> throw ServerException(matchServerState(t), if (t.message.isEmpty()) "server state：error" else t.message)
                    }
                }
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }

                    override fun onError(t: Throwable) {
                        // This compares against the exact text thrown for state 20, so the two
                        // strings must stay identical or that state falls through to the generic
                        // handler.
                        if (t.message == "请填写下步处理") {
                            mRootView.showNextStep()
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

}
