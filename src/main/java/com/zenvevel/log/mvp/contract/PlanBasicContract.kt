/*
 * Serves the monthly-plan list screen for roadbed, bridge and tunnel through one interface pair.
 * For each kind, the Model has a plan-list query, a unit query and a delete. The View has a
 * matching list update and unit update. A delete of any of the three kinds reports back through
 * the single deleteSuccessful.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable
import kotlin.Pair

interface PlanBasicContract {
    interface View: BaseListView {
        /**
         * The list updates take NetListExt without the nullable wrapper that the Model's queries
         * return, so a null payload must be handled before these are called.
         */
        fun updateRoadbed(roadbed: NetListExt<Entity.PlanRoadbedE>)
        /**
         * The unit queries return entity lists, but the View takes a pair of string labels and
         * integers, so results are reshaped first.
         */
        fun updateRoadbedUnit(subUnit: Pair<List<String>, MutableList<Int>>)
        fun updateBridge(bridge: NetListExt<Entity.PlanBridgeE>)
        /**
         * Bridge units carry integer pairs where roadbed and tunnel carry single integers. The
         * types do not require the two lists to have equal length.
         */
        fun updateBridgeUnit(subUnit: Pair<List<String>, MutableList<Pair<Int, Int>>>)
        fun updateTunnel(tunnel: NetListExt<Entity.PlanTunnelE>)
        fun updateTunnelSubUnit(subUnit: Pair<List<String>, MutableList<Int>>)

        fun deleteSuccessful()
    }

    interface Model: IModel {
        fun queryRoadMonthPlanList(r: Request.PlanRoadbedR): Observable<NetResponse<NetListExt<Entity.PlanRoadbedE>?>>
        fun queryRoadUnitProjectList(r: Request.RoadbedUnitR): Observable<NetResponse<NetListExt<Entity.RoadbedUnitE>?>>
        fun queryBridgeMonthPlan(r: Request.PlanBridgeR): Observable<NetResponse<NetListExt<Entity.PlanBridgeE>?>>
        fun queryBridgeUnitProject(r: Request.BridgeSubUnitR): Observable<NetResponse<NetListExt<Entity.BridgeSubUnitE>?>>
        fun queryTunnelMonthPlanList(r: Request.PlanTunnelR): Observable<NetResponse<NetListExt<Entity.PlanTunnelE>?>>
        fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>?>>

        fun delRoadMonthPlan(r: Request.PlanDelR): Observable<NetResponse<Any?>>
        fun delBridgeMonthPlan(r: Request.PlanDelR): Observable<NetResponse<Any?>>
        fun delTunnelMonthPlan(r: Request.PlanDelR): Observable<NetResponse<Any?>>

    }
}
