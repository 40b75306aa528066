/*
 * Loads the data a plan-choosing screen needs: a building with its structure categories, the ids
 * of plans united under a category node, and a plan list. Each method sends one request through
 * the model, composes it with RxUtils.load bound to the view and this presenter, and passes the
 * result to one view callback. The lateinit fields are filled by field injection after
 * construction, so the methods must not run before that.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RStep
import com.zenvevel.km.mvp.contract.PlanChooseContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PlanChoosePresenter
@Inject
constructor(model: PlanChooseContract.Model, rootView: PlanChooseContract.View) : BasePresenter<PlanChooseContract.Model, PlanChooseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // NetAnyFunc unwraps the list response into a single BuildingE, and its structure fields are
    // copied down to its categories before it reaches updateBuild.
    fun getStep(id: Int) {
        mModel.queryProjectLibraryProposedStructures(RStep(id))
                .compose(RxUtils.load<NetListExt<BuildingE>>(mRootView, this))
                .map(NetAnyFunc<BuildingE>())
                .map {
                    // Each step inherits the structure id and name of its building
                    val list = it.category_list
                    // A null or empty category list leaves the building unchanged.
                    if (list == null || list.isEmpty()) return@map it
                    list.forEach { e -> e.bim_structure_id = it.bim_structure_id;e.bim_structure_name = it.bim_structure_name }
                    it
                }
                .subscribe(object : ErrorHandleSubscriber<BuildingE>(mErrorHandler) {
                    override fun onNext(t: BuildingE) {
                        mRootView.updateBuild(t)
                    }
                })
    }

    // Sends the united plan ids for category node id to updateUnions together with
    // planCategoryProjectType. If there are none or the request fails, it sends null to updateData
    // instead.
    fun getIds(id: Int, planCategoryProjectType: Int) {
        // Scopes the query to the organisation id stored under this preference key.
        val orgId = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")
        mModel.queryProjectLibraryPlanUnionList(RPlanUnion(-30, plan_category_node = id, plan_category_project_id_un = orgId))
                .compose(RxUtils.load<NetListExt<PlanUnionE>>(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanUnionE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanUnionE>) {
                        if (t.result == null || t.result.isEmpty()) {
                            mRootView.updateData(null)
                        } else {
                            // Comma-separated list of the united plan ids
                            val ids = StringBuilder()
                            t.result.forEach { ids.append(it.plan_union_plan_id_un).append(",") }
                            // Drops the trailing comma, so ids 3 and 7 give "3,7," and then "3,7".
                            // The non-empty check above guarantees there is a comma to drop.
                            ids.deleteCharAt(ids.length - 1)
                            mRootView.updateUnions(ids.toString(), planCategoryProjectType)
                        }
                    }

                    // Overriding without calling super means a failure reaches the view the same
                    // way as an empty result, not through mErrorHandler.
                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }

    // Passes the whole list response, even an empty one, straight to updateData.
    fun getData(r: RPlan) {
        mModel.queryPlanList(r)
                .compose(RxUtils.load<NetListExt<PlanE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PlanE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
