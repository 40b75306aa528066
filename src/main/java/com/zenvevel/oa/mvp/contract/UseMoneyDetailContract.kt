/*
 * Reads one Entity.UseMoneyE through a query that returns a NetListExt, lists MoneyPayE entries
 * through a call that takes no request, and sends a Request.MoneyPayR to change the pay state; the
 * view receives a single entity and a Boolean.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UseMoneyDetailContract {
    interface Model : IModel {
        fun queryOAMoneyApproval(r: Request.UseMoneyR): Observable<NetResponse<NetListExt<Entity.UseMoneyE>>>
        fun queryOAMoneyApprovalCanPay(): Observable<NetResponse<NetListExt<Entity.MoneyPayE>>>
        fun updateOAMoneyApprovalPayState(r: Request.MoneyPayR): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun updateDetail(entity: Entity.UseMoneyE)
        fun updateFk(show: Boolean)
    }
}
