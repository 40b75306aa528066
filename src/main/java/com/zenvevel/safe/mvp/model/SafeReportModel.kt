/*
 * Passes the safe report screen's four section and daily-duty requests straight to the SafeApi
 * Retrofit service and returns its observables unchanged. Subscribing, threading and mapping are
 * left to the presenter. Nothing is cached or combined here: each call is one network request
 * built from the caller's request object, and it runs only when the returned observable is
 * subscribed.
 */
package com.zenvevel.safe.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE
import com.zenvevel.safe.entity.QuerySafeDailySectionListE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.mvp.contract.SafeReportContract
import com.zenvevel.safe.request.RAllSectionInfo
import com.zenvevel.safe.request.RQuerySafeDailyDutyList
import com.zenvevel.safe.request.RQuerySafeDailySectionList
import com.zenvevel.safe.request.RSectionInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SafeReportModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeReportContract.Model {

    // The service is fetched from the repository manager on every call rather than held in a
    // field, so it is looked up again for each request.
    private fun api() = mRepositoryManager.obtainRetrofitService(SafeApi::class.java)

    override fun safeInspectionStatSectionC(requestParam: RAllSectionInfo): Observable<NetResponse<NetListExt<AllSectionInfoE>>> =
        api().safeInspectionStatSectionC(requestParam)

    override fun safeInspectionStatSection(rSectionInfo: RSectionInfo): Observable<NetResponse<NetListExt<SectionInfoE>>> =
        api().safeInspectionStatSection(rSectionInfo)

    override fun querySafeDailyDutyList(o: RQuerySafeDailyDutyList): Observable<NetResponse<NetListExt<QuerySafeDailyDutyListE>>> =
        api().querySafeDailyDutyList(o)

    override fun querySafeDailySectionList(o: RQuerySafeDailySectionList): Observable<NetResponse<NetListExt<QuerySafeDailySectionListE>>> =
        api().querySafeDailySectionList(o)
}
