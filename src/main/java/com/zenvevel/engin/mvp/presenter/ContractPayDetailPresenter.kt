/*
 * Requests one payment's detail. The answer is unwrapped into a list and handed to the view.
 * Errors go to the injected RxErrorHandler through ErrorHandleSubscriber, and onNext is not called
 * for them.
 */
package com.zenvevel.engin.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.entity.PayDetailE
import com.zenvevel.engin.mvp.contract.ContractPayDetailContract
import com.zenvevel.engin.request.RPayDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Loads one payment; the first entry of the answer is shown, an empty answer leaves the view as it is.
 */
@ActivityScope
class ContractPayDetailPresenter @Inject constructor(model: ContractPayDetailContract.Model, rootView: ContractPayDetailContract.View) : BasePresenter<ContractPayDetailContract.Model, ContractPayDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryProjectReportEngineeringPay(r: RPayDetail) {
        // NetListExtFunc turns the response into a plain List, which is the type the subscriber
        // expects; RxUtils.load ties the call to this view and presenter.
        mModel.queryProjectReportEngineeringPay(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<PayDetailE>>(mErrorHandler) {
                override fun onNext(t: List<PayDetailE>) {
                    // Entries after the first are ignored.
                    if (t.isNotEmpty())
                        mRootView.updateQueryPayDetailSuc(t[0])
                }
            })
    }
}
