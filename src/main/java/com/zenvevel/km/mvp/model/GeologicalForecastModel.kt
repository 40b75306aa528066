/*
 * Activity-scoped data layer for the geological forecast screen, giving the presenter two reads:
 * tunnel sub-units and geology prediction records, each as a NetListExt inside a NetResponse. Each
 * method takes a request object, fetches the KmApi service from the repository manager and returns
 * that endpoint's Observable without mapping or scheduling.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.ForecastE
import com.zenvevel.km.mvp.RForecast
import com.zenvevel.km.mvp.RTunnelSubUnit
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.contract.GeologicalForecastContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class GeologicalForecastModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GeologicalForecastContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The fields in RTunnelSubUnit go straight to the endpoint; no defaults or checks are applied
     * here.
     */
    override fun queryTunnelSubUnit(r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryTunnelSubUnit(r)
    }

    override fun queryTunnelGeologyPredictList(r: RForecast): Observable<NetResponse<NetListExt<ForecastE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryTunnelGeologyPredictList(r)
    }
}
