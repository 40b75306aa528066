/*
 * Loads plans and submits a chosen step plan. getData fetches a plan list and passes only
 * non-empty results to the view, while apply uploads an RStepPlan and tells the view when it
 * succeeds. Both compose their request with RxUtils.load bound to the view and this presenter and
 * route errors to the injected mErrorHandler.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RStepPlan
import com.zenvevel.km.mvp.contract.PlanUseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PlanUsePresenter
@Inject
constructor(model: PlanUseContract.Model, rootView: PlanUseContract.View) : BasePresenter<PlanUseContract.Model, PlanUseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RPlan) {
        mModel.queryPlanList(r)
                .compose(RxUtils.load<NetListExt<PlanE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanE>) {
                        // An empty or null result makes no view call at all, so the view keeps
                        // whatever it showed before.
                        if (t.result == null || t.result.isEmpty()) return
                        mRootView.updateData(t.result)
                    }
                })
    }

    fun apply(r: RStepPlan) {
        mModel.uploadProjectLibraryProposedStructuresPlan(r)
                .compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response body is ignored, and any emitted value counts as success.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }
}
