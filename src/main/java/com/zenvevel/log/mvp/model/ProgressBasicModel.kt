/*
 * Passes each progress, daily-record and weather request for tunnel, bridge and road units
 * straight to the matching call on the LogApi Retrofit service, which it gets from the injected
 * repository manager. Each method returns that Observable as is, with no mapping, caching or
 * threading added, so the caller must subscribe, unwrap the NetResponse and handle errors. The
 * three unit types share the same request classes for deleting, listing and saving weather, and
 * differ only in which endpoint is called. The injected Gson and Application fields are not read
 * by any method here.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.zenvevel.log.config.LogApi
import com.zenvevel.log.mvp.contract.ProgressBasicContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ProgressBasicModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgressBasicContract.Model {

    /**
     * Only defers to BaseModel; no resources of its own are released.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Filled by field injection after the constructor runs, so it must not be read from an init
     * block.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The contract name and the API name differ here: this calls queryTunnelSubUnitProgress.
     */
    override fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelSubUnitProgress(r)
    }

    override fun queryBridgeUnitProject(r: Request.BridgeSubUnitR): Observable<NetResponse<NetListExt<Entity.BridgeSubUnitE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeUnitProject(r)
    }

    /**
     * The contract name ends in List but the call goes to queryRoadUnitProjectProgress.
     */
    override fun queryRoadUnitProjectList(r: Request.RoadbedUnitR): Observable<NetResponse<NetListExt<Entity.RoadbedUnitE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadUnitProjectProgress(r)
    }

    /**
     * The body of a delete response is typed Any?, so callers can only check for success and not
     * read data back.
     */
    override fun delTunnelDailyRecord(r: Request.ProgressDelR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).delTunnelDailyRecord(r)
    }

    override fun delBridgeDailyRecord(r: Request.ProgressDelR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).delBridgeDailyRecord(r)
    }

    override fun delRoadDailyRecord(r: Request.ProgressDelR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).delRoadDailyRecord(r)
    }

    override fun queryTunnelWeatherList(r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelWeatherList(r)
    }

    /**
     * Creating a weather record returns a list of WeatherIdE, whereas the update methods below
     * return Any?.
     */
    override fun uploadTunnelWeather(r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadTunnelWeather(r)
    }

    override fun queryBridgeWeatherList(r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeWeatherList(r)
    }

    override fun uploadBridgeWeather(r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadBridgeWeather(r)
    }

    override fun queryRoadWeatherList(r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadWeatherList(r)
    }

    override fun uploadRoadWeather(r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadRoadWeather(r)
    }

    /**
     * Takes the same WeatherAddR type as the upload methods; only the endpoint decides whether a
     * record is updated or created.
     */
    override fun updateTunnelWeather(r: Request.WeatherAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelWeather(r)
    }

    override fun updateBridgeWeather(r: Request.WeatherAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateBridgeWeather(r)
    }

    override fun updateRoadWeather(r: Request.WeatherAddR): Observable<NetResponse<Any?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateRoadWeather(r)
    }

    /**
     * Each unit type has its own request and entity type for daily records, unlike the shared
     * weather types.
     */
    override fun queryRoadDailyRecordList(r: Request.ProgressRoadbedR): Observable<NetResponse<NetListExt<Entity.ProgressRoadbedE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryRoadDailyRecordList(r)
    }

    override fun queryBridgeDailyRecord(r: Request.ProgressBridgeR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryBridgeDailyRecord(r)
    }

    override fun queryTunnelDailyRecord(r: Request.ProgressTunnelR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelE>?>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDailyRecord(r)
    }

}
