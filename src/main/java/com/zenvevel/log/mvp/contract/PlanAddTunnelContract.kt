/*
 * Pairs a Model and a View for adding or editing a tunnel monthly plan. The View receives a loaded
 * plan with its parts, or a fresh part list for one sub_unit_type, and is told when saving
 * succeeds.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface PlanAddTunnelContract {
    interface View: BaseView {
        fun addSuccessful()
        fun updateDetail(tunnel: Entity.PlanTunnelE, parts: MutableList<Entity.TunnelPartE>)
        fun updatePart(sub_unit_type: Int, part: List<Entity.TunnelPartE>)
    }

    interface Model: IModel {
        fun queryTunnelMonthPlanList(r: Request.PlanTunnelR): Observable<NetResponse<NetListExt<Entity.PlanTunnelE>?>>

        fun uploadTunnelMonthPlan(r: Request.PlanTunnelAddR): Observable<NetResponse<Any?>>

        fun updateTunnelMonthPlan(r: Request.PlanTunnelAddR): Observable<NetResponse<Any?>>

        /**
         * This call returns TunnelPartShellE, while updatePart and updateDetail take TunnelPartE.
         * Results must be converted to the part type before they reach the View.
         */
        fun queryTunnelMonthPlanNewestPart(r: Request.PlanAddPartR): Observable<NetResponse<NetListExt<Entity.TunnelPartShellE>?>>
    }
}
