/*
 * Loads construction progress for a tunnel or a bridge unit and turns each server record into a
 * ProgressE2 row for the view. getData chooses the request from type, then runs it through
 * RxUtils.load tied to the view and this presenter, then NetAnyFunc, then a mapping step. Its
 * subscriber passes the finished list to updateData.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.km.mvp.ProgressE2
import com.zenvevel.km.mvp.RProgressUnity
import com.zenvevel.km.mvp.contract.ProgressContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgressPresenter @Inject constructor(model: ProgressContract.Model, rootView: ProgressContract.View) :
        BasePresenter<ProgressContract.Model, ProgressContract.View>(model, rootView) {
    /**
     * Given to each ErrorHandleSubscriber here, so a failed request goes to this handler and
     * updateData is not called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Type 1 queries tunnel progress and type 2 bridge progress. Any other value builds the
     * request object but sends nothing. start and end are 0 when the caller gives no range.
     */
    fun getData(type: Int, unitId: Int, subUnitId: Int, start: Long = 0, end: Long = 0) {
        // unitId goes in the first slot for tunnels and the second for bridges, with the other
        // slot set to 0; for example, type 2 with unitId 7 gives RProgressUnity(0, 7, subUnitId,
        // start, end).
        val unity = RProgressUnity(if (type == 1) unitId else 0, if (type == 2) unitId else 0, subUnitId, start, end)
        when (type) {
            1 -> {
                mModel.tunnelProgressDetail(unity)
                        .compose(RxUtils.load(mRootView, this))
                        .map(NetAnyFunc())
                        .map {
                            val list = mutableListOf<ProgressE2>()
                            it.inner_list.map {
                                // Each inner_list entry becomes one row named by
                                // tunnel_build_name, with planned and built lengths, unit "m", and
                                // the getPercent result of build_length against plan_length as a
                                // Float.
                                ProgressE2(it.tunnel_build_name.defaultValue(""), it.plan_length.getReal("0"), it.build_length.getReal("0"), "m",
                                        NumberUtil.getPercent(it.build_length, it.plan_length).toFloat())
                            }.let { list.addAll(it) }
                            list
                        }
                        .subscribe(object : ErrorHandleSubscriber<MutableList<ProgressE2>>(mErrorHandler) {
                            override fun onNext(t: MutableList<ProgressE2>) {
                                mRootView.updateData(t)
                            }
                        })
            }
            2 -> {
                mModel.bridgeProgressDetail(unity)
                        .compose(RxUtils.load(mRootView, this))
                        .map(NetAnyFunc())
                        .map {
                            val list = mutableListOf<ProgressE2>()
                            // only these bridge build types are shown in the progress list
                            it.balance.filter { listOf(1, 2, 3, 4, 5, 7, 8, 10, 11, 13, 19, 20).contains(it.build_type) }.map {
                                // Bridge rows use plan_number and build_number where tunnels use
                                // lengths, and the unit text comes from the row's build_type.
                                ProgressE2(it.bridge_build_name.defaultValue(""), it.plan_number.getReal("0"), it.build_number.getReal("0"),
                                        PileUtils.getBridgePartNameUnit(it.build_type, true),
                                        NumberUtil.getPercent(it.build_number, it.plan_number).toFloat())
                            }.let { list.addAll(it) }
                            list
                        }
                        .subscribe(object : ErrorHandleSubscriber<MutableList<ProgressE2>>(mErrorHandler) {
                            override fun onNext(t: MutableList<ProgressE2>) {
                                mRootView.updateData(t)
                            }
                        })
            }
        }
    }

}
