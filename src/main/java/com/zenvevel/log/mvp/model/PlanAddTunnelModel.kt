/*
 * Gives the tunnel month-plan add screen its network calls. Each method gets the LogApi service
 * from the repository manager and returns the endpoint's Observable untouched for the presenter to
 * subscribe to. The newest-part query and the plan list read existing data. Upload and update both
 * take PlanTunnelAddR, and which one runs decides whether a plan is created or edited.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.PlanAddTunnelContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlanAddTunnelModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanAddTunnelContract.Model {

    /**
     * Dagger injects this field after construction; because it is lateinit, reading it early
     * throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryTunnelMonthPlanNewestPart(r: Request.PlanAddPartR): Observable<NetResponse<NetListExt<Entity.TunnelPartShellE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelMonthPlanNewestPart(r)
    }

    override fun uploadTunnelMonthPlan(r: Request.PlanTunnelAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadTunnelMonthPlan(r)
    }

    /**
     * The contract method name ends in List, but the call goes to LogApi.queryTunnelMonthPlan, the
     * same endpoint PlanBasicModel uses for its tunnel plan list.
     */
    override fun queryTunnelMonthPlanList(r: Request.PlanTunnelR): Observable<NetResponse<NetListExt<Entity.PlanTunnelE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelMonthPlan(r)
    }

    override fun updateTunnelMonthPlan(r: Request.PlanTunnelAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelMonthPlan(r)
    }


}
