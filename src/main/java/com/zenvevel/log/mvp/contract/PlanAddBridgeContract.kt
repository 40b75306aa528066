/*
 * Pairs a Model and a View for adding or editing a bridge monthly plan. Each Model call returns an
 * RxJava Observable of NetResponse. The View receives the loaded plan and its parts, part numbers
 * for one nested position, and a success signal.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface PlanAddBridgeContract {
    interface View: BaseView {
        fun addSuccessful()
        /**
         * Parts arrive as PlanBridgeAddPartR request objects rather than entities, and
         * updateNumber addresses a two-level position through parentPos and childPos.
         */
        fun updateDetail(bridge: Entity.PlanBridgeE, parts: MutableList<Request.PlanBridgeAddPartR>)
        fun updateNumber(number: List<String>, parentPos: Int, childPos: Int)
    }

    interface Model: IModel {
        fun queryBridgeMonthPlan(r: Request.PlanBridgeR): Observable<NetResponse<NetListExt<Entity.PlanBridgeE>?>>

        /**
         * Upload and update take the same PlanBridgeAddR, so one request shape serves both
         * creating and editing a plan.
         */
        fun uploadBridgeMonthPlan(r: Request.PlanBridgeAddR): Observable<NetResponse<Any?>>

        fun updateBridgeMonthPlan(r: Request.PlanBridgeAddR): Observable<NetResponse<Any?>>

        fun queryBridgeBuild(r: Request.BridgePartR): Observable<NetResponse<NetListExt<Entity.BridgePartE>?>>

    }
}
