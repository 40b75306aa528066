/*
 * Declares paired model and view interfaces for one screen. The model returns RxJava Observables
 * of NetResponse-wrapped results, most of them NetListExt lists, and the view receives plain
 * lists. The model yields Entity.LoopDE, while two view callbacks take lists of Entity.LoopBuildE,
 * so that conversion happens outside these interfaces.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface Clock2Contract {

    interface Model : IModel {
        fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

        fun queryProcessConvergeSpecifyMachine(r: Request.RAppointMachine): Observable<NetResponse<NetListExt<Entity.AppointMachineE>>>

        fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>>

        /**
         * The upload returns NetResponse<Any>, so callers learn only whether it succeeded; its
         * view callback, setUploadSuc, takes no data.
         */
        fun uploadProcessConvergeBuildDetail(r: Request.RUploadBuildDetail): Observable<NetResponse<Any>>

        fun queryTunnelDailyRecordRockAndLining(r: Request.RQueryWYCQ): Observable<NetResponse<NetListExt<Entity.QueryWYCQE>>>
    }

    interface View : BaseListView {
        fun updateProcessDefineData(t: List<Entity.ProcessDefineE>)
        fun updateAppointMachineData(t: List<Entity.AppointMachineE>)
        fun updateCycleDetailListData(process: List<Entity.LoopBuildE>)
        fun setUploadSuc()
        fun updateWYCQData(t: List<Entity.QueryWYCQE>)
        fun updateProcess(loopDE: Entity.LoopDE, process: List<Entity.LoopBuildE>)
    }
}
