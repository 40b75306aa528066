/*
 * Loads the stamp approval list. getData forwards the caller's SealR to the model and applies
 * RxUtils.load with the view and this presenter. Each NetListExt page of Entity.SealE goes to
 * updateData with no mapping step, so the view receives the list wrapper as the model emits it.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.SealContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SealPresenter
@Inject
constructor(model: SealContract.Model, rootView: SealContract.View) :
    BasePresenter<SealContract.Model, SealContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    // The request is passed through untouched, so its filters and paging come from the caller.
    fun getData(r: Request.SealR){
        mModel.queryOAStampApprovalList(r)
            .compose(RxUtils.load(mRootView,this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SealE>>(mErrorHandler) {
                // Errors never reach this method, because the injected RxErrorHandler takes them.
                override fun onNext(t: NetListExt<Entity.SealE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
