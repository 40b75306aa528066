/*
 * Declares the contract for a change summary screen built from three separate queries. Each Model
 * method takes the same RChangeSummary request and returns its own entity list, which pairs with
 * one View update method: summary, count and amount.
 */
package com.zenvevel.engin.changemanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangeGatherContract {
    interface View : BaseView {
        fun updateChangeSummary(list: List<EntityChange.ChangeSummaryE>)
        fun updateChangeNum(list: List<EntityChange.ChangeNumE>)
        fun updateChangeAmount(list: List<EntityChange.ChangeAmountE>)
    }

    /**
     * Each method returns an independent Observable, so their results can reach the View in any
     * order unless the caller combines them.
     */
    interface Model : IModel {
        fun queryChangeParameterParameterSummary(r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeSummaryE>>>
        fun queryChangeParameterParameterSummaryNum(r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeNumE>>>
        fun queryChangeParameterParameterSummaryMoney(r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeAmountE>>>
    }
}
