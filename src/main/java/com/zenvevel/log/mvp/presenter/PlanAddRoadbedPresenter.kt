/*
 * Presenter for the roadbed monthly plan screen. It sends a plan to the model to be created or
 * updated, and it loads a saved plan's detail. Each result goes to the view. Both requests are
 * composed with RxUtils.load(mRootView, this), and failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.log.Entity.PlanRoadbedE
import com.zenvevel.log.Request.PlanRoadbedAddR
import com.zenvevel.log.Request.PlanRoadbedR
import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PlanAddRoadbedPresenter @Inject constructor(model: PlanAddRoadbedContract.Model, rootView: PlanAddRoadbedContract.View) :
        BasePresenter<PlanAddRoadbedContract.Model, PlanAddRoadbedContract.View>(model, rootView) {
    /**
     * Every subscriber in this presenter is passed this handler, so it must be injected before add
     * or getDetail runs; a lateinit read before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The month_plan_id chooses the call. For example, id 0 calls uploadRoadMonthPlan and id 12
     * calls updateRoadMonthPlan, so a new plan must leave the id at 0.
     */
    fun add(r: PlanRoadbedAddR) {
        // A zero plan id means a new plan, otherwise the existing one is updated
        (if (r.month_plan_id == 0) mModel.uploadRoadMonthPlan(r) else mModel.updateRoadMonthPlan(r))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The emitted value is ignored and any emission counts as success; on an error
                    // the handler gets it and addSuccessful is never called.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    fun getDetail(id: Int) {
        // The request is the plan list filtered by this one id, and NetAnyFunc maps the response
        // to a single PlanRoadbedE for the view.
        mModel.queryRoadMonthPlanList(PlanRoadbedR(month_plan_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PlanRoadbedE>(mErrorHandler) {
                    override fun onNext(t: PlanRoadbedE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
