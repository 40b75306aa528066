/*
 * Mirrors CheckByOtherModel: it exposes the same two PfApi calls, evaluation upload and detail
 * query, with identical request and response types. Each call returns its Observable straight from
 * the Retrofit service without mapping. The class holds no state between calls.
 */
package com.zenvevel.performance.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity
import com.zenvevel.performance.config.PfApi
import com.zenvevel.performance.mvp.contract.CheckSelfContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped; the injected Gson and Application come from that component's graph.
 */
@ActivityScope
class CheckSelfModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CheckSelfContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request goes out exactly as given, with no check of its fields made here.
     */
    override fun uploadPerformanceAssessorEvaluation(r: Entity.RAddPerformance): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PfApi::class.java).uploadPerformanceAssessorEvaluation(r)
    }

    override fun queryPerformanceAssessor(r: Entity.RPerformanceDetail): Observable<NetResponse<NetListExt<Entity.EPerformanceDetail>>> {
        return mRepositoryManager.obtainRetrofitService(PfApi::class.java).queryPerformanceAssessor(r)
    }
}
