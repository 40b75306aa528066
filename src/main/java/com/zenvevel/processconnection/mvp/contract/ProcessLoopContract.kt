/*
 * Declares the ProcessLoop MVP pair: the Model queries unit projects and real-time cycles as
 * Observables, and the list View receives a LoopE list plus unit project names with their ids.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProcessLoopContract {

    interface View : BaseListView {

        fun updateData(d: NetListExt<Entity.LoopE>)

        /**
         * Names and ids come as two lists, not as pairs.
         */
        fun updateUnitProject(names: List<String>, ids: List<Int>)
    }

    interface Model : IModel {

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

        fun queryProcessConvergeRealTimeCycle(r: Request.LoopR): Observable<NetResponse<NetListExt<Entity.LoopE>>>
    }
}
