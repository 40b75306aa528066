/*
 * Pairs a model of four list queries with a list view that also receives default selections. Model
 * calls return Observables of NetResponse-wrapped NetListExt lists. The view gets names and ids as
 * separate lists, and it receives the ranking result as the whole NetListExt.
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

interface LenRankContract {

    interface Model : IModel {
        fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>>

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>>

        fun queryProcessConvergeCycleStat(r: Request.LenRankR): Observable<NetResponse<NetListExt<Entity.RankLenE>>>
    }

    interface View : BaseListView {
        /**
         * The default enterprise and project strings are nullable here, unlike the matching
         * ProcessTimeContract callbacks, whose strings are non-null.
         */
        fun updateDefaultEnterprise(t: Quadruple<String?, String?, Int, Int>)
        fun updateDefaultProject(t: Pair<String?, Int>)
        fun updateUnitProject(names: List<String>, ids: List<Int>)
        fun updateSubUnitProject(names: List<String>, ids: List<Int>)
        fun updateData(lenRanks: NetListExt<Entity.RankLenE>)
    }
}
