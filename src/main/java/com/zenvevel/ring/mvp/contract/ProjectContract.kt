/*
 * Pairs two model queries, both yielding a NetListExt of Entity.LoopDE, with a list view.
 * updateData receives the list wrapper. updateProcess takes a nullable list of Entity.LoopBuildE,
 * so the view must handle null as well as an empty list.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProjectContract {

    interface Model : IModel {
        fun queryProcessConvergeCycleList(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

        fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>
    }

    interface View : BaseListView {
        fun updateData(d: NetListExt<Entity.LoopDE>)
        fun updateProcess(process: List<Entity.LoopBuildE>?)
    }
}
