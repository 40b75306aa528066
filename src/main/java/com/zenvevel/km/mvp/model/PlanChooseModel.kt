/*
 * Fragment-scoped data layer for choosing a plan, backed by three KmApi reads: proposed structures
 * for an RStep, plan unions for an RPlanUnion and plans for an RPlan. Each call gets the KmApi
 * service from the repository manager and returns its Observable as is. Any dependency between the
 * calls, such as using one result to build the next request, lives in the presenter.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RStep
import com.zenvevel.km.mvp.contract.PlanChooseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class PlanChooseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanChooseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryProjectLibraryProposedStructures(r: RStep): Observable<NetResponse<NetListExt<BuildingE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectLibraryProposedStructures(r)
    }

    override fun queryProjectLibraryPlanUnionList(r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectLibraryPlanUnionList(r)
    }

    /**
     * This uses the same RPlan request type as PlanDetailModel.queryPlan, but calls the separate
     * queryPlanList endpoint.
     */
    override fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryPlanList(r)
    }
}
