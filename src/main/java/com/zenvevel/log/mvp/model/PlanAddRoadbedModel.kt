/*
 * Gives the roadbed month-plan add screen its network calls. Each method gets the LogApi service
 * from the repository manager and returns its Observable as is, leaving scheduling and error
 * handling to the presenter. The list query reads existing plans. Upload and update send the same
 * PlanRoadbedAddR body to separate endpoints, so the caller decides whether a save creates a plan
 * or edits one.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlanAddRoadbedModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanAddRoadbedContract.Model {

    /**
     * Dagger injects this field after construction; because it is lateinit, any read before
     * injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadRoadMonthPlan(r: Request.PlanRoadbedAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadRoadMonthPlan(r)
    }

    override fun updateRoadMonthPlan(r: Request.PlanRoadbedAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateRoadMonthPlan(r)
    }

    override fun queryRoadMonthPlanList(r: Request.PlanRoadbedR): Observable<NetResponse<NetListExt<Entity.PlanRoadbedE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadMonthPlanList(r)
    }
}
