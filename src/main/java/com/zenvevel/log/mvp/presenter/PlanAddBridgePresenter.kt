/*
 * Drives the screen for adding or editing a bridge monthly plan. It starts from a fixed list of
 * bridge parts and fills each part's number list from a saved plan by matching build type codes.
 * It also fetches the build numbers of one part type for one row, and saves the plan as either a
 * new record or an update. Every request is composed with RxUtils.load against the view and this
 * presenter, and errors go to mErrorHandler. Results reach the view only through updateNumber,
 * updateDetail and addSuccessful.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.mvp.contract.PlanAddBridgeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PlanAddBridgePresenter @Inject constructor(model: PlanAddBridgeContract.Model, rootView: PlanAddBridgeContract.View) : BasePresenter<PlanAddBridgeContract.Model, PlanAddBridgeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Bridge part names paired with their build type codes
    fun getParts(): List<Request.PlanBridgeAddPartR> {
        // The list order sets the display order, not the codes: code 3 comes before 2, and 11
        // before 10. Each call builds new objects, so getDetail can change number_list without
        // touching any other list.
        return listOf(
                Pair("桩基", 1),
                Pair("承台", 3),
                Pair("系梁", 2),
                Pair("墩柱", 4),
                Pair("盖梁", 5),
                Pair("台帽", 11),
                Pair("耳背墙", 10),
                Pair("湿接缝", 13),
                Pair("现浇段", 7),
                Pair("预制梁", 8),
                Pair("架梁", 19),
                Pair("桥面系", 20)
        ).map { Request.PlanBridgeAddPartR(it.first, it.second) }
    }

    /**
     * parentPos and childPos are not used in the request; they are only handed back so the view
     * knows which row gets the numbers.
     */
    fun getNumber(partType: Int, unitId: Int, parentPos: Int, childPos: Int) {
        mModel.queryBridgeBuild(Request.BridgePartR(partType, 0, unitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<Entity.BridgePartE>())
                .map { it.map { it.build_number.defaultValue("") } }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateNumber(t, parentPos, childPos)
                    }
                })
    }

    /**
     * Loads a saved plan and merges it into a fresh getParts list, so parts missing from the plan
     * keep their initial number_list.
     */
    fun getDetail(id: Int) {
        mModel.queryBridgeMonthPlan(Request.PlanBridgeR(month_plan_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Entity.PlanBridgeE>())
                .map { planBridge ->
                    val parts = getParts()
                    // If detail_list is null, the parts are returned untouched. When two details
                    // share a build type, the later one with a non-null number_list wins.
                    planBridge.detail_list?.let {
                        parts.forEach { part ->
                            it.forEach { detail ->
                                if (detail.m_p_d_build_type == part.m_p_d_build_type) {
                                    // A detail whose number_list is null leaves that part's list
                                    // as it was. Otherwise each entry becomes a
                                    // PlanBridgeAddPartItemR of build number and count.
                                    detail.number_list?.let { numbers ->
                                        part.number_list = numbers.map { number ->
                                            Request.PlanBridgeAddPartItemR(
                                                    number.m_p_d_build_number,
                                                    number.m_p_d_num)
                                        }.toMutableList()
                                    }
                                }
                            }
                        }
                    }
                    // The raw plan goes along with the merged parts so the view can fill the other
                    // plan fields.
                    Pair(planBridge, parts)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<Entity.PlanBridgeE, List<Request.PlanBridgeAddPartR>>>(mErrorHandler) {
                    override fun onNext(t: Pair<Entity.PlanBridgeE, List<Request.PlanBridgeAddPartR>>) {
                        mRootView.updateDetail(t.first, t.second.toMutableList())
                    }
                })
    }

    /**
     * month_plan_id 0 marks a plan not yet saved, so it is uploaded. Any other id, such as 42,
     * updates that plan.
     */
    fun add(r: Request.PlanBridgeAddR) {
        return (if (r.month_plan_id == 0) mModel.uploadBridgeMonthPlan(r) else mModel.updateBridgeMonthPlan(r))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The response body is ignored; any emitted item counts as success.
                        mRootView.addSuccessful()
                    }
                })
    }
}
