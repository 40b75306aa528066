/*
 * Retrofit calls for plan, daily-progress, weather and structure data of roadbed, bridge and
 * tunnel works. Every method POSTs its Request body to the same GUANDI path, and only the op query
 * value tells the server which operation to run. Queries return an RxJava Observable of
 * NetResponse wrapping a nullable NetListExt of Entity rows. Most writes return NetResponse<Any?>,
 * while the three weather uploads return WeatherIdE lists. With an RxJava call adapter, the
 * request is sent only when the Observable is subscribed.
 */
package com.zenvevel.log.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 业务层接口
 */
interface LogApi {

    /**
     * 查询路基工程每天记录列表
     */
    @POST("GUANDI?op=QueryRoadDailyRecordList")
    fun queryRoadDailyRecordList(@Body r: Request.ProgressRoadbedR): Observable<NetResponse<NetListExt<Entity.ProgressRoadbedE>?>>

    /**
     * Monthly roadbed plans: the plan counterpart of the daily query above, taking PlanRoadbedR
     * and returning PlanRoadbedE rows.
     */
    @POST("GUANDI?op=QueryRoadMonthPlanList")
    fun queryRoadMonthPlanList(@Body r: Request.PlanRoadbedR): Observable<NetResponse<NetListExt<Entity.PlanRoadbedE>?>>

