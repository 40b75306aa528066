/*
 * Declares the Clock MVP pair. The Model exposes cycle queries, state updates, build uploads,
 * machine defaults and rock and lining lookups as Observables of NetResponse. The plain BaseView
 * receives single results and string lists.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ClockContract {

    interface View : BaseView {

        fun updateStateSuccessful(state: Int)

        fun updateProcess(process: List<Request.LoopProcessAddR>)

        /**
         * Accepts null, so implementations must handle a missing cycle record.
         */
        fun updateData(d: Entity.LoopDE?)

        /**
         * Passes the default entry together with the process row and its position, so the view can
         * update that one row. The default itself may be null.
         */
        fun updateDefault(defaultE: Entity.DefaultE?, loopProcessAddR: Request.LoopProcessAddR, pos: Int)

        fun updatePile(pile: String)

        fun addSuccessful()

        fun updateWyCq(wycq: Entity.WyCqE)

        fun updateWCqString(cqs: List<String>)

        fun updateWyString(wys: List<String>)
    }

    interface Model : IModel {

        fun queryProcessConvergeSpecifyMachine(r: Request.DefaultR): Observable<NetResponse<NetListExt<Entity.DefaultE>>>

        /**
         * This write call and the build upload both return NetResponse<Any>, so only success or
         * failure means anything to callers.
         */
        fun updateProcessConvergeCycleState(r: Request.LoopStateR): Observable<NetResponse<Any>>

        fun uploadProcessConvergeBuild(r: Request.LoopAddR): Observable<NetResponse<Any>>

        fun queryProcessConvergeCycle(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

        fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>>

        fun queryTunnelDailyRecordRockAndLining(r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>>>

        fun queryTunnelRockAndLining(r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>>>
    }
}
