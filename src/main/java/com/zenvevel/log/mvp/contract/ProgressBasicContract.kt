/*
 * Serves the daily-progress list screen for roadbed, bridge and tunnel through one interface pair.
 * For each kind, the Model offers a record query, a unit query, three weather calls (query,
 * update, upload) and a delete. The View gets list and unit updates per kind, plus shared weather
 * callbacks. A delete of any kind ends in the one deleteSuccessful.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable
import kotlin.Pair
import kotlin.Triple

interface ProgressBasicContract{
    interface View: BaseListView {
        /**
         * The list updates take NetListExt without the nullable wrapper the Model returns, so a
         * missing payload is handled before they are called.
         */
        fun updateRoadbed(roadbed: NetListExt<Entity.ProgressRoadbedE>)
        fun updateRoadbedUnit(subUnit: Pair<List<String>, MutableList<Int>>)
        fun updateBridge(bridge: NetListExt<Entity.ProgressBridgeE>)
        fun updateBridgeUnit(subUnit: Pair<List<String>, MutableList<Pair<Int, Int>>>)
        fun updateTunnel(tunnel: NetListExt<Entity.ProgressTunnelE>)
        /**
         * Tunnel units come as a Triple with two integer lists, while the plan contract passes
         * tunnels a Pair with one. Roadbed and bridge keep the Pair shapes.
         */
        fun updateTunnelSubUnit(subUnit: Triple<List<String>, MutableList<Int>, MutableList<Int>>)

        /**
         * updateWeather takes one WeatherE even though the weather queries return lists.
         * updateWeatherError and updateWeatherSuccessful take no arguments, so they do not say
         * which kind failed or succeeded.
         */
        fun updateWeather(weather: Entity.WeatherE)
        fun updateWeatherError()
        fun updateWeatherSuccessful()
        fun deleteSuccessful()
        /**
         * Takes a plain Int, while the upload calls return a NetListExt of WeatherIdE, so the id
         * is extracted from that response first.
         */
        fun addWeatherSuccessful(weatherId: Int)
    }

    interface Model: IModel {
        fun queryRoadDailyRecordList(r: Request.ProgressRoadbedR): Observable<NetResponse<NetListExt<Entity.ProgressRoadbedE>?>>
        fun queryRoadUnitProjectList(r: Request.RoadbedUnitR): Observable<NetResponse<NetListExt<Entity.RoadbedUnitE>?>>
        fun queryRoadWeatherList(r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>>
        fun updateRoadWeather(r: Request.WeatherAddR): Observable<NetResponse<Any?>>
        /**
         * Upload returns WeatherIdE data but update returns an untyped payload. Only a new weather
         * entry yields an id, and the same pattern repeats for bridge and tunnel.
         */
        fun uploadRoadWeather(r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>>

        fun queryBridgeDailyRecord(r: Request.ProgressBridgeR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeE>?>>
        fun queryBridgeUnitProject(r: Request.BridgeSubUnitR): Observable<NetResponse<NetListExt<Entity.BridgeSubUnitE>?>>
        fun queryBridgeWeatherList(r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>>
        fun updateBridgeWeather(r: Request.WeatherAddR): Observable<NetResponse<Any?>>
        fun uploadBridgeWeather(r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>>

        fun queryTunnelDailyRecord(r: Request.ProgressTunnelR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelE>?>>
        fun queryTunnelSubUnit(r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>?>>
        fun queryTunnelWeatherList(r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>>
        fun updateTunnelWeather(r: Request.WeatherAddR): Observable<NetResponse<Any?>>
        fun uploadTunnelWeather(r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>>

        /**
         * The three deletes share ProgressDelR and differ only in which kind of record they
         * target.
         */
        fun delRoadDailyRecord(r: Request.ProgressDelR): Observable<NetResponse<Any?>>
        fun delBridgeDailyRecord(r: Request.ProgressDelR): Observable<NetResponse<Any?>>
        fun delTunnelDailyRecord(r: Request.ProgressDelR): Observable<NetResponse<Any?>>
    }
}
