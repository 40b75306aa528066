/*
 * Network side of both punch tabs: each call fetches the AttendApi Retrofit service from the
 * repository manager and returns its Observable unchanged. Unwrapping, loading and error handling
 * are left to the presenter that calls it.
 */
package com.zenvevel.attendance.mvp.model

import com.zenvevel.attendance.config.AttendApi
import com.zenvevel.attendance.entity.PunchMonthE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance lives for each PunchComponent, so each fragment has its own.
 */
@FragmentScope
class PunchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PunchContract.Model {

    /**
     * Same query as the punch screen's, answering the organisation's rules as a list page.
     */
    override fun queryWorkerAppAttendConfig(r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerAppAttendConfig(r)

    /**
     * The body gives the account and the month; the answer is a list page of month records.
     */
    override fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<PunchMonthE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryAccountMonthAttend(r)
}
