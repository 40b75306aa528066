/*
 * Requests one page of contract payments and passes the whole NetListExt page to the view;
 * failures go to the injected RxErrorHandler. Besides the request, it holds the fixed category
 * labels that the view's filter reads.
 */
package com.zenvevel.engin.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.entity.PayInfoE
import com.zenvevel.engin.mvp.contract.ContractPayContract
import com.zenvevel.engin.request.RPayInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Loads the contract payment list page by page; typeList holds the contract categories the filter
 * offers, the first one standing for all of them.
 */
@ActivityScope
class ContractPayPresenter @Inject constructor(model: ContractPayContract.Model, rootView: ContractPayContract.View) : BasePresenter<ContractPayContract.Model, ContractPayContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Index 0 is the "all" entry and the rest are category codes, so a filter must treat position
     * 0 differently from the other positions.
     */
    val typeList = listOf("全部分类", "A", "B1", "B2", "B3", "C1", "C2", "C3", "D1", "D2", "D3", "E1", "E2", "E3", "E4")

    fun queryProjectReportPayInfo(r: RPayInfo) {
        // As in the other list presenters, the view must also be a BaseListView, or this cast
        // throws before the request is made.
        mModel.queryProjectReportPayInfo(r)
            .compose(RxUtils.load<NetListExt<PayInfoE>>(mRootView as BaseListView, this@ContractPayPresenter))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<PayInfoE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<PayInfoE>) {
                    mRootView.updateQueryPayInfoSuc(t)
                }
            })
    }
}
