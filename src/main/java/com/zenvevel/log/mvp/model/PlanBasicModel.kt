/*
 * Backs the shared plan fragment with calls that cover tunnels, bridges and roadbeds together. For
 * each of the three it offers unit-project lookups, month-plan lists and month-plan deletions.
 * Every method gets the LogApi service from the repository manager and returns its Observable
 * unchanged, so the presenter picks the structure type and handles threading and errors. Because
 * the class is fragment-scoped, one instance serves a fragment's component rather than an
 * activity's.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.PlanBasicContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class PlanBasicModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanBasicContract.Model {

    /**
     * Dagger injects this field after construction; because it is lateinit, a read before
     * injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delegates to LogApi.queryTunnelSubUnitProgress, even though the contract method name drops
     * the Progress suffix.
     */
    override fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelSubUnitProgress(r)
    }

    override fun queryBridgeUnitProject(r: Request.BridgeSubUnitR): Observable<NetResponse<NetListExt<Entity.BridgeSubUnitE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeUnitProject(r)
    }

    /**
     * Maps to LogApi.queryRoadUnitProjectProgress, so List on this side and Progress on the
     * service side name the same call.
     */
    override fun queryRoadUnitProjectList(r: Request.RoadbedUnitR): Observable<NetResponse<NetListExt<Entity.RoadbedUnitE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadUnitProjectProgress(r)
    }

    /**
     * All three delete methods take the same PlanDelR request and differ only in endpoint. The
     * method chosen is therefore the only thing that separates tunnel, bridge and roadbed deletes.
     */
    override fun delTunnelMonthPlan(r: Request.PlanDelR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).delTunnelMonthPlan(r)
    }

    override fun delBridgeMonthPlan(r: Request.PlanDelR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).delBridgeMonthPlan(r)
    }

    override fun delRoadMonthPlan(r: Request.PlanDelR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).delRoadMonthPlan(r)
    }

    /**
     * Uses the same LogApi.queryTunnelMonthPlan endpoint that PlanAddTunnelModel calls for its
     * list.
     */
    override fun queryTunnelMonthPlanList(r: Request.PlanTunnelR): Observable<NetResponse<NetListExt<Entity.PlanTunnelE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelMonthPlan(r)
    }

    override fun queryBridgeMonthPlan(r: Request.PlanBridgeR): Observable<NetResponse<NetListExt<Entity.PlanBridgeE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeMonthPlan(r)
    }

    override fun queryRoadMonthPlanList(r: Request.PlanRoadbedR): Observable<NetResponse<NetListExt<Entity.PlanRoadbedE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadMonthPlanList(r)
    }


}
