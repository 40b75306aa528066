/*
 * Loads one leakage-protect record for the detail screen. queryIoTLeakageProtect wraps the id in a
 * request body, sends the model call through RxUtils.load, and uses NetAnyFunc to unwrap it into a
 * LeakageInfoEntity for the view. On failure the error goes to the injected RxErrorHandler and
 * setQueryIoTLeakageProtectSuc is not called.
 */
package com.zenvevel.leakage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.mvp.contract.LeakageDetailContract
import com.zenvevel.leakage.request.LeakageInfoBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LeakageDetailPresenter @Inject constructor(model: LeakageDetailContract.Model, rootView: LeakageDetailContract.View)
    : BasePresenter<LeakageDetailContract.Model, LeakageDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Only leakage_protect_id is set by name, so the other body fields keep their defaults. For
     * example, protectId 12 gives a body with leakage_protect_id = 12.
     */
    fun queryIoTLeakageProtect(protectId: Int) {
        mModel.queryIoTLeakageProtect(LeakageInfoBody(leakage_protect_id = protectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<LeakageInfoEntity>(mErrorHandler) {
                    override fun onNext(t: LeakageInfoEntity) {
                        mRootView.setQueryIoTLeakageProtectSuc(t)

                    }
                })
    }
}
