/*
 * Fetches one capture record for the detail screen and shows it. getData sends the caller's
 * RCapture to the model and runs the stream through RxUtils.load with the view and this presenter.
 * It then unwraps the response into a single CaptureE with NetAnyFunc, and failures go through the
 * injected mErrorHandler.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.mvp.contract.SurroundingWarnDetailContract
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SurroundingWarnDetailPresenter
@Inject
constructor(model: SurroundingWarnDetailContract.Model, rootView: SurroundingWarnDetailContract.View)
    : BasePresenter<SurroundingWarnDetailContract.Model, SurroundingWarnDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: RCapture) {
        mModel.querySafeSmartCapture(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<CaptureE>(mErrorHandler) {
                    override fun onNext(item: CaptureE) {
                        // There is no emptiness check here, unlike the summary queries: every
                        // emitted item reaches the view.
                        mRootView.updateDetail(item)
                    }
                })
    }
}
