/*
 * Requests a page of daily inspections for the RInspection filter the caller builds and hands the
 * whole NetListExt page to the view. SafeInspectionDetailPresenter calls a same-named query with
 * only an id set to fetch one record.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.request.RInspection
import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DailyInspectionPresenter @Inject constructor(model: DailyInspectionContract.Model, rootView: DailyInspectionContract.View) :
    BasePresenter<DailyInspectionContract.Model, DailyInspectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request passes through unchanged, so paging and filters are the caller's. Each call
     * starts a new subscription, and results reach updateData in the order the responses return.
     */
    fun getData(r: RInspection) {
        mModel.querySafeDailyInspection(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<DailyInspectionE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<DailyInspectionE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
