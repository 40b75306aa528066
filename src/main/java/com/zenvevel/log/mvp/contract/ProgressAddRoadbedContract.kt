/*
 * Pairs a Model and a View for adding or editing a roadbed daily-progress record. The Model loads,
 * creates or changes records, and the View gets one loaded record or a success signal.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ProgressAddRoadbedContract {
    interface View: BaseView {
        fun addSuccessful()
        fun updateDetail(roadbed: Entity.ProgressRoadbedE)
    }

    interface Model: IModel {
        fun queryRoadDailyRecordList(r: Request.ProgressRoadbedR): Observable<NetResponse<NetListExt<Entity.ProgressRoadbedE>?>>

        /**
         * Create and edit take the same ProgressRoadbedAddR and return an untyped, nullable
         * payload.
         */
        fun uploadRoadDailyRecord(r: Request.ProgressRoadbedAddR): Observable<NetResponse<Any?>>

        fun updateRoadDailyRecord(r: Request.ProgressRoadbedAddR): Observable<NetResponse<Any?>>
    }
}
