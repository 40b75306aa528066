/*
 * Backs the program screen with three read requests: the plan list, the plan category tree and the
 * plan union list. Each call looks up the KmApi Retrofit service through the repository manager
 * and returns its Observable untouched. It adds no threading, caching or error handling, so the
 * caller chooses schedulers and deals with failures itself.
 */
package com.zenvevel.km.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.EConfigTree
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.contract.ProgramContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProgramModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgramContract.Model {
    /**
     * This field is injected after construction, and because it is lateinit, reading it before
     * Dagger injects the model throws.
     */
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

    override fun queryProjectPlanCategoryTree(r: RPlanType): Observable<NetResponse<NetListExt<EConfigTree>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectPlanCategoryTree(r)
    }

    override fun queryProjectLibraryPlanUnionList(r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectLibraryPlanUnionList(r)
    }
}
