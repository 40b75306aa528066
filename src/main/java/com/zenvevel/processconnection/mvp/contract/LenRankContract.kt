/*
 * Declares the LenRank MVP pair. The Model queries unit projects, tunnel sub-units, cycle
 * statistics and process sets. The list View receives names with ids, the default project and
 * enterprise, and a NetListExt of RankLenE.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import kotlin.Pair

interface LenRankContract {

    interface View : BaseListView {

        /**
         * Labels and ids arrive as two separate lists rather than as pairs.
         */
        fun updateSubUnitProject(t: List<String>,ids: List<Int>)

        fun updateUnitProject(names: List<String>, ids: List<Int>)

        fun updateDefaultProject(t: Pair<String, Int>)

        /**
         * The Quadruple carries two strings and two ints for the default enterprise; the caller
         * decides which field holds what.
         */
        fun updateDefaultEnterprise(t: Quadruple<String, String, Int, Int>)

        fun updateData(d: NetListExt<Entity.RankLenE>)
    }

    interface Model : IModel {

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>>

        fun queryProcessConvergeCycleStat(r: Request.LenRankR): Observable<NetResponse<NetListExt<Entity.RankLenE>>>

        fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>>
    }
}
