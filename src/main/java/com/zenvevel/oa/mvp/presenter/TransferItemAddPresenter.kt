/*
 * Looks up device records for adding a transfer item and hands the list to the view. The request
 * runs through RxUtils.load with the view and this presenter, and NetListExtFunc unwraps the list.
 * Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.DeviceE
import com.zenvevel.oa.mvp.contract.TransferItemAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TransferItemAddPresenter @Inject
constructor(model: TransferItemAddContract.Model, rootView: TransferItemAddContract.View) :
        BasePresenter<TransferItemAddContract.Model, TransferItemAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryDeviceInfo(body: Request.TransferDevice) {
        mModel.queryDevice(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<DeviceE>>(mErrorHandler) {
                override fun onNext(t: List<DeviceE>) {
                    // The list is passed on as is, so the view must handle an empty result, since
                    // no toast or check happens here.
                    mRootView.setQueryDeviceData(t)
                }
            })
    }
}
