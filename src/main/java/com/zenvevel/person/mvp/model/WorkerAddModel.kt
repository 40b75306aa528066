/*
 * Backs the worker add/edit model: each of the six methods hands its request to the PersonApi call
 * of the same name and returns that Observable unsubscribed. The private api() fetches the service
 * from the repository manager on every call, so the model keeps no state of its own between
 * lookups and saves.
 */
package com.zenvevel.person.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffWorkerJobE
import com.zenvevel.person.mvp.contract.WorkerAddContract
import com.zenvevel.person.request.RAddEditStaffWorker
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffWorkerJob
import com.zenvevel.person.PersonApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkerAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkerAddContract.Model {

    /**
     * Fetched per call rather than stored, so every method below goes through the repository
     * manager.
     */
    private fun api() = mRepositoryManager.obtainRetrofitService(PersonApi::class.java)

    /**
     * Takes the common RQueryStaffWorker type, the same request WorkerEachActivity sends directly
     * to this endpoint.
     */
    override fun queryStaffWorker(r: RQueryStaffWorker): Observable<NetResponse<NetListExt<QueryStaffWorkerE>>> = api().queryStaffWorker(r)

    override fun queryStaffTeam(r: RQueryStaffTeam): Observable<NetResponse<NetListExt<QueryStaffTeamE>>> = api().queryStaffTeam(r)

    override fun queryStaffTeamLabour(r: RStaffTeamLabour): Observable<NetResponse<NetListExt<StaffTeamLabourE>>> = api().queryStaffTeamLabour(r)

    override fun queryStaffWorkerJob(r: RStaffWorkerJob): Observable<NetResponse<NetListExt<StaffWorkerJobE>>> = api().queryStaffWorkerJob(r)

    /**
     * Same body as updateStaffWorker; the two differ only in which PersonApi endpoint they reach.
     */
    override fun uploadStaffWorker(r: RAddEditStaffWorker): Observable<NetResponse<Any>> = api().uploadStaffWorker(r)

    /**
     * Answers with NetResponse<Any>, so a caller can learn only success or failure.
     */
    override fun updateStaffWorker(r: RAddEditStaffWorker): Observable<NetResponse<Any>> = api().updateStaffWorker(r)
}
