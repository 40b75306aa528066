/*
 * Fetches the three-kind staff list for one screen: queryThreeKindPerson passes the request to the
 * model, runs the stream through the shared RxUtils loading transformer bound to the view and this
 * presenter, and hands each result to the view unchanged. The injected error handler must be set
 * before the query runs, because the subscriber is built with it.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.person.mvp.contract.ThreeKindContract
import com.zenvevel.person.request.RThreeKind
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ThreeKindPresenter @Inject constructor(model: ThreeKindContract.Model, rootView: ThreeKindContract.View)
    : BasePresenter<ThreeKindContract.Model, ThreeKindContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun queryThreeKindPerson(r: RThreeKind) {
        mModel.queryStaffAccountThreeList(r)
                .compose<NetListExt<ThreeKindE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ThreeKindE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ThreeKindE>) {
                        mRootView.updateThreeKindListSuc(t)
                    }

                    // This onError override has an empty body, so a failed query makes no call on
                    // the view.
                    override fun onError(t: Throwable) {
                    }
                })
    }

}
