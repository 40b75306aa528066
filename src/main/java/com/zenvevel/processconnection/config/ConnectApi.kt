/*
 * Retrofit service for the process-connection screens: each method POSTs its request object,
 * converted by the configured converter, to the GUANDI path, and the op query value picks the
 * server operation. Each call returns an Observable of NetResponse, holding either a NetListExt of
 * entities or Any for writes. With Retrofit's RxJava adapter the request is only sent once the
 * Observable is subscribed.
 */
package com.zenvevel.processconnection.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from this interface; method names never reach the server,
 * only the annotation path and the body do.
 */
interface ConnectApi {

    @POST("GUANDI?op=QueryTunnelRockAndLining")
    fun queryTunnelRockAndLining(@Body r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>>>

    /**
     * Shares its op with the next method; Kotlin tells the two overloads apart only by request
     * type, and each parses the reply into a different entity type.
     */
    @POST("GUANDI?op=QueryTunnelDailyRecordRockAndLining")
    fun queryTunnelDailyRecordRockAndLining(@Body r: Request.RQueryWYCQ): Observable<NetResponse<NetListExt<Entity.QueryWYCQE>>>

    @POST("GUANDI?op=QueryTunnelDailyRecordRockAndLining")
    fun queryTunnelDailyRecordRockAndLining(@Body r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>>>

    @POST("GUANDI?op=QueryProcessConvergeProcedure")
    fun queryProcessConvergeProcedure(@Body r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>>

    @POST("GUANDI?op=QueryProcessConvergeSet")
    fun queryProcessConvergeSet(@Body r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>>

    @POST("GUANDI?op=QueryProcessConvergeSetSubUnit")
    fun queryTunnelSubUnit(@Body r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>>

    /**
     * Same op as the overload below, so one server operation feeds either AppointMachineE or
     * DefaultE lists, depending on which request class the caller passes.
     */
    @POST("GUANDI?op=QueryProcessConvergeSpecifyMachine")
    fun queryProcessConvergeSpecifyMachine(@Body r: Request.RAppointMachine): Observable<NetResponse<NetListExt<Entity.AppointMachineE>>>

    @POST("GUANDI?op=QueryProcessConvergeSpecifyMachine")
    fun queryProcessConvergeSpecifyMachine(@Body r: Request.DefaultR): Observable<NetResponse<NetListExt<Entity.DefaultE>>>

    /**
     * This call and the next two all parse into LoopDE, so changing that entity affects cycle,
     * cycle list and detail list replies together.
     */
    @POST("GUANDI?op=QueryProcessConvergeCycle")
    fun queryProcessConvergeCycle(@Body r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleList")
    fun queryProcessConvergeCycleList(@Body r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleDetailList")
    fun queryProcessConvergeCycleDetailList(@Body r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

    @POST("GUANDI?op=QueryProcessConvergeRealTimeCycle")
    fun queryProcessConvergeRealTimeCycle(@Body r: Request.LoopR): Observable<NetResponse<NetListExt<Entity.LoopE>>>

    @POST("GUANDI?op=QueryProcessConvergeSetProj")
    fun queryProcessConvergeCycleProject(@Body r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleSort")
    fun queryProcessConvergeCycleSort(@Body r: Request.ProcessRankR): Observable<NetResponse<NetListExt<Entity.RankProcessE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleStat")
    fun queryProcessConvergeCycleStat(@Body r: Request.LenRankR): Observable<NetResponse<NetListExt<Entity.RankLenE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleTime")
    fun queryProcessConvergeCycleTime(@Body r: Request.RankTimeR): Observable<NetResponse<NetListExt<Entity.RankTimeE>>>

    /**
     * Write calls declare NetResponse<Any>, so callers can read the response wrapper but get no
     * typed payload.
     */
    @POST("GUANDI?op=UploadProcessConvergeBuild")
    fun uploadProcessConvergeBuild(@Body r: Request.LoopAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateProcessConvergeCycleState")
    fun updateProcessConvergeCycleState(@Body r: Request.LoopStateR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadProcessConvergeBuildDetail")
    fun uploadProcessConvergeBuildDetail(@Body r: Request.RUploadBuildDetail): Observable<NetResponse<Any>>
}
