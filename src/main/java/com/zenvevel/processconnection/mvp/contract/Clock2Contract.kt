/*
 * Declares the Clock2 MVP pair. The list-capable View receives cycle details, process definitions,
 * appointed machines and WYCQ records, plus an upload acknowledgement. The Model returns each call
 * as an RxJava Observable wrapping a NetResponse: the query calls carry lists in a NetListExt, and
 * the upload carries an untyped body.
 */
package com.zenvevel.processconnection.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface Clock2Contract {

    interface View : BaseListView {

        fun setUploadSuc()

        fun updateCycleDetailListData(process: List<Entity.LoopBuildE>)

        fun updateProcessDefineData(t: List<Entity.ProcessDefineE>)

        fun updateAppointMachineData(t: List<Entity.AppointMachineE>)

        fun updateWYCQData(t: List<Entity.QueryWYCQE>)

        /**
         * Takes one cycle record together with its build list, so the view gets both in a single
         * call.
         */
        fun updateProcess(d: Entity.LoopDE, process: List<Entity.LoopBuildE>)
    }

    interface Model : IModel {

        fun queryProcessConvergeSpecifyMachine(r: Request.RAppointMachine):Observable<NetResponse<NetListExt<Entity.AppointMachineE>>>

        fun queryProcessConvergeCycleDetailList(r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

        fun queryProcessConvergeProcedure(r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>>

        /**
         * The body is typed NetResponse<Any>, so callers can rely only on success or failure, not
         * on typed content.
         */
        fun uploadProcessConvergeBuildDetail(r: Request.RUploadBuildDetail): Observable<NetResponse<Any>>

        fun queryTunnelDailyRecordRockAndLining(r: Request.RQueryWYCQ): Observable<NetResponse<NetListExt<Entity.QueryWYCQE>>>
    }
}
