/*
 * Serves the summary fragment's four statistics requests, each a direct pass-through to one
 * SafeApi endpoint that returns a list-wrapped response. The calls share no state and need no
 * particular order. The snapshot and electric-monitoring summaries both come back as
 * TimesStatisticsE lists, so a consumer can handle them alike.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.EduTimesStatisticsE
import com.zenvevel.safe.IRTimesStatisticsE
import com.zenvevel.safe.REduTimesStatistics
import com.zenvevel.safe.RElecTimesStatistics
import com.zenvevel.safe.RIRTimesStatistics
import com.zenvevel.safe.RViolationStatistics
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.TimesStatisticsE
import com.zenvevel.safe.mvp.contract.SafeSummaryContract
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class SafeSummaryModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeSummaryContract.Model {
    // Dagger fills this field after the constructor runs, so neither lateinit field may be read
    // from the constructor or an init block without an UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Each method asks the repository manager for SafeApi anew and returns the Retrofit
    // observable, so nothing is sent until the caller subscribes.
    override fun querySafeStat(r: REduTimesStatistics): Observable<NetResponse<NetListExt<EduTimesStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeStat(r)
    }

    override fun querySafeInspectionRectificationStat(r: RIRTimesStatistics): Observable<NetResponse<NetListExt<IRTimesStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeInspectionRectificationStat(r)
    }

    override fun querySafeSnapshotSummary(r: RViolationStatistics): Observable<NetResponse<NetListExt<TimesStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeSnapshotSummary(r)
    }

    override fun queryEquipmentElecMonitorSummary(r: RElecTimesStatistics): Observable<NetResponse<NetListExt<TimesStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryEquipmentElecMonitorSummary(r)
    }
}
