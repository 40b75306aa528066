/*
 * Loads one plan by id and shows it. getDetail builds an RPlan from the id, queries the model and
 * composes the stream with RxUtils.load bound to the view and this presenter. NetAnyFunc then
 * turns the list response into a single PlanE for updateDetail, and errors go to the injected
 * mErrorHandler.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.contract.PlanDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PlanDetailPresenter
@Inject
constructor(model: PlanDetailContract.Model, rootView: PlanDetailContract.View) : BasePresenter<PlanDetailContract.Model, PlanDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Only a successful response reaches updateDetail. The view gets no call on failure.
    fun getDetail(id: Int) {
        mModel.queryPlan(RPlan(id))
                .compose(RxUtils.load<NetListExt<PlanE>>(mRootView, this))
                .map(NetAnyFunc<PlanE>())
                .subscribe(object : ErrorHandleSubscriber<PlanE>(mErrorHandler) {
                    override fun onNext(t: PlanE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
