/*
 * Pairs a model of three list queries with a list view. Process definitions reach the view as one
 * Pair of two lists, and unit projects arrive as two separate list arguments. The sort results are
 * passed as the whole NetListExt of Entity.RankProcessE.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import kotlin.Pair

interface ProcessRankContract {

    interface Model : IModel {
        fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>>

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryProcessConvergeCycleSort(r: Request.ProcessRankR): Observable<NetResponse<NetListExt<Entity.RankProcessE>>>
    }

    interface View : BaseListView {
        /**
         * The Pair's first holds the List<String> and its second holds the List<Int>.
         */
        fun updateProcess(process: Pair<List<String>, List<Int>>)
        fun updateUnitProject(names: List<String>, ids: List<Int>)
        fun update(ranks: NetListExt<Entity.RankProcessE>)
    }
}
