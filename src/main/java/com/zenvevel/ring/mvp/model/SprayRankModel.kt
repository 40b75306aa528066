/*
 * Fetches the spray-mixing ranking for a fragment by forwarding the request to RingApi and
 * returning the Observable without transformation.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.RingApi
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.mvp.contract.SprayRankContract
import com.zenvevel.ring.request.RSprayMixingRank
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class SprayRankModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SprayRankContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Same endpoint, request type and response type as SprayRankMonthModel's method. In this call
     * the two models differ only in Dagger scope, fragment versus activity.
     */
    override fun queryTunnelSprayMixingRank(r: RSprayMixingRank): Observable<NetResponse<NetListExt<SprayMixingRankE>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).queryTunnelSprayMixingRank(r)
    }

    /**
     * Runs only BaseModel's teardown, because this model holds no subscriptions of its own to
     * dispose.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
