/*
 * Presenter for one gas reading screen. Each query packs its arguments into a request object and
 * runs the model's Observable through RxUtils.load with the view and this presenter.
 * NetListExtFunc then unwraps the response into a plain list, and the result goes to the view.
 * Errors go to the injected RxErrorHandler through ErrorHandleSubscriber, never to onNext.
 */
package com.zenvevel.safe.gas.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.GasReportRecordE
import com.zenvevel.safe.gas.RGas
import com.zenvevel.safe.gas.RGasReportRecord
import com.zenvevel.safe.gas.mvp.contract.GasDetailContract

@ActivityScope
class GasDetailPresenter @Inject constructor(model: GasDetailContract.Model, rootView: GasDetailContract.View) :
    BasePresenter<GasDetailContract.Model, GasDetailContract.View>(model, rootView) {
    /**
     * Dagger fills this field after the constructor has run. It is lateinit, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryGasDetectSensorRecord(unitProjectId: Int, date: String, gas: String) {
        mModel.queryGasDetectSensorRecord(RGas(unitProjectId, date, gas))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<GasE>>(mErrorHandler) {
                override fun onNext(t: List<GasE>) {
                    // Only the first record is shown: with three GasE in the list, the view gets
                    // t[0] and the other two are dropped. An empty list switches the view to its
                    // empty state instead.
                    if (t.isEmpty()) mRootView.updateGasEmpty() else mRootView.updateGas(t[0])
                }
            })
    }

    // The month the date layer shows: its days with records are marked.
    fun queryGasDetectSensorRecordDate(unitProjectId: Int, month: String, gas: String) {
        mModel.queryGasDetectSensorRecordDate(RGasReportRecord(unitProjectId, month, gas))
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<GasReportRecordE>>(mErrorHandler) {
                override fun onNext(t: List<GasReportRecordE>) {
                    // The list is passed on as it is. An empty month is passed on too, with no
                    // separate empty call to the view.
                    mRootView.updateGasReportRecord(t)
                }
            })
    }
}
