/*
 * Pairs a Model and a View for adding or editing a roadbed monthly plan. The Model can load
 * existing plans, create one or change one, and the View gets a single loaded plan or a success
 * signal.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface PlanAddRoadbedContract {
    interface View: BaseView {
        fun addSuccessful()
        fun updateDetail(roadbed: Entity.PlanRoadbedE)
    }

    interface Model: IModel {
        fun queryRoadMonthPlanList(r: Request.PlanRoadbedR): Observable<NetResponse<NetListExt<Entity.PlanRoadbedE>?>>

        /**
         * Create and edit share the PlanRoadbedAddR request type and both return an untyped,
         * nullable payload.
         */
        fun uploadRoadMonthPlan(r: Request.PlanRoadbedAddR): Observable<NetResponse<Any?>>

        fun updateRoadMonthPlan(r: Request.PlanRoadbedAddR): Observable<NetResponse<Any?>>

    }
}
