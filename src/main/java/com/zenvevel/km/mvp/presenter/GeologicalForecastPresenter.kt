/*
 * Loads the tunnel sub-units of the current project and the geological forecast list for one
 * sub-unit, and hands each result to the view. Both requests use RxUtils.load with the view and
 * this presenter, unwrap list responses with NetListExtFunc and route errors to the injected
 * RxErrorHandler. The Boolean parameters never change what is requested. They are forwarded
 * unchanged to the view callbacks, so the caller chooses how the view presents each result. On
 * failure neither view callback is invoked.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.ForecastE
import com.zenvevel.km.mvp.RForecast
import com.zenvevel.km.mvp.RTunnelSubUnit
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.contract.GeologicalForecastContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class GeologicalForecastPresenter
    @Inject
    constructor(model: GeologicalForecastContract.Model, rootView: GeologicalForecastContract.View) :
        BasePresenter<GeologicalForecastContract.Model, GeologicalForecastContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // The project is identified by the int stored under "ProjectOrganIdUnion", which is read again
    // on each call. isDialog defaults to true.
    fun getSubUnit(isDialog: Boolean = true) {
        mModel.queryTunnelSubUnit(RTunnelSubUnit(DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<TunnelSubUnitE>>(mErrorHandler) {
                    override fun onNext(t: List<TunnelSubUnitE>) {
                        mRootView.updateSubUnit(t, isDialog)
                    }
                })
    }

    // Only subUnitId reaches the request. For example, getForecast(7) queries sub-unit 7 and calls
    // updateData(list, true, false) with the defaults.
    fun getForecast(subUnitId: Int, isDialog: Boolean = true, isDefault: Boolean = false) {
        mModel.queryTunnelGeologyPredictList(RForecast(subUnitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ForecastE>>(mErrorHandler) {
                    override fun onNext(t: List<ForecastE>) {
                        mRootView.updateData(t, isDialog, isDefault)
                    }
                })
    }
}
