/*
 * Loads progress figures and sub-unit lists for a progress screen and pushes them to the view.
 * getData picks a tunnel (type 1) or bridge (type 2) request, turns each returned row into a
 * ProgressE2 holding the name, plan, completed, unit and percent values, and passes the list to
 * updateData. getSubUnit picks the tunnel or bridge sub-unit query, both keyed by a project id
 * read from stored preferences. All four requests pass through RxUtils.load with the view and this
 * presenter before reaching an ErrorHandleSubscriber.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.view.OrganNodeR
import com.zenvevel.km.mvp.BridgeSubUnitE
import com.zenvevel.km.mvp.ProgressE2
import com.zenvevel.km.mvp.RProgressUnity
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.contract.Progress2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * The three lateinit fields are filled by injection after construction, so reading them earlier
 * throws.
 */
@ActivityScope
class Progress2Presenter @Inject constructor(model: Progress2Contract.Model, rootView: Progress2Contract.View)
    : BasePresenter<Progress2Contract.Model, Progress2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Type 1 requests tunnel data and type 2 bridge data; any other type starts no request and
     * leaves the view unchanged.
     */
    fun getData(type: Int, end: Long = 0, unitId: Int = 0, subUnitId: Int = 0) {
        // unitId fills only the slot that matches type and the other slot gets 0, so type 2 with
        // unitId 5 builds RProgressUnity(0, 5, subUnitId, 0L, end).
        val tunnelUnitId = if (type == 1) unitId else 0
        val bridgeUnitId = if (type == 2) unitId else 0
        val unity = RProgressUnity(tunnelUnitId, bridgeUnitId, subUnitId, 0L, end)

        when (type) {
            1 ->{
                mModel.tunnelProgressDetail(unity)
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetAnyFunc())
                    .map {
                        val list = ArrayList<ProgressE2>()
                        it.inner_list.forEach { item ->
                            val text = defaultValue(item.tunnel_build_name, "")
                            // Plan and built lengths are passed through getReal with "0" as the
                            // fallback text.
                            val planNo = item.plan_length.getReal("0")
                            val completeNo = item.build_length.getReal("0")
                            // The percent is computed from the raw build_length and plan_length
                            // fields, not from the getReal results above.
                            val progress = NumberUtil.getPercent(item.build_length, item.plan_length).toFloat()
                            // Tunnel rows always use metres, while bridge rows take their unit
                            // from the build type.
                            val unit = "m"
                            list.add(ProgressE2(text, planNo, completeNo, unit, progress))
                        }
                        list
                    }
                    .subscribe(object : ErrorHandleSubscriber<List<ProgressE2>>(mErrorHandler) {
                        override fun onNext(list: List<ProgressE2>) {
                            mRootView.updateData(list)
                        }
                    })
            }
            2 ->{
                mModel.bridgeProgressDetail(unity)
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetAnyFunc())
                    .map {
                        val list = ArrayList<ProgressE2>()
                        // Only balance rows whose build_type is in this fixed set are kept, so any
                        // other type never reaches the list; the inner it shadows the response it.
                        it.balance.filter { arrayOf(1, 2, 3, 4, 5, 7, 8, 10, 11, 13,19, 20).contains(it.build_type) }
                            .forEach { item ->
                                val text = defaultValue(item.bridge_build_name, "")
                                val planNo = item.plan_number.getReal("0")
                                val completeNo = item.build_number.getReal("0")
                                val progress = NumberUtil.getPercent(item.build_number, item.plan_number).toFloat()
                                // The unit text is looked up per build_type, passing true to
                                // PileUtils.
                                val unit = PileUtils.getBridgePartNameUnit(item.build_type, true)
                                list.add(ProgressE2(text, planNo, completeNo, unit, progress))
                            }
                        list
                    }
                    .subscribe(object : ErrorHandleSubscriber<List<ProgressE2>>(mErrorHandler) {
                        override fun onNext(list: List<ProgressE2>) {
                            mRootView.updateData(list)
                        }
                    })
            }
        }
    }

    /**
     * Unlike getData, every type other than 1 falls through to the bridge query.
     */
    fun getSubUnit(type: Int) {
        if (type == 1) {
            getTunnelSubUnit()
        } else {
            getBridgeSubUnit()
        }
    }

    private fun getTunnelSubUnit() {
        // The project id comes from the stored preference key ProjectOrganIdUnion, and the bridge
        // query reads the same key.
        val projectId = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        mModel.queryTunnelSubUnit(OrganNodeR(projectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelSubUnitE>>(mErrorHandler) {
                override fun onNext(list: List<TunnelSubUnitE>) {
                    mRootView.updateTunnelSubUnit(list)
                }
                // Overriding onError replaces the subscriber's error path, so any failure only
                // shows a fixed no-data toast and the view gets no update.
                override fun onError(t: Throwable) {
                    ToastUtil.show(mApplication, "没有数据")
                }
            })
    }

    private fun getBridgeSubUnit(){
        val projectId = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        mModel.queryBridgeUnitProject(OrganNodeR(projectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<BridgeSubUnitE>>(mErrorHandler) {
                override fun onNext(list: List<BridgeSubUnitE>) {
                    mRootView.updateBridgeSubUnit(list)
                }
                // Bridge failures get the same fixed toast as tunnel failures.
                override fun onError(t: Throwable) {
                    ToastUtil.show(mApplication, "没有数据")
                }
            })
    }
}
