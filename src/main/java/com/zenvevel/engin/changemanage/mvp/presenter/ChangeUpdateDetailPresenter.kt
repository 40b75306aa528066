/*
 * Presenter for a change entry's detail: it wraps the id in RChangeDataDetail, queries the model,
 * turns the response into a plain list with NetListExtFunc, and shows only the first
 * ChangeUpdateDetailE in the view. Failures are routed to the injected mErrorHandler instead of
 * onNext.
 */
package com.zenvevel.engin.changemanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 功能：变更管理详情
 *
 */
@ActivityScope
class ChangeUpdateDetailPresenter @Inject
constructor(model: ChangeUpdateDetailContract.Model, rootView: ChangeUpdateDetailContract.View) :
        BasePresenter<ChangeUpdateDetailContract.Model, ChangeUpdateDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The result arrives asynchronously, so the view is updated in onNext and not when this method
    // returns.
    fun queryChangeParameterParameter(id:Int){
        mModel.queryChangeParameterParameterInfo(RequestChange.RChangeDataDetail(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<EntityChange.ChangeUpdateDetailE>>(mErrorHandler) {
                    override fun onNext(t: List<EntityChange.ChangeUpdateDetailE>) {
                       // An empty list leaves the view untouched, and any entries after the first
                       // are ignored.
                       if(t.isNotEmpty())  mRootView.updateChangeData(t[0])
                    }
                })
    }



}
