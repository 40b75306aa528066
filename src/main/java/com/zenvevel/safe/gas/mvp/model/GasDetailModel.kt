/*
 * Implements the gas detail Model by forwarding each request unchanged to the matching GasApi
 * Retrofit call. It gets the service through mRepositoryManager, which BaseModel keeps from the
 * constructor argument. Neither method adds threading or error handling.
 */
package com.zenvevel.safe.gas.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.gas.GasApi
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.GasReportRecordE
import com.zenvevel.safe.gas.RGas
import com.zenvevel.safe.gas.RGasReportRecord
import com.zenvevel.safe.gas.mvp.contract.GasDetailContract
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class GasDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GasDetailContract.Model {
    // Dagger fills these fields only after construction, so they must not be read inside the
    // constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>> {
        // No request is sent until the caller subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(GasApi::class.java).queryGasDetectSensorRecord(r)
    }

    override fun queryGasDetectSensorRecordDate(r: RGasReportRecord): Observable<NetResponse<NetListExt<GasReportRecordE>>> {
        // Takes a month-level request and returns the dates that have records; there is no local
        // caching or filtering.
        return mRepositoryManager.obtainRetrofitService(GasApi::class.java).queryGasDetectSensorRecordDate(r)
    }
}
