/*
 * Provides the cycle list and its detail list for an activity-scoped screen, forwarding both
 * requests unchanged to ConnectApi.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.config.ConnectApi
import com.zenvevel.ring.mvp.contract.ProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProjectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProjectContract.Model {
    /**
     * Lateinit and injected after construction, so touching it before Dagger's members injection
     * throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both queries yield lists of the same LoopDE entity, so the caller can handle summary and
     * detail results with one item type. The two differ only in the request type they send.
     */
    override fun queryProcessConvergeCycleList(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleList(r)
    }

    override fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>> {
        return mRepositoryManager.obtainRetrofitService(ConnectApi::class.java).queryProcessConvergeCycleDetailList(r)
    }

}
