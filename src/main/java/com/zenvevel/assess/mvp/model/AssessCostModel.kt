/*
 * Implements the cost-analysis model by passing each request unchanged to the AssessApi Retrofit
 * service taken from the repository manager. The class adds no mapping or error handling. The
 * returned Observable does nothing until a subscriber attaches, and failures reach that subscriber
 * as they are.
 */
package com.zenvevel.assess.mvp.model

import android.app.Application

import com.zenvevel.assess.AssessApi
import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.mvp.contract.AssessCostContract
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment scope gives one instance for each fragment component that injects it.
 */
@FragmentScope
class AssessCostModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AssessCostContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun statisticsCostAnalysis(r: RStatisticsCost): Observable<NetResponse<Any>> {
        // The service is requested from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .statisticsCostAnalysis(r)
    }

    override fun queryAssessmentCostAnalysis(r: RCostAnalysis): Observable<NetResponse<NetListExt<CostAnalysisE>>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .queryAssessmentCostAnalysis(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
