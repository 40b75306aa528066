/*
 * Loads the annual safety plans that match the filters in an RSafePlan and passes them to the list
 * view. No NetAnyFunc map is applied here, so getData's subscriber receives the
 * NetListExt<SafePlanE> exactly as the model emits it, after RxUtils.load is composed with the
 * view and this presenter. Errors are routed to the injected RxErrorHandler.
 */
package com.zenvevel.safe.production.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.production.RSafePlan
import com.zenvevel.safe.production.SafePlanE
import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AnnualPlanPresenter @Inject constructor(model: AnnualPlanContract.Model, rootView: AnnualPlanContract.View) :
    BasePresenter<AnnualPlanContract.Model, AnnualPlanContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RSafePlan) {
        mModel.querySafeAnnualPlanList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<SafePlanE>>(mErrorHandler) {
                // The whole NetListExt reaches updateData, not just its items, so the view gets
                // whatever else the wrapper carries.
                override fun onNext(t: NetListExt<SafePlanE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
