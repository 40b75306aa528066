/*
 * Supplies progress-ranking data through a single call that forwards its request to the RingApi
 * service, not ConnectApi as the process models do, and returns the Observable as is.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.RingApi
import com.zenvevel.ring.entity.ProgressRankE
import com.zenvevel.ring.mvp.contract.ProgressRankContract
import com.zenvevel.ring.request.RProgressRank
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so each fragment component gets its own instance, and onDestroy only runs
 * BaseModel's own teardown.
 */
@FragmentScope
class ProgressRankModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgressRankContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun tunnelProgressRule(r: RProgressRank): Observable<NetResponse<NetListExt<ProgressRankE>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).tunnelProgressRule(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
