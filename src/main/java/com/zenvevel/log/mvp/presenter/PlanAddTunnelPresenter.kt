/*
 * Presenter for the tunnel monthly plan screen. It loads the newest parts for a sub unit and
 * month, sends a plan to be created or updated, and loads a saved plan together with its parts.
 * Before any part list reaches the view, the shell's sub unit pile start and end strings are
 * copied onto every part through defaultValue("0"). getDetail chains two model calls: the plan
 * comes first, and its month and sub unit id then pick the parts request. The plan's detail lines
 * are merged into those parts, and the view receives both. Failures go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity.PlanTunnelE
import com.zenvevel.log.Entity.TunnelPartE
import com.zenvevel.log.Entity.TunnelPartShellE
import com.zenvevel.log.Request.PlanAddPartR
import com.zenvevel.log.Request.PlanTunnelAddR
import com.zenvevel.log.Request.PlanTunnelR
import com.zenvevel.log.mvp.contract.PlanAddTunnelContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PlanAddTunnelPresenter @Inject constructor(model: PlanAddTunnelContract.Model, rootView: PlanAddTunnelContract.View) :
        BasePresenter<PlanAddTunnelContract.Model, PlanAddTunnelContract.View>(model, rootView) {
    /**
     * Every subscriber here is passed this handler, so it must be injected before any request
     * method is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getParts(subUnitId: Int, month: String) {
        // PlanAddPartR takes the month first and then the sub unit id, the reverse of this
        // method's parameters.
        mModel.queryTunnelMonthPlanNewestPart(PlanAddPartR(month, subUnitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<TunnelPartShellE>(mErrorHandler) {
                    override fun onNext(t: TunnelPartShellE) {
                        // The pile strings live on the shell, but the view only receives
                        // sub_unit_type and the list, so they are written onto each part.
                        t.part_list?.forEach { e ->
                            e.sub_unit_pile_end_string = t.sub_unit_pile_end_string.defaultValue("0")
                            e.sub_unit_pile_start_string = t.sub_unit_pile_start_string.defaultValue("0")
                        }
                        // A null part list (no parts yet) shows as an empty one.
                        mRootView.updatePart(t.sub_unit_type, t.part_list.orEmpty())
                    }
                })
    }

    /**
     * Create or update is chosen as in the roadbed presenter. Id 0 calls uploadTunnelMonthPlan,
     * and any other id calls updateTunnelMonthPlan.
     */
    fun add(r: PlanTunnelAddR) {
        // A zero plan id means a new plan, otherwise the existing one is updated
        (if (r.month_plan_id == 0) mModel.uploadTunnelMonthPlan(r) else mModel.updateTunnelMonthPlan(r))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    fun getDetail(id: Int) {
        // Loading, threading and lifecycle are wired by hand here so that both requests run inside
        // one chain. Loading is shown on subscribe and hidden in doFinally, on success and on
        // error alike.
        mModel.queryTunnelMonthPlanList(PlanTunnelR(month_plan_id = id))
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .flatMap { detail ->
                    mModel.queryTunnelMonthPlanNewestPart(PlanAddPartR(detail.month_plan_time, detail.month_plan_sub_unit_id_un))
                            .map(NetResponseFunc())
                            .map(NetAnyFunc())
                            .map { t ->
                                t.part_list?.forEach { e ->
                                    e.sub_unit_pile_end_string = t.sub_unit_pile_end_string.defaultValue("0")
                                    e.sub_unit_pile_start_string = t.sub_unit_pile_start_string.defaultValue("0")
                                }
                                t.part_list
                            }
                            .map { list ->
                                // Copy the planned values onto the parts of the same build type
                                list.forEach { e ->
                                    detail.detail_list?.forEach { e1 ->
                                        if (e1.m_p_d_build_type == e.build_part_type) {
                                            // Every detail line is checked against every part. If
                                            // two lines share a build type, the later one
                                            // overwrites the earlier. For example, two type 2
                                            // lines leave the part with the second line's length,
                                            // start and end.
                                            e.pile_length = e1.m_p_d_length
                                            e.start = e1.m_p_d_start
                                            e.end = e1.m_p_d_end
                                            // Missing bound strings become empty here, not "0" as
                                            // for the sub unit pile strings.
                                            e.start_string = e1.m_p_d_start_string.defaultValue("")
                                            e.end_string = e1.m_p_d_end_string.defaultValue("")
                                        }
                                    }
                                }
                                // The plan travels with the merged parts, so the view gets both in
                                // a single emission.
                                Pair(detail, list)
                            }
                }
                .compose(RxUtils.io_main())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<Pair<PlanTunnelE, List<TunnelPartE>>>(mErrorHandler) {
                    override fun onNext(t: Pair<PlanTunnelE, List<TunnelPartE>>) {
                        // toMutableList gives the view its own mutable copy of the merged parts.
                        mRootView.updateDetail(t.first, t.second.toMutableList())
                    }
                })
    }
}
