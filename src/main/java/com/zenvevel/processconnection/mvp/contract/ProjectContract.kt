/*
 * Declares the Project MVP pair: the Model returns cycle lists and cycle detail lists, both as
 * NetListExt of LoopDE, and the list View receives that list plus a build process list.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProjectContract {

    interface View : BaseListView {

        fun updateData(d: NetListExt<Entity.LoopDE>)

        /**
         * Accepts null, so the view must handle an absent process list.
         */
        fun updateProcess(process: List<Entity.LoopBuildE>?)
    }

    interface Model : IModel {

        fun queryProcessConvergeCycleList(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

        fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>
    }
}
