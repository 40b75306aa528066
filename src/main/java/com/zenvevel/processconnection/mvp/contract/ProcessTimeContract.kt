/*
 * Declares the ProcessTime MVP pair: the Model queries unit projects, tunnel sub-units and cycle
 * time rankings as Observables, and the list View receives a RankTimeE list, name and id lists,
 * and defaults.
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

interface ProcessTimeContract {

    interface View : BaseListView {

        fun updateData(d: NetListExt<Entity.RankTimeE>)

        fun updateSubUnitProject(t: List<String>, ids: List<Int>)

        fun updateUnitProject(names: List<String>, ids: List<Int>)

        /**
         * The default project is a name with its int id; the default enterprise is a Quadruple of
         * two strings and two ints.
         */
        fun updateDefaultProject(t: Pair<String, Int>)

        fun updateDefaultEnterprise(t: Quadruple<String, String, Int, Int>)
    }

    interface Model : IModel {

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>>

        fun queryProcessConvergeCycleTime(r: Request.RankTimeR): Observable<NetResponse<NetListExt<Entity.RankTimeE>>>
    }
}
