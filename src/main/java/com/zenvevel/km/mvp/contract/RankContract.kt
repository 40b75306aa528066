/*
 * Pairs a Model that queries ProgressRankE records from an RProgressRank with a View that receives
 * the records as a plain List, not wrapped in NetListExt.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.ProgressRankE
import com.zenvevel.km.mvp.RProgressRank
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RankContract {
    interface Model : IModel {
        fun tunnelProgressRule(r: RProgressRank): Observable<NetResponse<NetListExt<ProgressRankE>>>
    }

    interface View : BaseView {
        fun updateData(d: List<ProgressRankE>)
    }
}
