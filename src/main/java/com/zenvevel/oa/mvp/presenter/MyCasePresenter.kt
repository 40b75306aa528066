/*
 * Fetches approval records for a case list. The caller-built request goes to the model and passes
 * through RxUtils.load, which is tied to this presenter and the view. The list wrapper is then
 * delivered to the view, and errors are routed to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.MyCaseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MyCasePresenter @Inject
constructor(model: MyCaseContract.Model, rootView: MyCaseContract.View)
    : BasePresenter<MyCaseContract.Model, MyCaseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // No mapping step is applied, so the view receives the NetListExt wrapper exactly as the model
    // emits it rather than an unwrapped entity.
    fun getData(r: Request.RApprovalInfo) {
        mModel.queryApproveReviseInfo(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ApprovalInfoE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.ApprovalInfoE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
