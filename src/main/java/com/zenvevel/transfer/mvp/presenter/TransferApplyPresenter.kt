/*
 * Submits a transfer application. submitTransfer sends the request through the model and runs it
 * through the shared RxUtils.load transformer, which is bound to this view and presenter. It tells
 * the view only when the upload succeeds. Failures never reach the success path, because
 * ErrorHandleSubscriber passes them to the injected RxErrorHandler.
 */
package com.zenvevel.transfer.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.mvp.contract.TransferApplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TransferApplyPresenter @Inject constructor(model: TransferApplyContract.Model, rootView: TransferApplyContract.View) : BasePresenter<TransferApplyContract.Model, TransferApplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun submitTransfer(r: Entity.RAddTransfer) {
        mModel.uploadStaffMobilize(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response body is ignored. Any emitted value counts as success, so the
                    // view learns only that the upload finished.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
