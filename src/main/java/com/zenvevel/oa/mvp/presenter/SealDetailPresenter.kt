/*
 * Fetches one stamp approval record by id and shows it. getDetail wraps the id in a SealR request
 * and applies RxUtils.load with the view and this presenter. NetAnyFunc then maps the response to
 * an Entity.SealE, which goes to the view's updateDetail. Failures go to the injected
 * RxErrorHandler instead.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.SealDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SealDetailPresenter
@Inject
constructor(model: SealDetailContract.Model, rootView: SealDetailContract.View) :
    BasePresenter<SealDetailContract.Model, SealDetailContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun getDetail(id: Int){
        // Only stamp_approval_list is given, so every other SealR field keeps its default value.
        mModel.queryOAStampApproval(Request.SealR(stamp_approval_list = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.SealE>(mErrorHandler){
                // The view is updated once per emitted record and never on error.
                override fun onNext(t: Entity.SealE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
