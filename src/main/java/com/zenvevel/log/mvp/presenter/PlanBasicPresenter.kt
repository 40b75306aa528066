/*
 * Presenter for a monthly plan screen that serves three kinds of work, selected by pageType: 0 for
 * tunnel, 1 for bridge, and any other value for roadbed. For each kind it loads the units that
 * still lack an uploaded plan, loads a page of monthly plans, and deletes a plan. Each request
 * runs through the same chain: a model observable, then RxUtils.load bound to the view and this
 * presenter, then an ErrorHandleSubscriber built from the injected mErrorHandler, whose onNext
 * passes the result to a view callback. The lateinit fields must be injected before any public
 * method is called.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.mvp.contract.PlanBasicContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Scoped to a fragment, so each fragment using this screen has its own presenter together with its
 * model and view.
 */
@FragmentScope
class PlanBasicPresenter @Inject constructor(model: PlanBasicContract.Model, rootView: PlanBasicContract.View)
    : BasePresenter<PlanBasicContract.Model, PlanBasicContract.View>(model, rootView) {
    /**
     * Passed to every subscriber, so failed requests are handled there and never reach onNext or
     * the view callbacks.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used only as the context for the toast shown when no unit is pending.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // pageType: 0 = tunnel, 1 = bridge, anything else = roadbed
    fun getUnit(organNodes: String, pageType: Int, time: Long) {
        // Unlike the other two branches, the tunnel branch lists sub-units; bridge and roadbed
        // list unit projects.
        when (pageType) {
            0 -> getTunnelSubUnit(organNodes, time)
            1 -> getBridgeUnit(organNodes, time)
            else -> getRoadbedUnit(organNodes, time)
        }

    }

    /**
     * Strips every "-" from month before parsing, so "12-34" becomes 1234L; toLong throws if any
     * non-digit character is left. The page number is passed through unchanged.
     */
    fun getData(organNodes: String, pageType: Int, page: Int, month: String) {
        when (pageType) {
            0 -> {
                getTunnel(
                    Request.PlanTunnelR(organNodes,
                        month.replace("-", "").defaultValue("0").toLong(), page)
                )
            }
            1 -> {
                getBridge(
                    Request.PlanBridgeR(organNodes,
                        month.replace("-", "").defaultValue("0").toLong(), page)
                )
            }
            else -> {
                getRoadbed(
                    Request.PlanRoadbedR(
                        organNodes,
                        month.replace("-", "").defaultValue("0").toLong(), page
                    )
                )
            }
        }
    }

    /**
     * The when is an expression whose branches each return a model observable, so one
     * compose/subscribe chain serves all three page types.
     */
    fun delData(pageType: Int, id: Int) {
        when (pageType) {
            0 -> {
                mModel.delTunnelMonthPlan(Request.PlanDelR(id))
            }
            1 -> {
                mModel.delBridgeMonthPlan(Request.PlanDelR(id))
            }
            else -> {
                mModel.delRoadMonthPlan(Request.PlanDelR(id))
            }
        }.compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // Called only after the delete request succeeds; a failed delete goes to
                        // mErrorHandler and does not call this.
                        mRootView.deleteSuccessful()
                    }
                })
    }


    // Only units whose plan has not been uploaded yet are offered
    private fun getTunnelSubUnit(organNodes: String, time: Long) {
        // The map step builds two parallel lists in one order, skipping entries whose
        // is_plan_upload is 1, so index i of the names matches index i of the ids. A null
        // sub_unit_name is passed through defaultValue("").
        mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organNodes, time))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .map { Pair(ArrayList<String>().apply { it.forEach { e -> if (e.is_plan_upload != 1) add(e.sub_unit_name.defaultValue("")) } }, ArrayList<Int>().apply { it.forEach { e -> if (e.is_plan_upload != 1) add(e.sub_unit_id) } }) }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        // When every unit is already uploaded, or the list is empty, a toast is
                        // shown and the view is not updated.
                        if (t.first.isEmpty()) ToastUtil.show(mApplication, "没有未上报数据")
                        else mRootView.updateTunnelSubUnit(Pair(t.first, t.second.toMutableList()))
                    }
                })
    }

    private fun getBridgeUnit(organNodes: String, time: Long) {
        // Same filtering as the tunnel case, but each id entry pairs unit_project_id with
        // sub_unit_id so both reach the view together.
        mModel.queryBridgeUnitProject(Request.BridgeSubUnitR(organNodes, time))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .map { Pair(ArrayList<String>().apply { it.forEach { e -> if (e.is_plan_upload != 1) add(e.sub_unit_name.defaultValue("")) } }, ArrayList<Pair<Int, Int>>().apply { it.forEach { e -> if (e.is_plan_upload != 1) add(Pair(e.unit_project_id, e.sub_unit_id)) } }) }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Pair<Int, Int>>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Pair<Int, Int>>>) {
                        if (t.first.isEmpty()) ToastUtil.show(mApplication, "没有未上报数据")
                        else mRootView.updateBridgeUnit(Pair(t.first, t.second.toMutableList()))
                    }
                })
    }

    private fun getRoadbedUnit(organNodes: String, time: Long) {
        // For roadbed, the name shown and the id both come from the unit project, not from a
        // sub-unit.
        mModel.queryRoadUnitProjectList(Request.RoadbedUnitR(organNodes, time))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .map { Pair(ArrayList<String>().apply { it.forEach { e -> if (e.is_plan_upload != 1) add(e.unit_project.defaultValue("")) } }, ArrayList<Int>().apply { it.forEach { e -> if (e.is_plan_upload != 1) add(e.unit_project_id) } }) }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        if (t.first.isEmpty()) ToastUtil.show(mApplication, "没有未上报数据")
                        else mRootView.updateRoadbedUnit(Pair(t.first, t.second.toMutableList()))
                    }
                })
    }

    /**
     * The response goes to the view whole, with no filtering or mapping, unlike the unit queries.
     */
    private fun getTunnel(r: Request.PlanTunnelR) {
        mModel.queryTunnelMonthPlanList(r)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PlanTunnelE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.PlanTunnelE>) {
                        mRootView.updateTunnel(t)
                    }
                })
    }

    /**
     * Same pattern as getTunnel, using the bridge query and the bridge view callback.
     */
    private fun getBridge(r: Request.PlanBridgeR) {
        mModel.queryBridgeMonthPlan(r)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PlanBridgeE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.PlanBridgeE>) {
                        mRootView.updateBridge(t)
                    }
                })
    }

    /**
     * Same pattern as getTunnel, for the roadbed page type reached through getData's else branch.
     */
    private fun getRoadbed(r: Request.PlanRoadbedR) {
        mModel.queryRoadMonthPlanList(r)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PlanRoadbedE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.PlanRoadbedE>) {
                        mRootView.updateRoadbed(t)
                    }
                })
    }
}
