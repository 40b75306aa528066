/*
 * Pairs a model of five queries and two writes with a view that receives both string lists and
 * single records. Each model call takes its own Request type and returns an Observable of
 * NetResponse, which wraps a NetListExt for the queries and Any for the writes.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ClockContract {

    interface Model : IModel {
        fun queryProcessConvergeCycle(r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

        fun queryProcessConvergeSpecifyMachine(r: Request.DefaultR): Observable<NetResponse<NetListExt<Entity.DefaultE>>>

        fun queryProcessConvergeSet(r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>>

        fun queryTunnelRockAndLining(r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>>>

        fun queryTunnelDailyRecordRockAndLining(r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>>>

        /**
         * Both write calls return NetResponse<Any>. On the view side, updateStateSuccessful
         * carries an Int state and addSuccessful carries nothing.
         */
        fun updateProcessConvergeCycleState(r: Request.LoopStateR): Observable<NetResponse<Any>>

        fun uploadProcessConvergeBuild(r: Request.LoopAddR): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun updateWyString(wys: List<String>)
        fun updateWCqString(cqs: List<String>)
        /**
         * defaultE is nullable, so implementations must handle a missing result; a
         * Request.LoopProcessAddR and an Int pos arrive with it.
         */
        fun updateDefault(defaultE: Entity.DefaultE?, loopProcessAddR: Request.LoopProcessAddR, pos: Int)
        fun updateProcess(process: List<Request.LoopProcessAddR>)
        fun updateStateSuccessful(state: Int)
        fun addSuccessful()
        fun updateWyCq(wycq: Entity.WyCqE)
        fun updatePile(pile: String)
        /**
         * updateData also accepts a null Entity.LoopDE.
         */
        fun updateData(d: Entity.LoopDE?)
    }
}
