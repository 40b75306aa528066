/*
 * Pairs a model of four list queries with a list view of three setters. queryValueRank and
 * queryValueRankWeek take different request types but both yield ValueRankE, the type
 * setValueRankListData accepts. queryValueRank2 yields ValueRankE2, the type setValueRankListData2
 * accepts.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.entity.QueryRingMatchValueRuleE
import com.zenvevel.ring.entity.ValueRankE
import com.zenvevel.ring.entity.ValueRankE2
import com.zenvevel.ring.request.RQueryRingMatchValueRule
import com.zenvevel.ring.request.RValue
import com.zenvevel.ring.request.ReqValue
import com.zenvevel.ring.request.ReqValueWeek
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ValueRankContract {
    interface Model : IModel {
        fun queryValueRank(body: ReqValue): Observable<NetResponse<NetListExt<ValueRankE>>>
        fun queryRingMatchValueRule(body: RQueryRingMatchValueRule): Observable<NetResponse<NetListExt<QueryRingMatchValueRuleE>>>
        fun queryValueRankWeek(body: ReqValueWeek): Observable<NetResponse<NetListExt<ValueRankE>>>
        fun queryValueRank2(body: RValue): Observable<NetResponse<NetListExt<ValueRankE2>>>
    }

    interface View : BaseListView {
        /**
         * Both list setters accept null, so the view must handle a missing wrapper. The rule
         * setter instead takes a non-null plain List.
         */
        fun setValueRankListData(listData: NetListExt<ValueRankE>?)
        fun setQueryRingMatchValueRule(data: List<QueryRingMatchValueRuleE>)
        fun setValueRankListData2(listData: NetListExt<ValueRankE2>?)
    }
}
