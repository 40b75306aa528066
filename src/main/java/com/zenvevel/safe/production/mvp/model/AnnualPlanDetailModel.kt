/*
 * Detail model that turns an RSafePlan request into a network call. It asks the repository manager
 * for the ProductionApi Retrofit service and returns that service's Observable unchanged, leaving
 * subscription and threading to the caller.
 */
package com.zenvevel.safe.production.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.production.ProductionApi
import com.zenvevel.safe.production.RSafePlan
import com.zenvevel.safe.production.SafePlanE
import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AnnualPlanDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnnualPlanDetailContract.Model {
    // Field-injected after the constructor finishes, so it cannot be read during construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Nothing is sent until the returned Observable is subscribed, and network errors arrive
    // through it rather than being thrown here.
    override fun querySafeAnnualPlan(r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>> {
        return mRepositoryManager.obtainRetrofitService(ProductionApi::class.java).querySafeAnnualPlan(r)
    }
}
