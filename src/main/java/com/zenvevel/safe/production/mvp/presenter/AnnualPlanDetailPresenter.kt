/*
 * Loads one annual safety plan by its id and hands it to the detail view. getDetail wraps the id
 * in an RSafePlan and queries the model, composing RxUtils.load with the view and this presenter.
 * The reply is mapped through NetAnyFunc into a SafePlanE, which onNext delivers to updateDetail.
 * Any error in the chain goes to the injected RxErrorHandler, so onNext only ever sees a mapped
 * plan.
 */
package com.zenvevel.safe.production.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.production.RSafePlan
import com.zenvevel.safe.production.SafePlanE
import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AnnualPlanDetailPresenter @Inject constructor(model: AnnualPlanDetailContract.Model, rootView: AnnualPlanDetailContract.View) :
    BasePresenter<AnnualPlanDetailContract.Model, AnnualPlanDetailContract.View>(model, rootView) {
    /**
     * Field-injected after construction. getDetail reads it, so calling getDetail before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.querySafeAnnualPlan(RSafePlan(annual_plan_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<SafePlanE>(mErrorHandler) {
                override fun onNext(t: SafePlanE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
