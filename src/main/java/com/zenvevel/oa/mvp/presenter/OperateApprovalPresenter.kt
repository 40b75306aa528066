/*
 * Loads an approval process by id and submits approval decisions, in one case first sending an
 * RUploadHardWorkerLevel update. Submissions skip the shared load transformer and build their own
 * chain: thread switching, loading indicator, disposal and lifecycle binding. They then check the
 * response state themselves. State 20 becomes an exception whose message onError compares to ask
 * the view for the next step, and other non-zero states become a ServerException for the error
 * handler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.matchServerState
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RUploadHardWorkerLevel
import com.zenvevel.oa.mvp.contract.OperateApprovalContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OperateApprovalPresenter @Inject
constructor(model: OperateApprovalContract.Model, rootView: OperateApprovalContract.View)
    : BasePresenter<OperateApprovalContract.Model, OperateApprovalContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getProcess(id: Int) {
        mModel.queryApproveProcess2(RProcess2(id_release = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Process2E>())
                .subscribe(object : ErrorHandleSubscriber<Process2E>(mErrorHandler) {
                    override fun onNext(t: Process2E) {
                        mRootView.updateProcess(t)
                    }
                })
    }

    // addDispose ties the subscription to the presenter so it is disposed along with it. Loading
    // is shown on subscribe, and doFinally hides it again after success, error or disposal.
    fun approval(r: RApproval2) {
        mModel.uploadApproveReviseInfo2(r)
                .compose(RxUtils.io_main())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    mRootView.showLoading()
                }
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map { response ->
                    // state 0 is success, 20 means the next handling step must be filled in
                    when (response.state) {
                        // Only the ext payload reaches onNext. For example, state 0 emits ext and
                        // the view is told submitSuccessful.
                        0 -> return@map response.ext
                        // This message must stay identical to the text compared in onError, or
                        // state 20 falls through to the generic error handler.
                        20 -> throw RuntimeException("请填写下步处理")
                        else -> {
                            // An empty server message falls back to a fixed text. For example,
                            // state 5 with message "" yields a ServerException carrying that
                            // fallback.
                            val msg = if (response.message.isEmpty()) "server state：error" else response.message
                            throw ServerException(response.matchServerState(), msg)
                        }
                    }
                }
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }

                    // Matching is by message text alone. Any error carrying that exact message
                    // opens the next-step prompt, and everything else goes to mErrorHandler.
                    override fun onError(t: Throwable) {
                        if (t.message == "请填写下步处理") {
                            mRootView.showNextStep()
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    fun updateUnionPartyHardWorkerExt(r: RApproval2, id: Int, fileNumber: String) {
        // The level update runs first and its result is discarded. The approval request is sent
        // only after that update emits. If the update fails, the approval is never sent and the
        // error goes to mErrorHandler.
        mModel.updateUnionPartyHardWorkerExt(RUploadHardWorkerLevel(id, fileNumber))
                .flatMap { mModel.uploadApproveReviseInfo2(r) }
                .compose(RxUtils.io_main())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    mRootView.showLoading()
                }
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map { response ->
                    // state 0 is success, 20 means the next handling step must be filled in
                    when (response.state) {
                        // State checks apply only to the approval response, handled the same way
                        // as in approval.
                        0 -> return@map response.ext
                        20 -> throw RuntimeException("请填写下步处理")
                        else -> {
                            val msg = if (response.message.isEmpty()) "server state：error" else response.message
                            throw ServerException(response.matchServerState(), msg)
                        }
                    }
                }
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }

                    override fun onError(t: Throwable) {
                        if (t.message == "请填写下步处理") {
                            mRootView.showNextStep()
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
}
