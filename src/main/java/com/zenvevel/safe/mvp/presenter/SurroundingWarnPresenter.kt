/*
 * Fetches capture records for the warning list and passes them to the view. getData forwards the
 * caller's RCapture to the model and runs the stream through RxUtils.load with the view and this
 * presenter. Failures reach the injected mErrorHandler.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.mvp.contract.SurroundingWarnContract
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SurroundingWarnPresenter
@Inject
constructor(model: SurroundingWarnContract.Model, rootView: SurroundingWarnContract.View)
    : BasePresenter<SurroundingWarnContract.Model, SurroundingWarnContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: RCapture) {
        mModel.querySafeSmartCapture(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CaptureE>>(mErrorHandler) {
                    override fun onNext(netListExt: NetListExt<CaptureE>) {
                        mRootView.updateData(netListExt)
                    }
                })
    }
}
