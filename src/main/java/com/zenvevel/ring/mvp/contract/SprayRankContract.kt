/*
 * Pairs a single model query for SprayMixingRankE results with a list view whose callback receives
 * the NetListExt wrapper itself. SprayRankMonthContract declares the same signatures with the same
 * request and entity types.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.request.RSprayMixingRank
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SprayRankContract {

    interface Model : IModel {
        fun queryTunnelSprayMixingRank(r: RSprayMixingRank): Observable<NetResponse<NetListExt<SprayMixingRankE>>>
    }

    interface View : BaseListView {
        fun setQueryTunnelSprayMixingRankSuc(t: NetListExt<SprayMixingRankE>)
    }
}
