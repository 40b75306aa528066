/*
 * Declares the Retrofit HTTP contract for the ring module's server calls. Every method POSTs its
 * request object as the body to the single GUANDI path, and the op query parameter picks the
 * server operation. Responses arrive as RxJava Observables wrapping NetResponse: query operations
 * carry a NetListExt list of entities, while uploads and updates carry Any.
 */
package com.zenvevel.ring.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GUANDI is a relative path, so it resolves against the base URL of whichever Retrofit instance
 * creates this interface. With the RxJava call adapter, nothing is sent until the returned
 * Observable is subscribed.
 */
interface ConnectApi {
    @POST("GUANDI?op=QueryProcessConvergeSetSubUnit")
    fun queryTunnelSubUnit(@Body r: Request.TunnelSubUnitR): Observable<NetResponse<NetListExt<Entity.TunnelSubUnitE>>>

    /**
     * This op is shared with the overload that takes DefaultR. Kotlin picks the overload from the
     * request type, RAppointMachine here, and each overload decodes its own entity type.
     */
    @POST("GUANDI?op=QueryProcessConvergeSpecifyMachine")
    fun queryProcessConvergeSpecifyMachine(@Body r: Request.RAppointMachine): Observable<NetResponse<NetListExt<Entity.AppointMachineE>>>

    /**
     * The payload is left untyped as Any, so callers depend on the NetResponse envelope rather
     * than on a decoded entity.
     */
    @POST("GUANDI?op=UploadProcessConvergeBuildDetail")
    fun uploadProcessConvergeBuildDetail(@Body r: Request.RUploadBuildDetail): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryProcessConvergeProcedure")
    fun queryProcessConvergeProcedure(@Body r: Request.RProcessDefine): Observable<NetResponse<NetListExt<Entity.ProcessDefineE>>>

    /**
     * This op is shared with the WyCqR overload below. Passing RQueryWYCQ selects this version,
     * which decodes QueryWYCQE instead of WyCqE.
     */
    @POST("GUANDI?op=QueryTunnelDailyRecordRockAndLining")
    fun queryTunnelDailyRecordRockAndLining(@Body r: Request.RQueryWYCQ): Observable<NetResponse<NetListExt<Entity.QueryWYCQE>>>

    @POST("GUANDI?op=UpdateProcessConvergeCycleState")
    fun updateProcessConvergeCycleState(@Body r: Request.LoopStateR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadProcessConvergeBuild")
    fun uploadProcessConvergeBuild(@Body r: Request.LoopAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryProcessConvergeRealTimeCycle")
    fun queryProcessConvergeRealTimeCycle(@Body r: Request.LoopR): Observable<NetResponse<NetListExt<Entity.LoopE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleSort")
    fun queryProcessConvergeCycleSort(@Body r: Request.ProcessRankR): Observable<NetResponse<NetListExt<Entity.RankProcessE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleStat")
    fun queryProcessConvergeCycleStat(@Body r: Request.LenRankR): Observable<NetResponse<NetListExt<Entity.RankLenE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleTime")
    fun queryProcessConvergeCycleTime(@Body r: Request.RankTimeR): Observable<NetResponse<NetListExt<Entity.RankTimeE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleDetailList")
    fun queryProcessConvergeCycleDetailList(@Body r: Request.RLoopDetail): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

    /**
     * This method and queryProcessConvergeCycleList take the same LoopDR body and decode the same
     * LoopDE list. Only the op differs, so switching between them changes the server operation,
     * not the parsing.
     */
    @POST("GUANDI?op=QueryProcessConvergeCycle")
    fun queryProcessConvergeCycle(@Body r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

    @POST("GUANDI?op=QueryProcessConvergeCycleList")
    fun queryProcessConvergeCycleList(@Body r: Request.LoopDR): Observable<NetResponse<NetListExt<Entity.LoopDE>>>

    @POST("GUANDI?op=QueryProcessConvergeSet")
    fun queryProcessConvergeSet(@Body r: Request.ProcessR): Observable<NetResponse<NetListExt<Entity.ProcessE>>>

    @POST("GUANDI?op=QueryProcessConvergeSpecifyMachine")
    fun queryProcessConvergeSpecifyMachine(@Body r: Request.DefaultR): Observable<NetResponse<NetListExt<Entity.DefaultE>>>

    @POST("GUANDI?op=QueryTunnelDailyRecordRockAndLining")
    fun queryTunnelDailyRecordRockAndLining(@Body r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>>>

    /**
     * The server sees only the op string QueryProcessConvergeSetProj, whatever this method is
     * named.
     */
    @POST("GUANDI?op=QueryProcessConvergeSetProj")
    fun queryProcessConvergeCycleProject(@Body r: Request.UnitProjectR): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

    @POST("GUANDI?op=QueryTunnelRockAndLining")
    fun queryTunnelRockAndLining(@Body r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>>>
}
