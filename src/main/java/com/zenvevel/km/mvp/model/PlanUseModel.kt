/*
 * Gives the plan-use screen its data layer. Each method fetches the KmApi Retrofit service from
 * the injected repository manager on every call and returns that call's Observable unchanged. No
 * scheduler, retry or error mapping is applied here, so whoever subscribes picks the threads and
 * handles failures.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RStepPlan
import com.zenvevel.km.mvp.contract.PlanUseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger keeps one instance of this model within an activity-scoped component.
 */
@ActivityScope
class PlanUseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanUseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryPlanList(r)
    }

    /**
     * The response body is typed as Any, so callers get no typed payload and can rely only on the
     * NetResponse wrapper.
     */
    override fun uploadProjectLibraryProposedStructuresPlan(r: RStepPlan): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).uploadProjectLibraryProposedStructuresPlan(r)
    }
}
