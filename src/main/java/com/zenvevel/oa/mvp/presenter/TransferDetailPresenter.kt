/*
 * Loads the detail of one transfer and passes it straight to the view. The request goes through
 * RxUtils.load tied to the view and this presenter. NetAnyFunc then unwraps a single
 * TransferDetailE object from the response, not a list. Any error is routed to the injected
 * RxErrorHandler, and setTransferDetail is then not called.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.TransferDetailE
import com.zenvevel.oa.mvp.contract.TransferDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TransferDetailPresenter @Inject
constructor(model: TransferDetailContract.Model, rootView: TransferDetailContract.View) :
        BasePresenter<TransferDetailContract.Model, TransferDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryTransferDetail(body: Request.TransferDetail) {
        mModel.queryTransferDetail(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<TransferDetailE>(mErrorHandler) {
                override fun onNext(t: TransferDetailE) {
                    mRootView.setTransferDetail(t)
                }
            })
    }
}
