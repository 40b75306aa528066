/*
 * Turns a measure-detail request into one view update: queryProjectReportEngineeringMain sends the
 * model's Observable through RxUtils.load with the view and this presenter, NetListExtFunc reduces
 * the answer to a List of MeasureDetailE, and an ErrorHandleSubscriber forwards it to the view or
 * hands any error to the injected RxErrorHandler. Nothing is kept between calls.
 */
package com.zenvevel.engin.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.entity.MeasureDetailE
import com.zenvevel.engin.mvp.contract.TeamMeasureDetailContract
import com.zenvevel.engin.request.RMeasureDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Loads one team measurement; the first entry of the answer is shown, an empty answer leaves the
 * view as it is.
 */
@ActivityScope
class TeamMeasureDetailPresenter @Inject constructor(model: TeamMeasureDetailContract.Model, rootView: TeamMeasureDetailContract.View) : BasePresenter<TeamMeasureDetailContract.Model, TeamMeasureDetailContract.View>(model, rootView) {
    /**
     * Receives every error of the subscription below; the view gets no callback of this class on
     * failure.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryProjectReportEngineeringMain(r: RMeasureDetail) {
        mModel.queryProjectReportEngineeringMain(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<MeasureDetailE>>(mErrorHandler) {
                override fun onNext(t: List<MeasureDetailE>) {
                    if (t.isNotEmpty())
                        mRootView.updateQueryMeasureDetailSuc(t[0])
                }
            })
    }
}
