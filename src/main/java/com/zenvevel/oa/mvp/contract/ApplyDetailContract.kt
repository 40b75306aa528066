/*
 * Declares both halves of a party-member detail screen. The Model queries records by a
 * Request.RPartyMember and emits them as a wrapped list over an Observable.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ApplyDetailContract {

    interface View : BaseView {
        /**
         * Takes one record, so the caller must reduce the Model's wrapped list to a single item
         * before calling this.
         */
        fun updateDetail(entity: Entity.PartyMemberE)
    }

    interface Model : IModel {
        fun queryUnionPartyPersonnelDevelop(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>>
    }
}
