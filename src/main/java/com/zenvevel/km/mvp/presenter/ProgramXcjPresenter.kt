/*
 * Serves a fragment-scoped plan screen through five independent queries, each composed with
 * RxUtils.load and consumed by an ErrorHandleSubscriber on the injected error handler. The plan
 * list and plan union queries report failure, and the union query also reports an empty result, as
 * updateData(null), so the view must accept null there. The tree, bridge part and tunnel rock
 * queries have no onError override and leave failures to the error handler without calling the
 * view. getIds and getTree both read the project id stored under "ProjectOrganIdUnion".
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.BridgePartE
import com.zenvevel.km.mvp.EConfig
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RBridgePart
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RZh
import com.zenvevel.km.mvp.ZhE
import com.zenvevel.km.mvp.contract.ProgramXcjContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProgramXcjPresenter @Inject constructor(model: ProgramXcjContract.Model, rootView: ProgramXcjContract.View) : BasePresenter<ProgramXcjContract.Model, ProgramXcjContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RPlan) {
        mModel.queryPlanList(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanE>) {
                        // Unlike ProgramPresenter.getData, the whole response wrapper is passed
                        // on, not just its result list.
                        mRootView.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }

    fun getIds(r: RPlanUnion) {
        val plan_category_project_id_un = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        // This writes the stored project id into the caller's request object, so that RPlanUnion
        // still carries it after the call returns.
        r.plan_category_project_id_un = plan_category_project_id_un
        mModel.queryProjectLibraryPlanUnionList(r)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanUnionE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanUnionE>) {
                        if (t.result.isNullOrEmpty()) mRootView.updateData(null)
                        else {
                            val stringBuilder = StringBuilder()
                            t.result.forEach {
                                stringBuilder.append(it.plan_union_plan_id_un).append(",")
                            }
                            // Strips the comma added after the last id, so "3,7," becomes "3,7".
                            // This line is reached only when the result holds at least one entry.
                            stringBuilder.deleteCharAt(stringBuilder.length - 1)
                            mRootView.updateUnions(stringBuilder.toString())
                        }
                    }

                    // A failure is reported the same way as an empty result, through
                    // updateData(null).
                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }

    fun getTree(type: Int) {
        val plan_category_project_id_un = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        mModel.queryProjectPlanCategoryTree(RPlanType(plan_category_project_id_un = plan_category_project_id_un))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .map {
                    // Flatten the leaves of every category of the requested project type
                    val result = arrayListOf<EConfig>()
                    it
                            .toList()
                            .forEach {
                                // Categories of other types, and those with null or empty leaves,
                                // add nothing, and the category nodes themselves are never
                                // included. Grouping is lost: for type 2 with one category holding
                                // leaves x and y and another holding z, the result is the flat
                                // list x, y, z.
                                if (it.leaves?.isNotEmpty() == true && it.node.plan_category_project_type == type)
                                    it.leaves.toList().forEach { result.add(it.node) }
                            }
                    // When no category matches, the list is empty, and updateTree still receives
                    // it.
                    return@map result
                }
                .subscribe(object : ErrorHandleSubscriber<List<EConfig>>(mErrorHandler) {
                    override fun onNext(t: List<EConfig>) {
                        mRootView.updateTree(t)
                    }
                })
    }

    fun getBridgePart(subUnitId: Int) {
        // subUnitId is the only value given to the request. A failure goes to mErrorHandler and
        // updateBridgePart is not called.
        mModel.queryBridgeBuild(RBridgePart(subUnitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<BridgePartE>>(mErrorHandler) {
                    override fun onNext(t: List<BridgePartE>) {
                        mRootView.updateBridgePart(t)
                    }
                })
    }

    fun getZh(unitId: Int) {
        // Follows the same flow as getBridgePart, keyed by unitId and delivered to updateZh.
        mModel.queryTunnelRock(RZh(unitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ZhE>>(mErrorHandler) {
                    override fun onNext(t: List<ZhE>) {
                        mRootView.updateZh(t)
                    }
                })
    }
}
