/*
 * Serves the monthly spray-mixing ranking in an activity scope, forwarding each RSprayMixingRank
 * request to RingApi and handing the unsubscribed Observable back to the caller.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.RingApi
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.mvp.contract.SprayRankMonthContract
import com.zenvevel.ring.request.RSprayMixingRank
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope means one instance lives as long as the activity component and is shared by
 * everything that component injects.
 */
@ActivityScope
class SprayRankMonthModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SprayRankMonthContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Looks up the RingApi service from the repository manager again on every call, rather than
     * keeping it in a field.
     */
    override fun queryTunnelSprayMixingRank(r: RSprayMixingRank): Observable<NetResponse<NetListExt<SprayMixingRankE>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).queryTunnelSprayMixingRank(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
