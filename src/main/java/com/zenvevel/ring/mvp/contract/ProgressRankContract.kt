/*
 * Pairs a single model query with a list view. tunnelProgressRule returns an Observable of a
 * NetResponse-wrapped NetListExt, and setTunnelProgressRuleSuc receives that NetListExt itself
 * rather than a plain list.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.entity.ProgressRankE
import com.zenvevel.ring.request.RProgressRank
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProgressRankContract {

    interface Model : IModel {
        fun tunnelProgressRule(r: RProgressRank): Observable<NetResponse<NetListExt<ProgressRankE>>>
    }

    interface View : BaseListView {
        fun setTunnelProgressRuleSuc(t: NetListExt<ProgressRankE>)
    }
}
