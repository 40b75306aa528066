/*
 * Model for monthly education statistics. It passes REduMonthlyStatistics to the SafeApi Retrofit
 * service from the repository manager and returns that Observable unchanged, so the query runs
 * only on subscription.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.mvp.contract.EduMonthlyStatisticsContract
import com.zenvevel.safe.request.REduMonthlyStatistics
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class EduMonthlyStatisticsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EduMonthlyStatisticsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The result stays wrapped in NetResponse and NetListExt here; the View contract takes a plain
    // list.
    override fun querySafeEducationMonthStat(r: REduMonthlyStatistics): Observable<NetResponse<NetListExt<EduMonthlyStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeEducationMonthStat(r)
    }
}
