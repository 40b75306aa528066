/*
 * Requests one page of payments for a contract and passes the whole page object to the view, with
 * paging details left for the view to use. Failures are routed to the injected RxErrorHandler
 * rather than to the view.
 */
package com.zenvevel.engin.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.entity.PayEachE
import com.zenvevel.engin.mvp.contract.ContractPayEachContract
import com.zenvevel.engin.request.RPayEach
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Loads the payments made under one contract, page by page.
 */
@ActivityScope
class ContractPayEachPresenter @Inject constructor(model: ContractPayEachContract.Model, rootView: ContractPayEachContract.View) : BasePresenter<ContractPayEachContract.Model, ContractPayEachContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryProjectReportEngineeringPayList(r: RPayEach) {
        // The view must also implement BaseListView; otherwise this cast throws before the request
        // starts.
        mModel.queryProjectReportEngineeringPayList(r)
            .compose(RxUtils.load<NetListExt<PayEachE>>(mRootView as BaseListView, this@ContractPayEachPresenter))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<PayEachE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<PayEachE>) {
                    // The NetListExt is handed over as received, with no filtering here.
                    mRootView.updateQueryPayListSuc(t)
                }
            })
    }
}