    /**
     * 查询桥梁工程每天记录列表
     */
    @POST("GUANDI?op=QueryBridgeDailyRecord")
    fun queryBridgeDailyRecord(@Body r: Request.ProgressBridgeR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeE>?>>

    /**
     * Monthly bridge plans, taking PlanBridgeR and returning PlanBridgeE rows.
     */
    @POST("GUANDI?op=QueryBridgeMonthPlan")
    fun queryBridgeMonthPlan(@Body r: Request.PlanBridgeR): Observable<NetResponse<NetListExt<Entity.PlanBridgeE>?>>

    /**
     * 查询隧道工程每天记录列表
     */
    @POST("GUANDI?op=QueryTunnelDailyRecord")
    fun queryTunnelDailyRecord(@Body r: Request.ProgressTunnelR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelE>?>>

    /**
     * Monthly tunnel plans, taking PlanTunnelR and returning PlanTunnelE rows.
     */
    @POST("GUANDI?op=QueryTunnelMonthPlan")
    fun queryTunnelMonthPlan(@Body r: Request.PlanTunnelR): Observable<NetResponse<NetListExt<Entity.PlanTunnelE>?>>

    /**
     * 查询路基工程施工量累计
     */
    @POST("GUANDI?op=QueryRoadUnitProjectProgress")
    fun queryRoadUnitProjectProgress(@Body r: Request.RoadbedUnitR): Observable<NetResponse<NetListExt<Entity.RoadbedUnitE>?>>

    /**
     * 查询隧道单元工程
     */
    @POST("GUANDI?op=QueryTunnelSubUnitProgress")
    fun queryTunnelSubUnitProgress(@Body r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>?>>

    /**
     * 查询桥梁单元工程
     */
    @POST("GUANDI?op=QueryBridgeSubUnitProgress")
    fun queryBridgeUnitProject(@Body r: Request.BridgeSubUnitR): Observable<NetResponse<NetListExt<Entity.BridgeSubUnitE>?>>

    /**
     * 查询桥梁结构列表
     */
    @POST("GUANDI?op=QueryBridgeBuild")
    fun queryBridgeBuild(@Body r: Request.BridgePartR): Observable<NetResponse<NetListExt<Entity.BridgePartE>?>>

    /**
     * 查询桥梁每日详细新纪录列表
     */
    @POST("GUANDI?op=QueryBridgeDailyRecordDetailNewest")
    fun queryBridgeDailyRecordDetailNewest(@Body r: Request.ProgressBridgeCurrentR): Observable<NetResponse<NetListExt<Entity.ProgressBridgeCurrentE>?>>

    /**
     * 查询隧道结构集合
     */
    @POST("GUANDI?op=QueryTunnelDailyRecordNewestPart")
    fun queryTunnelDailyRecordNewestPart(@Body r: Request.ProgressTunnelPartR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelPartShellE>?>>

    /**
     * 查询隧道岩墙与衬砌集合
     */
    @POST("GUANDI?op=QueryTunnelDailyRecordRockAndLining")
    fun queryTunnelDailyRecordRockAndLining(@Body r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>?>>

    /**
     * 查询隧道结构集合
     */
    @POST("GUANDI?op=QueryTunnelMonthPlanNewestPart")
    fun queryTunnelMonthPlanNewestPart(@Body r: Request.PlanAddPartR): Observable<NetResponse<NetListExt<Entity.TunnelPartShellE>?>>

    /**
     * 查询隧道岩墙与衬砌集合
     */
    @POST("GUANDI?op=QueryTunnelRockAndLining")
    fun queryTunnelRockAndLining(@Body r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>?>>

    /**
     * 查询施工天气列表
     */
    @POST("GUANDI?op=QueryTunnelWeatherList")
    fun queryTunnelWeatherList(@Body r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>>

    /**
     * Uses the same WeatherR body and WeatherE result as the tunnel variant; only the op value
     * selects roadbed weather.
     */
    @POST("GUANDI?op=QueryRoadWeatherList")
    fun queryRoadWeatherList(@Body r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>>

    /**
     * Bridge weather also shares WeatherR and WeatherE, so the three weather queries differ only
     * in op.
     */
    @POST("GUANDI?op=QueryBridgeWeatherList")
    fun queryBridgeWeatherList(@Body r: Request.WeatherR): Observable<NetResponse<NetListExt<Entity.WeatherE>?>>

    /** 上传 UpLoad 编辑 UPdate **/

    /** 路基工程 **/
    @POST("GUANDI?op=UploadRoadMonthPlan")
    fun uploadRoadMonthPlan(@Body r: Request.PlanRoadbedAddR): Observable<NetResponse<Any?>>

    /**
     * Takes the same PlanRoadbedAddR body as the upload above, so only the op value decides
     * between creating and editing a plan.
     */
    @POST("GUANDI?op=UpdateRoadMonthPlan")
    fun updateRoadMonthPlan(@Body r: Request.PlanRoadbedAddR): Observable<NetResponse<Any?>>

    /**
     * PlanDelR is shared by the roadbed, bridge and tunnel plan deletes; the op picks which kind
     * of plan is removed.
     */
    @POST("GUANDI?op=DelRoadMonthPlan")
    fun delRoadMonthPlan(@Body r: Request.PlanDelR): Observable<NetResponse<Any?>>

    /**
     * Uploads a daily roadbed record; the update below reuses the ProgressRoadbedAddR body type.
     */
    @POST("GUANDI?op=UploadRoadDailyRecord")
    fun uploadRoadDailyRecord(@Body r: Request.ProgressRoadbedAddR): Observable<NetResponse<Any?>>

    /**
     * Edits a daily roadbed record with the same body as its upload; only the op differs.
     */
    @POST("GUANDI?op=UpdateRoadDailyRecord")
    fun updateRoadDailyRecord(@Body r: Request.ProgressRoadbedAddR): Observable<NetResponse<Any?>>

    /**
     * ProgressDelR is shared by all three daily-record deletes.
     */
    @POST("GUANDI?op=DelRoadDailyRecord")
    fun delRoadDailyRecord(@Body r: Request.ProgressDelR): Observable<NetResponse<Any?>>

    /**
     * Unlike the other uploads, weather uploads return a NetListExt of WeatherIdE rather than
     * Any?.
     */
    @POST("GUANDI?op=UploadRoadWeather")
    fun uploadRoadWeather(@Body r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>>

    /**
     * Weather edits reuse WeatherAddR but return an untyped body.
     */
    @POST("GUANDI?op=UpdateRoadWeather")
    fun updateRoadWeather(@Body r: Request.WeatherAddR): Observable<NetResponse<Any?>>

    /** 桥梁工程 **/
    @POST("GUANDI?op=UploadBridgeMonthPlan")
    fun uploadBridgeMonthPlan(@Body r: Request.PlanBridgeAddR): Observable<NetResponse<Any?>>

    /**
     * Uses the same PlanBridgeAddR body as the bridge plan upload; only op separates editing from
     * creating.
     */
    @POST("GUANDI?op=UpdateBridgeMonthPlan")
    fun updateBridgeMonthPlan(@Body r: Request.PlanBridgeAddR): Observable<NetResponse<Any?>>

    /**
     * Removes a bridge plan using the shared PlanDelR body.
     */
    @POST("GUANDI?op=DelBridgeMonthPlan")
    fun delBridgeMonthPlan(@Body r: Request.PlanDelR): Observable<NetResponse<Any?>>


    /**
     * Uploads a daily bridge record with ProgressBridgeAddR, which the update below reuses.
     */
    @POST("GUANDI?op=UploadBridgeDailyRecord")
    fun uploadBridgeDailyRecord(@Body r: Request.ProgressBridgeAddR): Observable<NetResponse<Any?>>

    /**
     * Edits a daily bridge record; the body matches the upload.
     */
    @POST("GUANDI?op=UpdateBridgeDailyRecord")
    fun updateBridgeDailyRecord(@Body r: Request.ProgressBridgeAddR): Observable<NetResponse<Any?>>

    /**
     * Deletes a daily bridge record using the shared ProgressDelR body.
     */
    @POST("GUANDI?op=DelBridgeDailyRecord")
    fun delBridgeDailyRecord(@Body r: Request.ProgressDelR): Observable<NetResponse<Any?>>

    /**
     * Bridge weather upload, returning WeatherIdE rows like the roadbed one.
     */
    @POST("GUANDI?op=UploadBridgeWeather")
    fun uploadBridgeWeather(@Body r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>>

    /**
     * Bridge weather edit with an untyped response.
     */
    @POST("GUANDI?op=UpdateBridgeWeather")
    fun updateBridgeWeather(@Body r: Request.WeatherAddR): Observable<NetResponse<Any?>>

    /** 隧道工程 **/
    @POST("GUANDI?op=UploadTunnelMonthPlan")
    fun uploadTunnelMonthPlan(@Body r: Request.PlanTunnelAddR): Observable<NetResponse<Any?>>

    /**
     * Uses the same PlanTunnelAddR body as the tunnel plan upload; only op differs.
     */
    @POST("GUANDI?op=UpdateTunnelMonthPlan")
    fun updateTunnelMonthPlan(@Body r: Request.PlanTunnelAddR): Observable<NetResponse<Any?>>

    /**
     * Removes a tunnel plan using the shared PlanDelR body.
     */
    @POST("GUANDI?op=DelTunnelMonthPlan")
    fun delTunnelMonthPlan(@Body r: Request.PlanDelR): Observable<NetResponse<Any?>>


    /**
     * Uploads a daily tunnel record with ProgressTunnelAddR, which the update below reuses.
     */
    @POST("GUANDI?op=UploadTunnelDailyRecord")
    fun uploadTunnelDailyRecord(@Body r: Request.ProgressTunnelAddR): Observable<NetResponse<Any?>>

    /**
     * Edits a daily tunnel record; the body matches the upload.
     */
    @POST("GUANDI?op=UpdateTunnelDailyRecord")
    fun updateTunnelDailyRecord(@Body r: Request.ProgressTunnelAddR): Observable<NetResponse<Any?>>

    /**
     * Deletes a daily tunnel record using the shared ProgressDelR body.
     */
    @POST("GUANDI?op=DelTunnelDailyRecord")
    fun delTunnelDailyRecord(@Body r: Request.ProgressDelR): Observable<NetResponse<Any?>>

    /**
     * Tunnel weather upload, returning WeatherIdE rows like the other two.
     */
    @POST("GUANDI?op=UploadTunnelWeather")
    fun uploadTunnelWeather(@Body r: Request.WeatherAddR): Observable<NetResponse<NetListExt<Entity.WeatherIdE>?>>

    /**
     * Tunnel weather edit; like the other updates it returns NetResponse<Any?>.
     */
    @POST("GUANDI?op=UpdateTunnelWeather")
    fun updateTunnelWeather(@Body r: Request.WeatherAddR): Observable<NetResponse<Any?>>
}
