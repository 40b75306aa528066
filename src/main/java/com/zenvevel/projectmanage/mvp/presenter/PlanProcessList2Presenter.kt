/*
 * Loads plan schedule pages in activity scope: getData forwards the caller's RPlan to
 * queryProjectInfoPlanScheduleList, composes RxUtils.load with the view and this presenter, and
 * gives the NetListExt of PlanE to updateData. Failures are sent to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so updateData runs only on success.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PlanProcessList2Presenter
@Inject
constructor(model: PlanProcessList2Contract.Model, rootView: PlanProcessList2Contract.View) :
        BasePresenter<PlanProcessList2Contract.Model, PlanProcessList2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RPlan) {
        // The request is used exactly as passed in, so page and filter fields are the caller's
        // responsibility.
        mModel.queryProjectInfoPlanScheduleList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.PlanE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
