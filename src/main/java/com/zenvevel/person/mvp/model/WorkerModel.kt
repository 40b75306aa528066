/*
 * Backs the worker screen's model: each method hands its request to the PersonApi call of the same
 * name, obtaining the service from the repository manager per call. Nothing is cached or
 * transformed here; the presenter subscribes, unwraps and routes each result to the view.
 */
package com.zenvevel.person.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffTeamNameE
import com.zenvevel.person.mvp.contract.WorkerContract
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffTeamName
import com.zenvevel.person.PersonApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkerModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkerContract.Model {

    /**
     * The team page keeps its NetListExt form all the way to the view.
     */
    override fun queryStaffTeam(r: RQueryStaffTeam): Observable<NetResponse<NetListExt<QueryStaffTeamE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryStaffTeam(r)
    }

    /**
     * Team-name lookup, answered with a NetListExt of StaffTeamNameE.
     */
    override fun queryStaffTeamName(r: RStaffTeamName): Observable<NetResponse<NetListExt<StaffTeamNameE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryStaffTeamName(r)
    }

    /**
     * Labour units of a team, answered with a NetListExt of StaffTeamLabourE.
     */
    override fun queryStaffTeamLabour(r: RStaffTeamLabour): Observable<NetResponse<NetListExt<StaffTeamLabourE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryStaffTeamLabour(r)
    }
}
