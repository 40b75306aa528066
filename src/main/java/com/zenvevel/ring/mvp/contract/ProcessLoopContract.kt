/*
 * Pairs a model of two list queries with a list view. Unit projects reach the view as separate
 * name and id lists. The real-time cycle results arrive as the whole NetListExt of Entity.LoopE
 * rather than a plain list.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProcessLoopContract {

    interface Model : IModel {
        fun queryProcessConvergeRealTimeCycle(r: Request.LoopR): Observable<NetResponse<NetListExt<Entity.LoopE>>>

        fun queryProcessConvergeCycleProject(r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>
    }

    interface View : BaseListView {
        fun updateUnitProject(names: List<String>, ids: List<Int>)
        fun updateData(d: NetListExt<Entity.LoopE>)
    }
}
