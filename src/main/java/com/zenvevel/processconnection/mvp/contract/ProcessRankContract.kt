/*
 * Declares the ProcessRank MVP pair: the Model fetches process definitions, unit projects and
 * cycle sort results as Observables, and the list View receives rankings, unit projects and
 * processes.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import kotlin.Pair

interface ProcessRankContract {

    interface View : BaseListView {

        fun update(ranks: NetListExt<Entity.RankProcessE>)

        fun updateUnitProject(names: List<String>, ids: List<Int>)

        /**
         * Unlike updateUnitProject, the process names and ids arrive bundled in one Pair of lists.
         */
        fun updateProcess(process: Pair<List<String>, List<Int>>)
    }

    interface Model : IModel {

        fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>>

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryProcessConvergeCycleSort(r: Request.ProcessRankR): Observable<NetResponse<NetListExt<Entity.RankProcessE>>>
    }
}
