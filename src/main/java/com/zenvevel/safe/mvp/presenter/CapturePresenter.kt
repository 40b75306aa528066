/*
 * Loads one page of capture snapshots and passes it to the view whole, so the view gets the
 * NetListExt wrapper rather than a bare list. Failures go to the injected RxErrorHandler rather
 * than updateData.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.mvp.contract.CaptureContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CapturePresenter @Inject constructor(model: CaptureContract.Model, rootView: CaptureContract.View) :
    BasePresenter<CaptureContract.Model, CaptureContract.View>(model, rootView) {
    /**
     * This is handed to each ErrorHandleSubscriber, which routes stream failures to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request is forwarded unchanged, so paging and filters are whatever the caller set. Each
     * call opens its own subscription.
     */
    fun getData(r: RCapture) {
        mModel.querySafeSnapshotList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CaptureE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CaptureE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
