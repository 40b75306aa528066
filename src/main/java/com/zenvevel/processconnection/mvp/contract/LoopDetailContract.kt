/*
 * Defines the loop detail screen: the Model returns an Observable of a NetResponse wrapping a
 * NetListExt of LoopDE, and the View takes a single LoopDE, not the list.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LoopDetailContract {

    interface View : BaseView {
        fun updateData(d: Entity.LoopDE)
    }

    interface Model : IModel {

        fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>
    }
}
