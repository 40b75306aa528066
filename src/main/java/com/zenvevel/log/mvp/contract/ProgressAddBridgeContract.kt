/*
 * Pairs a Model and a View for adding or editing a bridge daily-progress record. Besides loading,
 * creating and changing records, the Model fetches bridge parts and the newest detail. The View
 * receives part numbers and current totals for one nested position, found by parentPos and
 * childPos.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ProgressAddBridgeContract {
    interface View: BaseView {
        fun addSuccessful()
        fun updateDetail(bridge: Entity.ProgressBridgeE, parts: MutableList<Request.ProgressBridgeItemAddR>)
        fun updateNumber(number: List<String>, parentPos: Int, childPos: Int)
        /**
         * Takes a single ProgressBridgeCurrentE, while queryBridgeDailyRecordDetailNewest returns
         * a list, so one element is picked out before this is called.
         */
        fun updateTotalAndDesign(cur: Entity.ProgressBridgeCurrentE, parentPos: Int, childPos: Int)
    }

    interface Model: IModel {
        fun queryBridgeDailyRecord(r: Request.ProgressBridgeR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeE>?>>

        fun uploadBridgeDailyRecord(r: Request.ProgressBridgeAddR): Observable<NetResponse<Any?>>

        /**
         * Upload and update share ProgressBridgeAddR, so the same request object serves both a new
         * record and an edit.
         */
        fun updateBridgeDailyRecord(r: Request.ProgressBridgeAddR): Observable<NetResponse<Any?>>

        fun queryBridgeBuild(r: Request.BridgePartR): Observable<NetResponse<NetListExt<Entity.BridgePartE>?>>

        fun queryBridgeDailyRecordDetailNewest(r: Request.ProgressBridgeCurrentR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeCurrentE>?>>
    }
}
