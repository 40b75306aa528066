/*
 * Loads one invoice share record by id and hands it to the detail view, with the call wrapped by
 * RxUtils.load using the view and this presenter.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.InvoiceDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class InvoiceDetailPresenter @Inject constructor(model: InvoiceDetailContract.Model, rootView: InvoiceDetailContract.View)
    : BasePresenter<InvoiceDetailContract.Model, InvoiceDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only the id is set on the InvoiceR. NetAnyFunc maps the response to an Entity.InvoiceE
        // after the load transformer, so that transformer sees the raw response.
        mModel.queryOAInvoiceShare(Request.InvoiceR(id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Entity.InvoiceE>())
                .subscribe(object : ErrorHandleSubscriber<Entity.InvoiceE>(mErrorHandler) {
                    // Any failure, including one raised in the mapping, goes to mErrorHandler and
                    // leaves the view unchanged.
                    override fun onNext(t: Entity.InvoiceE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
