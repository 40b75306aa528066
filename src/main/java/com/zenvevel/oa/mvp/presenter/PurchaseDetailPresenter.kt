/*
 * Fetches one purchase approval by id and hands it to the view. getDetail sends a PurchaseR
 * holding only the id, maps the raw response to a PurchaseE with NetAnyFunc, and passes each
 * result to updateDetail, with errors routed to mErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.PurchaseE
import com.zenvevel.oa.Request.PurchaseR
import com.zenvevel.oa.mvp.contract.PurchaseDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PurchaseDetailPresenter @Inject
constructor(model: PurchaseDetailContract.Model, rootView: PurchaseDetailContract.View) : BasePresenter<PurchaseDetailContract.Model, PurchaseDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        // The request carries only the id. On failure updateDetail is not called, so whatever the
        // view last showed stays on screen.
        mModel.queryOAPurchaseApproval(PurchaseR(id = id)).compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PurchaseE>(mErrorHandler) {
                    override fun onNext(t: PurchaseE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

}
