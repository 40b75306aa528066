/*
 * Declares the MVP roles for adding or editing a process inspection. The Model has separate upload
 * and update calls, plus tunnel and bridge sub-unit queries. The View gets a single success
 * callback for both writes.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.request.RProcessAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProcessAddContract {

    interface Model : IModel {

        /**
         * Takes the same RProcessAdd type as updateQualityProcessInspection, so one request object
         * can serve both a new record and an edit.
         */
        fun uploadQualityProcessInspection(r: RProcessAdd): Observable<NetResponse<Any>>

        fun updateQualityProcessInspection(r: RProcessAdd): Observable<NetResponse<Any>>

        fun queryTunnelSubUnit(r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>>

        fun queryBridgeSubUnit(r : RQueryBridge) :  Observable<NetResponse<NetListExt<QueryBridgeE>>>
    }

    interface View : BaseView{

        fun uploadSuccess()

        /**
         * The list may be null here, unlike in DailyInspectionAddContract, so implementations must
         * handle a missing list.
         */
        fun updateTunnelSubUnit(list:List<QueryTunnelE>?)

        fun updateBridgeSubUnit(list:List<QueryBridgeE>?)
    }
}
