/*
 * Loads construction progress for one tunnel or bridge unit and gives it to the view as a list of
 * ProgressE rows. getData picks one of two model requests by type and runs the reply through
 * RxUtils.load and NetAnyFunc. It then maps each record to a name, planned and built amounts, a
 * unit and a percent. onNext passes the list to the view's updateData, and errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application
import com.zenvevel.bim.ProgressE
import com.zenvevel.bim.RProgressUnity
import com.zenvevel.bim.mvp.contract.UnityProgressContract
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class UnityProgressPresenter @Inject
constructor(model: UnityProgressContract.Model, rootView: UnityProgressContract.View) :
    BasePresenter<UnityProgressContract.Model, UnityProgressContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // type 1 requests tunnel detail and type 2 requests bridge detail. Any other type still builds
    // the parameter but sends no request and leaves the view unchanged, and start and end default
    // to 0.
    fun getData(type: Int, unitId: Int, subUnitId: Int, start: Long = 0, end: Long = 0) {
        // unitId fills the first slot only for type 1 and the second slot only for type 2, and the
        // other slot is 0. For example, type 2 with unitId 7 gives RProgressUnity(0, 7, subUnitId,
        // start, end).
        val param = RProgressUnity(if (type == 1) unitId else 0, if (type == 2) unitId else 0, subUnitId, start, end)
        if (type == 1) {
            mModel.tunnelProgressDetail(param)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { t ->
                    t.inner_list.map { self ->
                        ProgressE(self.tunnel_build_name.defaultValue(""), self.plan_length.getReal("0"), self.build_length.getReal("0"), "m",
                            NumberUtil.getPercent(self.build_length, self.plan_length).toFloat())
                    }
                }
                .subscribe(object : ErrorHandleSubscriber<List<ProgressE>>(mErrorHandler) {
                    override fun onNext(t: List<ProgressE>) {
                        // Hands the whole mapped list to the view in one call, so every inner_list
                        // record becomes one row in its original order.
                        mRootView.updateData(t)
                    }
                })
        } else if (type == 2) {
            // Only balance records whose build_type is in the fixed list become rows. Their unit
            // text comes from PileUtils for each build_type, while tunnel rows always use "m".
            mModel.bridgeProgressDetail(param)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { t ->
                    t.balance.filter { listOf(1, 2, 3, 4, 5, 7, 8, 10, 11, 13, 19, 20).contains(it.build_type) }.map { self ->
                        ProgressE(self.bridge_build_name.defaultValue(""), self.plan_number.getReal("0"), self.build_number.getReal("0"),
                            PileUtils.getBridgePartNameUnit(self.build_type, true),
                            NumberUtil.getPercent(self.build_number, self.plan_number).toFloat())
                    }
                }
                .subscribe(object : ErrorHandleSubscriber<List<ProgressE>>(mErrorHandler) {
                    override fun onNext(t: List<ProgressE>) {
                        mRootView.updateData(t)
                    }
                })
        }
    }

}
