/*
 * Loads plan data for an activity-scoped view. Each method sends one model query, composes it with
 * RxUtils.load together with the view and this presenter, and hands the outcome to one view
 * callback through an ErrorHandleSubscriber bound to the injected error handler. No state is kept
 * between calls, so the methods can run in any order.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.EConfig
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.contract.ProgramContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgramPresenter @Inject constructor(model: ProgramContract.Model, rootView: ProgramContract.View) : BasePresenter<ProgramContract.Model, ProgramContract.View>(model, rootView) {
    /**
     * ErrorHandleSubscriber passes errors to this handler unless onError is overridden, as getIds
     * does.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only the result list reaches the view; with no onError override, a failure goes to
     * mErrorHandler and updateData is not called.
     */
    fun getData(r: RPlan) {
        mModel.queryPlanList(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanE>) {
                        mRootView.updateData(t.result)
                    }
                })
    }

    fun getTree() {
        // The project id is read from the value stored under "ProjectOrganIdUnion" and sent as the
        // tree query's project field.
        val plan_category_project_id_un = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        mModel.queryProjectPlanCategoryTree(RPlanType(plan_category_project_id_un = plan_category_project_id_un))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .map {
                    // Keep top-level categories that have leaves, except project types 2, 3 and 4
                    it
                            .mapNotNull {
                                if (it.leaves?.isNotEmpty() == true && it.node.plan_category_project_type != 2 && it.node.plan_category_project_type != 3 && it.node.plan_category_project_type != 4) {
                                    val rootNode = it.node
                                    // The kept node is changed in place so that its child list
                                    // becomes its leaves' nodes. A type 1 category with leaves a
                                    // and b comes out as one node whose child holds a and b, while
                                    // a category with null or empty leaves is dropped.
                                    rootNode.child = it.leaves.map {
                                        it.node
                                    }
                                    rootNode
                                } else null
                            }
                }
                .subscribe(object : ErrorHandleSubscriber<List<EConfig>>(mErrorHandler) {
                    override fun onNext(t: List<EConfig>) {
                        mRootView.updateTree(t)
                    }
                })
    }

    /**
     * plan_category_origin_id is not sent in the query; it is only handed back to updateUnions
     * with the joined ids.
     */
    fun getIds(type: Int, id: Int, plan_category_origin_id: Int) {
        mModel.queryProjectLibraryPlanUnionList(RPlanUnion(plan_union_type = type, plan_category_node = id))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanUnionE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanUnionE>) {
                        if (t.result.isNullOrEmpty()) mRootView.updateData(null)
                        else {
                            val stringBuilder = StringBuilder()
                            t.result.forEach {
                                stringBuilder.append(it.plan_union_plan_id_un).append(",")
                            }
                            // Drops the trailing comma, so ids 5, 9 and 12 build "5,9,12," and
                            // become "5,9,12". The empty check above keeps this from running on an
                            // empty builder.
                            stringBuilder.deleteCharAt(stringBuilder.length - 1)
                            mRootView.updateUnions(stringBuilder.toString(), plan_category_origin_id)
                        }
                    }

                    // A failure reaches the view as updateData(null), the same signal as an empty
                    // result.
                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }
}
