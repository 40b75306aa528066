/*
 * Pairs a model of three list queries with a list view that also takes default selections. Unit
 * and sub-unit projects reach the view as name and id lists. The time results arrive as the whole
 * NetListExt of Entity.RankTimeE.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import kotlin.Pair

interface ProcessTimeContract {

    interface Model : IModel {
        fun queryProcessConvergeCycleTime(r: Request.RankTimeR): Observable<NetResponse<NetListExt<Entity.RankTimeE>>>

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>>
    }

    interface View : BaseListView {
        fun updateUnitProject(names: List<String>, ids: List<Int>)
        /**
         * Unlike in LenRankContract, the default enterprise and project strings here are non-null,
         * so callers must supply values.
         */
        fun updateDefaultEnterprise(t: Quadruple<String, String, Int, Int>)
        fun updateDefaultProject(t: Pair<String, Int>)
        fun updateSubUnitProject(names: List<String>, ids: List<Int>)
        fun updateData(d: NetListExt<Entity.RankTimeE>)
    }
}
