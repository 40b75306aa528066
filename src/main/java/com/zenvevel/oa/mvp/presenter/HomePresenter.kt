/*
 * Runs one approval-list query that the caller builds and reports its total count to the view. The
 * shared load transformer wraps the request, and failures go to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.ApprovalInfoE
import com.zenvevel.oa.Request.RApprovalInfo
import com.zenvevel.oa.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter @Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getCaseCount(r: RApprovalInfo) {
        mModel.queryApproveReviseInfo(r)
                .compose(RxUtils.load<NetListExt<ApprovalInfoE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ApprovalInfoE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ApprovalInfoE>) {
                        // Only total_count reaches the view and the list items are dropped, so any
                        // filter set on r decides which total is shown.
                        mRootView.updateCaseCount(t.total_count)
                    }
                })
    }
}
