/*
 * Network side of the punch screen: each call fetches the AttendApi Retrofit service from the
 * repository manager and returns that service's Observable as it is. The presenter adds loading,
 * unwrapping and error handling.
 */
package com.zenvevel.attendance.mvp.model

import com.zenvevel.attendance.config.AttendApi
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance lives for each PunchAddComponent, and so for each punch activity.
 */
@ActivityScope
class PunchAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PunchAddContract.Model {

    /**
     * The body carries the organisation id; the answer wraps a list page of rules.
     */
    override fun queryWorkerAppAttendConfig(r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerAppAttendConfig(r)

    /**
     * By the time this is called, the presenter has already set attendance_pic on the request.
     */
    override fun uploadPunch(r: RPunchAdd): Observable<NetResponse<Any>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).uploadPunch(r)
}
