/*
 * Implements the summary Model with three pass-through calls to the EnginApi Retrofit service, all
 * taking the same RChangeSummary request. Nothing is combined or scheduled here, and each
 * Observable is independent, so a presenter that needs all three results together has to merge
 * them itself.
 */
package com.zenvevel.engin.changemanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.EnginApi
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ActivityScope gives one instance per activity component.
 */
@ActivityScope
class ChangeGatherModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeGatherContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Result feeds updateChangeSummary; the request object is passed on unchanged.
     */
    override fun queryChangeParameterParameterSummary(r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeSummaryE>>> {
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterSummary(r)
    }

    override fun queryChangeParameterParameterSummaryNum(r: RequestChange.RChangeSummary)
            : Observable<NetResponse<NetListExt<EntityChange.ChangeNumE>>> {
        // Count query for updateChangeNum; it uses the same request but makes a separate HTTP
        // call.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterSummaryNum(r)
    }

    override fun queryChangeParameterParameterSummaryMoney(r: RequestChange.RChangeSummary)
            : Observable<NetResponse<NetListExt<EntityChange.ChangeAmountE>>> {
        // Amount query for updateChangeAmount; its errors arrive only on this Observable, not on
        // the other two.
        return mRepositoryManager.obtainRetrofitService(EnginApi::class.java).queryChangeParameterParameterSummaryMoney(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
