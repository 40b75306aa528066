/*
 * Forwards a performance list query to PfApi.queryPerformanceAssessorList and returns the
 * Observable of the list response as is. The class adds no logic between the caller and the
 * Retrofit service.
 */
package com.zenvevel.performance.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity
import com.zenvevel.performance.config.PfApi
import com.zenvevel.performance.mvp.contract.CheckByOtherListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped: one instance per fragment component, unlike the activity-scoped detail and
 * submit models.
 */
@FragmentScope
class CheckByOtherListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CheckByOtherListContract.Model {
    /**
     * Declared lateinit, so reading it before Dagger's field injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPerformanceAssessorList(r: Entity.RPerformance): Observable<NetResponse<NetListExt<Entity.EPerformanceList>>> {
        return mRepositoryManager.obtainRetrofitService(PfApi::class.java).queryPerformanceAssessorList(r)
    }
}
