/*
 * Fetches the detail of one loop for a project and cycle sequence and hands it to
 * LoopDetailContract.View. The request passes through RxUtils.load, is reduced to a single LoopDE
 * and is delivered in onNext, while errors go to the injected RxErrorHandler.
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.LoopDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LoopDetailPresenter
@Inject
constructor(model: LoopDetailContract.Model, rootView: LoopDetailContract.View) : BasePresenter<LoopDetailContract.Model, LoopDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(projectId: Int, cycSeq: Int) {
        // Only projectId and cycSeq come from the caller. Every other request field is fixed, all
        // at 0 except one at -1.
        mModel.queryProcessConvergeCycleDetailList(Request.RLoopDetail(0, 0, projectId, cycSeq, 0, 0, 0, -1, 0))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.LoopDE>(mErrorHandler) {
                    override fun onNext(t: Entity.LoopDE) {
                        mRootView.updateData(t)
                    }
                })
    }
}
