/*
 * Presenter that loads one month's gas duration statistics for a unit project and a gas. It shows
 * the first result or the view's empty state. The response is unwrapped to a list by
 * NetListExtFunc, and errors go to the injected RxErrorHandler.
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
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.RGasMonthlyStatistics
import com.zenvevel.safe.gas.mvp.contract.GasMonthlyStatisticsContract

@ActivityScope
class GasMonthlyStatisticsPresenter @Inject constructor(model: GasMonthlyStatisticsContract.Model, rootView: GasMonthlyStatisticsContract.View) :
    BasePresenter<GasMonthlyStatisticsContract.Model, GasMonthlyStatisticsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryGasDetectSensorRecordDuration(unitProjectId: Int, month: String, gas: String) {
        mModel.queryGasDetectSensorRecordDuration(RGasMonthlyStatistics(unitProjectId, month, gas))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<GasMonthlyStatisticsE>>(mErrorHandler) {
                override fun onNext(t: List<GasMonthlyStatisticsE>) {
                    // The empty state is shown when there is no record, or when the first record's
                    // symbols_list is null or empty. The || short-circuits, so t[0] is read only
                    // when the list has at least one element. Any later records never decide the
                    // outcome.
                    if (t.isEmpty() || t[0].symbols_list.isNullOrEmpty()) mRootView.updateGasEmpty()
                    else mRootView.updateMonthlyStatistics(t[0])
                }
            })
    }
}
