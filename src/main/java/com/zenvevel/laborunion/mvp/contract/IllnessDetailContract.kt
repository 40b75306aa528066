/*
 * Pairs a model that queries subsidy records by RSingTake, returning a NetListExt Observable, with
 * a view that displays one SignTakeE, leaving the choice of that record to the caller.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface IllnessDetailContract {
    interface Model : IModel {
        fun queryUnionPartySubsidy(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
    }

    interface View : BaseView {
        fun updateDetail(detail: Entity.SignTakeE)
    }
}
