/*
 * Retrofit service for the labor union screens, where each method POSTs its request object as the
 * body to the same base path and picks the server operation through the op query parameter. Every
 * call returns an RxJava Observable, so no request is sent until something subscribes to it. Query
 * methods wrap their records in NetResponse around NetListExt. The list and single variants for
 * subsidies and hard workers share the same request and entity types.
 */
package com.zenvevel.laborunion

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface LaborApi {

    @POST("GUANDI?op=QueryUnionPartySubsidyList")    // 工会零星补助列表
    fun queryUnionPartySubsidyList(@Body r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>

    @POST("GUANDI?op=QueryUnionPartySubsidy")    // 工会零星补助
    fun queryUnionPartySubsidy(@Body r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>

    @POST("GUANDI?op=QueryUnionPartyHardWorkerList") // 困难职工
    fun queryUnionPartyHardWorkerList(@Body r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>

    @POST("GUANDI?op=QueryUnionPartyHardWorker") // 困难职工
    fun queryUnionPartyHardWorker(@Body r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>

    /**
     * The response payload is typed as Any because the caller only needs the NetResponse envelope
     * from this approval update, not a record.
     */
    @POST("GUANDI?op=UpdateUnionPartyHardWorkerExt") // 困难职工审批
    fun updateUnionPartyHardWorkerExt(@Body r: Request.RLevelNumber): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryUnionPartyPublicity")
    fun queryUnionPartyPublicity(@Body r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE>>>
}
