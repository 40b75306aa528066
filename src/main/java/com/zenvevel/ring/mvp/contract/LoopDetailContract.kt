/*
 * Pairs one model query with a view that takes a single record. The query yields a NetListExt of
 * Entity.LoopDE, but updateData needs one non-null Entity.LoopDE, so one item must be chosen
 * before the view is called.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LoopDetailContract {

    interface Model : IModel {
        fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>
    }

    interface View : BaseView {
        fun updateData(d: Entity.LoopDE)
    }
}
