/*
 * Activity-scoped data layer with a single read: it takes an RPlan, obtains the KmApi service from
 * the repository manager and returns the queryPlan Observable unchanged, typed as a NetListExt of
 * PlanE inside a NetResponse.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.contract.PlanDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlanDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Defers wholly to BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPlan(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryPlan(r)
    }
}
