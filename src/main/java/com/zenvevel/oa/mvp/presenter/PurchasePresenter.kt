/*
 * Loads the purchase approval list for one screen. getData passes the caller's request to the
 * model and applies RxUtils.load with the view and this presenter. Each emitted NetListExt page of
 * Entity.PurchaseE goes to the view's updateData, while errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.PurchaseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PurchasePresenter
@Inject
constructor(model: PurchaseContract.Model, rootView: PurchaseContract.View) :
    BasePresenter<PurchaseContract.Model, PurchaseContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    // The request is forwarded unchanged, so any paging or filtering is whatever the caller set on
    // it beforehand.
    fun getData(r: Request.PurchaseR){
        mModel.queryOAPurchaseApprovalList(r)
            .compose(RxUtils.load(mRootView,this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PurchaseE>>(mErrorHandler) {
                // Only successful emissions reach the view, so a failed load leaves the view's
                // current data as it was.
                override fun onNext(t: NetListExt<Entity.PurchaseE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
