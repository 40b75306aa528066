/*
 * Implements the monthly gas statistics Model with one call. It obtains the GasApi Retrofit
 * service from mRepositoryManager, which BaseModel stores from the constructor, and returns that
 * service's Observable as is.
 */
package com.zenvevel.safe.gas.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.gas.GasApi
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.RGasMonthlyStatistics
import com.zenvevel.safe.gas.mvp.contract.GasMonthlyStatisticsContract
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class GasMonthlyStatisticsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GasMonthlyStatisticsContract.Model {
    // Injected after construction; these fields stay uninitialised until Dagger's member injection
    // runs.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryGasDetectSensorRecordDuration(r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>> {
        // Sends the RGasMonthlyStatistics request, whose date is a yyyy-MM month per its class,
        // straight to GasApi; the work starts on subscription.
        return mRepositoryManager.obtainRetrofitService(GasApi::class.java).queryGasDetectSensorRecordDuration(r)
    }
}
