/*
 * Gathers the value-ranking queries for a fragment in four independent calls, each passing its
 * body to the RingApi service and returning the response Observable untouched. Two of them return
 * ValueRankE lists and differ only in request type, ReqValue versus ReqValueWeek. A further
 * ranking call takes RValue and yields ValueRankE2, and a separate call fetches
 * QueryRingMatchValueRuleE records. No state is shared between calls, so callers may issue them in
 * any order.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.RingApi
import com.zenvevel.ring.entity.QueryRingMatchValueRuleE
import com.zenvevel.ring.entity.ValueRankE
import com.zenvevel.ring.entity.ValueRankE2
import com.zenvevel.ring.mvp.contract.ValueRankContract
import com.zenvevel.ring.request.RQueryRingMatchValueRule
import com.zenvevel.ring.request.RValue
import com.zenvevel.ring.request.ReqValue
import com.zenvevel.ring.request.ReqValueWeek
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ValueRankModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ValueRankContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Shares its response type with queryValueRankWeek, and only the request body differs.
     */
    override fun queryValueRank(body: ReqValue): Observable<NetResponse<NetListExt<ValueRankE>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).queryValueRank(body)

    }

    override fun queryValueRankWeek(body: ReqValueWeek): Observable<NetResponse<NetListExt<ValueRankE>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).queryValueRankWeek(body)
    }


    override fun queryRingMatchValueRule(body: RQueryRingMatchValueRule): Observable<NetResponse<NetListExt<QueryRingMatchValueRuleE>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).queryRingMatchValueRule(body)
    }

    override fun queryValueRank2(body: RValue): Observable<NetResponse<NetListExt<ValueRankE2>>> {
        return mRepositoryManager.obtainRetrofitService(RingApi::class.java).queryValueRank2(body)
    }

    /**
     * Leaves all teardown to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
