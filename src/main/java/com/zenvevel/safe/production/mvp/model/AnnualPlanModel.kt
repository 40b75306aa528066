/*
 * List model that forwards an RSafePlan request to the ProductionApi Retrofit service taken from
 * the repository manager. It returns the service's Observable as-is, so subscribing, threading and
 * unwrapping the response stay with the caller.
 */
package com.zenvevel.safe.production.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.production.ProductionApi
import com.zenvevel.safe.production.RSafePlan
import com.zenvevel.safe.production.SafePlanE
import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AnnualPlanModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnnualPlanContract.Model {
    // Filled by field injection after construction, so it is not available inside the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The call is cold: the request runs only on subscription, and failures come through the
    // Observable's error path.
    override fun querySafeAnnualPlanList(r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>> {
        return mRepositoryManager.obtainRetrofitService(ProductionApi::class.java)
                .querySafeAnnualPlanList(r)
    }
}
