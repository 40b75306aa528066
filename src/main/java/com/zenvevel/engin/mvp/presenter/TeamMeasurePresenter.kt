/*
 * Loads the paged measure list for a team screen and passes each result to the view.
 * queryProjectReportEngineeringMainList gets the request from the model and composes it with
 * RxUtils.load, using the view and this presenter. It then subscribes through the injected error
 * handler. Only a successful emission reaches updateQueryMeasureListSuc, so the view handles
 * failures through its BaseListView side.
 */
package com.zenvevel.engin.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.entity.MeasureListE
import com.zenvevel.engin.mvp.contract.TeamMeasureContract
import com.zenvevel.engin.request.RMeasureList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TeamMeasurePresenter @Inject constructor(model: TeamMeasureContract.Model, rootView: TeamMeasureContract.View) : BasePresenter<TeamMeasureContract.Model, TeamMeasureContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryProjectReportEngineeringMainList(r: RMeasureList) {
        // The root view is cast to BaseListView before composing, so any view bound to this
        // presenter must also implement BaseListView or the cast throws.
        mModel.queryProjectReportEngineeringMainList(r)
            .compose(RxUtils.load<NetListExt<MeasureListE>>(mRootView as BaseListView, this@TeamMeasurePresenter))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<MeasureListE>>(mErrorHandler) {
                // The result is handed to the view unchanged.
                override fun onNext(t: NetListExt<MeasureListE>) {
                    mRootView.updateQueryMeasureListSuc(t)
                }
            })
    }
}
