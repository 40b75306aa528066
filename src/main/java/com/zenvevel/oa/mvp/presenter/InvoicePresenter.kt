/*
 * Fetches invoice share records using the caller's filter request and passes the result to the
 * list view without unwrapping it.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.InvoiceContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class InvoicePresenter @Inject constructor(model: InvoiceContract.Model, rootView: InvoiceContract.View)
    : BasePresenter<InvoiceContract.Model, InvoiceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.InvoiceR) {
        // r is forwarded unchanged, so any filter it carries is set by the caller; RxUtils.load
        // wraps the call with the view and this presenter.
        mModel.queryOAInvoiceShareList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.InvoiceE>>(mErrorHandler) {
                    // The whole NetListExt wrapper reaches updateData, so unwrapping is left to
                    // the view; errors go to mErrorHandler instead, and updateData is not called.
                    override fun onNext(t: NetListExt<Entity.InvoiceE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
