/*
 * Declares the worker add/edit screen's MVP pair. The model looks up workers, teams, a team's
 * labour units and worker trades, each answering with a NetListExt inside a NetResponse, and saves
 * a worker through uploadStaffWorker or updateStaffWorker. The view receives every lookup as a
 * plain list, with no paging data, and setAddEditSuc carries nothing, so the screen learns only
 * that a save went through.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffWorkerJobE
import com.zenvevel.person.request.RAddEditStaffWorker
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffWorkerJob
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkerAddContract {

    interface Model : IModel {
        /**
         * The request type comes from the common view package, shared with the worker list that
         * WorkerEachActivity loads.
         */
        fun queryStaffWorker(r: RQueryStaffWorker): Observable<NetResponse<NetListExt<QueryStaffWorkerE>>>
        fun queryStaffTeam(r: RQueryStaffTeam): Observable<NetResponse<NetListExt<QueryStaffTeamE>>>
        fun queryStaffTeamLabour(r: RStaffTeamLabour): Observable<NetResponse<NetListExt<StaffTeamLabourE>>>
        fun queryStaffWorkerJob(r: RStaffWorkerJob): Observable<NetResponse<NetListExt<StaffWorkerJobE>>>
        /**
         * Both save calls take the same RAddEditStaffWorker body and answer with an untyped
         * NetResponse<Any>, whose payload nothing here reads.
         */
        fun uploadStaffWorker(r: RAddEditStaffWorker): Observable<NetResponse<Any>>
        fun updateStaffWorker(r: RAddEditStaffWorker): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun setQueryStaffWorkerSuc(t: List<QueryStaffWorkerE>)
        fun setQueryStaffTeamSuc(t: List<QueryStaffTeamE>)
        fun setQueryStaffTeamLabourSuc(t: List<StaffTeamLabourE>)
        fun setQueryStaffWorkerJobSuc(t: List<StaffWorkerJobE>)
        /**
         * Called for either save call, so the view cannot tell an add from an edit by this
         * callback alone.
         */
        fun setAddEditSuc()
    }
}
