/*
 * Hands a performance-detail request straight to the queryPerformanceAssessor endpoint of the
 * PfApi Retrofit service and returns its Observable untouched. It adds no caching, mapping or
 * threading.
 */
package com.zenvevel.performance.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity
import com.zenvevel.performance.config.PfApi
import com.zenvevel.performance.mvp.contract.CheckByOtherDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so one activity's Dagger component shares a single instance.
 */
@ActivityScope
class CheckByOtherDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CheckByOtherDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The service is fetched from mRepositoryManager on each call, and the caller does the
     * subscribing and picks the schedulers.
     */
    override fun queryPerformanceAssessor(r: Entity.RPerformanceDetail): Observable<NetResponse<NetListExt<Entity.EPerformanceDetail>>> {
        return mRepositoryManager.obtainRetrofitService(PfApi::class.java).queryPerformanceAssessor(r)
    }
}
