/*
 * Loads weekly plan data for an activity through two separate requests: getWeekPlanState fetches a
 * state object and getData fetches a list for the given request. Each stream goes through
 * RxUtils.load with the view and this presenter, then passes its result to its own view update.
 * ErrorHandleSubscriber sends errors from either request to the injected RxErrorHandler.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.WeekPlanContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WeekPlanPresenter @Inject constructor(model: WeekPlanContract.Model, rootView: WeekPlanContract.View) :
    BasePresenter<WeekPlanContract.Model, WeekPlanContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getWeekPlanState() {
        mModel.queryOAPlanWeekState()
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.WeekPlanStateE>(mErrorHandler) {
                override fun onNext(t: Entity.WeekPlanStateE) {
                    mRootView.updateWeekPlanState(t)
                }

            })
    }


    fun getData(r: Request.WeekPlanR) {
        // The list is passed to the view unchanged, with no mapping step.
        mModel.queryOAPlanWeek(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.WeekPlanE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.WeekPlanE>) {
                    mRootView.updateData(t)
                }

            })
    }

}
