/*
 * Defines the detail screen's model and view: the model returns RSingTake subsidy and RPublic
 * publicity queries as list-wrapped Observables, while the view takes one SignTakeE and one
 * PublicE, so each result needs narrowing to a single record before display.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AidDetailContract {
    interface Model : IModel {
        fun queryUnionPartySubsidy(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
        fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE>>>
    }

    interface View : BaseView {
        fun updateDetail(detail: Entity.SignTakeE)
        fun updatePublic(publicity: Entity.PublicE)
    }
}
