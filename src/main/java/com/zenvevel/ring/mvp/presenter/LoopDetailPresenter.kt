/*
 * Loads detail data for a sub-unit and cycle sequence and hands it to the activity's view.
 * getDetail builds a Request.RLoopDetail from its two ids and the model sends it. NetAnyFunc then
 * narrows the response to Entity.LoopDE, and the subscriber calls updateData on success while
 * errors go to the injected RxErrorHandler.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.LoopDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LoopDetailPresenter @Inject constructor(model: LoopDetailContract.Model, rootView: LoopDetailContract.View)
    : BasePresenter<LoopDetailContract.Model, LoopDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * projectId fills sub_unit_id and cycSeq fills cycle_seq; neither is checked here, so any Int
     * is forwarded to the model unchanged.
     */
    fun getDetail(projectId: Int, cycSeq: Int) {
        // page = -1 requests the whole list without paging
        mModel.queryProcessConvergeCycleDetailList(Request.RLoopDetail(sub_unit_id = projectId, cycle_seq = cycSeq, page = -1))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.LoopDE>(mErrorHandler) {
                    override fun onNext(t: Entity.LoopDE) {
                        mRootView.updateData(t)
                    }
                })
    }
}
