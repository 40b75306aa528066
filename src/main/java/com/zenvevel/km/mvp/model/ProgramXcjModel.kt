/*
 * Serves a fragment that combines plan data with bridge-part and tunnel-rock lookups through five
 * request methods. Each method resolves KmApi from the repository manager on every call and
 * returns the Retrofit Observable without transformation. Request objects pass through unmodified,
 * so any paging or filter fields must already be set by the caller. Errors and the choice of
 * thread are left to whoever subscribes.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.BridgePartE
import com.zenvevel.km.mvp.EConfigTree
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RBridgePart
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RZh
import com.zenvevel.km.mvp.ZhE
import com.zenvevel.km.mvp.contract.ProgramXcjContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Because of fragment scope, Dagger keeps one instance per fragment component, unlike the
 * activity-scoped models beside it.
 */
@FragmentScope
class ProgramXcjModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgramXcjContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * This only runs BaseModel's teardown, since the model holds no state of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryPlanList(r)
    }

    override fun queryProjectLibraryPlanUnionList(r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectLibraryPlanUnionList(r)
    }

    override fun queryProjectPlanCategoryTree(r: RPlanType): Observable<NetResponse<NetListExt<EConfigTree>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectPlanCategoryTree(r)
    }

    /**
     * This call is independent of the plan queries above, and nothing here orders these calls or
     * combines their results.
     */
    override fun queryBridgeBuild(r: RBridgePart): Observable<NetResponse<NetListExt<BridgePartE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryBridgeBuild(r)
    }

    override fun queryTunnelRock(r: RZh): Observable<NetResponse<NetListExt<ZhE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryTunnelRock(r)
    }
}
