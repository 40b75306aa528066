/*
 * Declares Retrofit endpoints, each returning an RxJava Observable that performs its request once
 * subscribed and emits the parsed wrapper. Most are POSTs that send a request object as the body
 * to a relative path, built from a GUANDI or DESIGN segment plus an op query that selects the
 * server operation. These answer NetResponse, usually around a NetListExt of entities. Four GETs
 * use absolute URLs on another host and answer RShell1 instead. Retrofit generates the
 * implementation from the annotations, so the path strings, parameter annotations and return types
 * form the whole contract with the server.
 */
package com.zenvevel.km.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.OrganNodeR
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.km.mvp.BridgePartE
import com.zenvevel.km.mvp.BridgeSubUnitE
import com.zenvevel.km.mvp.BuildTypeE
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.km.mvp.EConfigTree
import com.zenvevel.km.mvp.ELabour
import com.zenvevel.km.mvp.ELabourDetail
import com.zenvevel.km.mvp.EMaterial
import com.zenvevel.km.mvp.EMaterialSupplier
import com.zenvevel.km.mvp.ForecastE
import com.zenvevel.km.mvp.GzOrBz
import com.zenvevel.km.mvp.LoadingE
import com.zenvevel.km.mvp.LoadingR
import com.zenvevel.km.mvp.LoopE
import com.zenvevel.km.mvp.LoopR
import com.zenvevel.km.mvp.MonitorE
import com.zenvevel.km.mvp.MsgHomeE
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.ProgressBridgePE2
import com.zenvevel.km.mvp.ProgressRankE
import com.zenvevel.km.mvp.ProgressTunnelPE2
import com.zenvevel.km.mvp.RBridgePart
import com.zenvevel.km.mvp.RBridgeSubUnit
import com.zenvevel.km.mvp.RBuildAdd
import com.zenvevel.km.mvp.RBuildType
import com.zenvevel.km.mvp.RData1
import com.zenvevel.km.mvp.RDelMsg
import com.zenvevel.km.mvp.RForecast
import com.zenvevel.km.mvp.RMaterial
import com.zenvevel.km.mvp.RMaterialSupplier
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RProgressRank
import com.zenvevel.km.mvp.RProgressUnity
import com.zenvevel.km.mvp.RQueryWeighbridgeDataSummary
import com.zenvevel.km.mvp.RShell1
import com.zenvevel.km.mvp.RStep
import com.zenvevel.km.mvp.RStepPlan
import com.zenvevel.km.mvp.RTunnelSubUnit
import com.zenvevel.km.mvp.RUpdateMsg
import com.zenvevel.km.mvp.RVideo
import com.zenvevel.km.mvp.RVideoOrg
import com.zenvevel.km.mvp.RWage
import com.zenvevel.km.mvp.RZh
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.VideoOrgE
import com.zenvevel.km.mvp.WageE
import com.zenvevel.km.mvp.WageStat
import com.zenvevel.km.mvp.WeighbridgeDataSummaryE
import com.zenvevel.km.mvp.ZhE

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface KmApi {

    @POST("GUANDI?op=QueryMessageMsg")
    fun queryMessageMsg(@Body r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>>

    /**
     * Takes the same RQueryMsg body as queryMessageMsg but decodes MsgHomeE rows instead of MsgE
     * messages.
     */
    @POST("GUANDI?op=QueryMessageMsgRelationTypeStat")
    fun queryMessageMsgRelationTypeStat(@Body r: RQueryMsg): Observable<NetResponse<NetListExt<MsgHomeE>>>//消息-根据类型分类统计

    /**
     * Delete and read-state calls decode their payload as Any, so callers can inspect only the
     * NetResponse wrapper, not a typed result.
     */
    @POST("GUANDI?op=DelMessageMsg")
    fun delMessageMsg(@Body r: RDelMsg): Observable<NetResponse<Any>>                           //消息-删除消息

    @POST("GUANDI?op=UpdateMessageMsg")
    fun updateMessageMsg(@Body r: RUpdateMsg): Observable<NetResponse<Any>>                           //消息-已读未读

    @POST("GUANDI?op=QueryYsyVideoList")
    fun queryYsyVideo(@Body r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>>//视频-组织-设备

    @POST("GUANDI?op=QueryYsyVideoOrgan")
    fun queryYsyVideoOrgan(@Body r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>>

    /**
     * Shares the QueryBridgeSubUnit op with queryBridgeSubUnit below. Only the body type differs
     * (OrganNodeR here, RBridgeSubUnit there), and both decode BridgeSubUnitE.
     */
    @POST("GUANDI?op=QueryBridgeSubUnit")
    fun queryBridgeUnitProject(@Body r: OrganNodeR): Observable<NetResponse<NetListExt<BridgeSubUnitE>>>//桥梁-分部单元层级树

    /**
     * Overloaded with the queryTunnelSubUnit below on the same op; Kotlin picks the overload from
     * the argument's static type, OrganNodeR or RTunnelSubUnit.
     */
    @POST("GUANDI?op=QueryTunnelSubUnit")
    fun queryTunnelSubUnit(@Body r: OrganNodeR): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>//隧道-分部单元层级树

    @POST("GUANDI?op=QueryBridgeSubUnit")
    fun queryBridgeSubUnit(@Body r: RBridgeSubUnit): Observable<NetResponse<NetListExt<BridgeSubUnitE>>>

    @POST("GUANDI?op=QueryTunnelSubUnit")
    fun queryTunnelSubUnit(@Body r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>

    @POST("GUANDI?op=QueryBridgeBuild")
    fun queryBridgeBuild(@Body r: RBridgePart): Observable<NetResponse<NetListExt<BridgePartE>>>

    /**
     * Bridge and tunnel detail share the RProgressUnity body but differ in op and in the entity
     * decoded, ProgressBridgePE2 versus ProgressTunnelPE2.
     */
    @POST("GUANDI?op=BridgeProgressDetail")
    fun bridgeProgressDetail(@Body r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE2>>>//桥出进度树形表

    @POST("GUANDI?op=TunnelProgressDetail")
    fun tunnelProgressDetail(@Body r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE2>>>//隧道出进度树形表

    @POST("GUANDI?op=TunnelProgressRule")
    fun tunnelProgressRule(@Body r: RProgressRank): Observable<NetResponse<NetListExt<ProgressRankE>>>//隧道排行榜

    @POST("GUANDI?op=QueryProcessConvergeRealTimeCycle")
    fun queryProcessConvergeRealTimeCycle(@Body r: LoopR): Observable<NetResponse<NetListExt<LoopE>>>

    @POST("GUANDI?op=QueryHandleSummary")
    fun queryHandleSummary(@Body r: LoadingR): Observable<NetResponse<NetListExt<LoadingE>>>

    /**
     * An absolute URL makes Retrofit ignore the base URL. Kotlin callers that omit the trailing
     * arguments get pageSize=20, status=1 and the uid default filled in through the generated
     * default-argument helper, while Java callers must pass each value. For example,
     * selectLabour(m) with m holding one entry sends four query parameters.
     */
    @GET("https://workforce.example/selectLabour")
    fun selectLabour(@QueryMap map: Map<String, String>,
                     @Query("pageSize") pageSize: Int = 20,
                     @Query("status") status: Int = 1,
                     @Query("uid") uid: String = ""): Observable<RShell1<RData1<ELabour>>>

    /**
     * Decodes a single ELabourDetail inside RShell1 rather than a list; uid is sent as 0 when
     * omitted.
     */
    @GET("https://workforce.example/dy/getCompanyDetails")
    fun getCompanyDetails(@Query("id") id: String,//.返回查询到的公司信息
                          @Query("uid") uid: Int = 0): Observable<RShell1<ELabourDetail>>

    /**
     * Two overloads share this URL: selectType() sends only uid=0, while selectType(7) resolves to
     * the next overload and sends id=7 and uid=0.
     */
    @GET("https://workforce.example/selectType")
    fun selectType(@Query("uid") uid: Int = 0): Observable<RShell1<List<GzOrBz>>>                                        //.按门类查出工种，按工种查出班组

    /**
     * A named call such as selectType(uid = 3) still binds to the first overload, because this one
     * requires id.
     */
    @GET("https://workforce.example/selectType")
    fun selectType(@Query("id") id: Int, @Query("uid") uid: Int = 0): Observable<RShell1<List<GzOrBz>>>                   //.按门类查出工种，按工种查出班组

    /**
     * Detail and count share the RWage body; the count variant decodes WageStat rows instead of
     * WageE.
     */
    @POST("GUANDI?op=QueryOAAttendanceWage")
    fun queryOAAttendanceWage(@Body r: RWage): Observable<NetResponse<NetListExt<WageE>>>//人员----工资详情

    @POST("GUANDI?op=QueryOAAttendanceWageCount")
    fun queryOAAttendanceWageCount(@Body r: RWage): Observable<NetResponse<NetListExt<WageStat>>>

    @POST("GUANDI?op=QueryLoadometerWeightMaterialStat")
    fun queryLoadometerWeightMaterialStat(@Body r: RQueryWeighbridgeDataSummary): Observable<NetResponse<NetListExt<WeighbridgeDataSummaryE>>>

    @POST("GUANDI?op=QueryMaterial")
    fun queryMaterial(@Body r: RMaterial): Observable<NetResponse<NetListExt<EMaterial>>>

    /**
     * The Kotlin method name need not match the op string; only the annotation's path decides
     * which server operation runs.
     */
    @POST("GUANDI?op=QueryInfoMaintainSupplyUnitBusinessMaterialList")
    fun queryMaterialManagementSupplyUnitList(@Body r: RMaterialSupplier): Observable<NetResponse<NetListExt<EMaterialSupplier>>>


    @POST("GUANDI?op=QueryProjectPlanCategoryTree")
    fun queryProjectPlanCategoryTree(@Body r: RPlanType): Observable<NetResponse<NetListExt<EConfigTree>>>

    /**
     * Uses the DESIGN segment rather than GUANDI, so it resolves to a different path under the
     * same base URL; queryPlan and queryPlanList send the same RPlan body.
     */
    @POST("DESIGN?op=QueryPlan")
    fun queryPlan(@Body r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

    @POST("DESIGN?op=QueryPlanList")
    fun queryPlanList(@Body r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

    /**
     * Like uploadProjectLibraryProposedStructures, this decodes an Any payload, so only the
     * NetResponse wrapper carries usable fields.
     */
    @POST("GUANDI?op=UploadProjectLibraryProposedStructuresPlan")
    fun uploadProjectLibraryProposedStructuresPlan(@Body r: RStepPlan): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryProjectLibraryBimStructureList")
    fun queryProjectLibraryBimStructureList(@Body r: RBuildType): Observable<NetResponse<NetListExt<BuildTypeE>>>//构件-bim构建树

    @POST("GUANDI?op=QueryProjectLibraryPlanUnionList")
    fun queryProjectLibraryPlanUnionList(@Body r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>>//构件-模型上传

    @POST("GUANDI?op=QueryProjectLibraryProposedStructures")
    fun queryProjectLibraryProposedStructures(@Body r: RStep): Observable<NetResponse<NetListExt<BuildingE>>>//构件-模型上传

    @POST("GUANDI?op=UploadProjectLibraryProposedStructures")
    fun uploadProjectLibraryProposedStructures(@Body r: RBuildAdd): Observable<NetResponse<Any>>//构件-模型上传

    /**
     * An empty NetListExt is a normal response here, while network failures and non-2xx replies
     * reach subscribers through onError.
     */
    @POST("GUANDI?op=QueryTunnelRock")
    fun queryTunnelRock(@Body r: RZh): Observable<NetResponse<NetListExt<ZhE>>>//地质-隧道找围岩类型

    @POST("GUANDI?op=QueryTunnelGeologyPredictList")
    fun queryTunnelGeologyPredictList(@Body r: RForecast): Observable<NetResponse<NetListExt<ForecastE>>>//地质-根据出口隧道查找地质预报

}
