/*
 * Retrofit service for leakage protector devices and their maintenance records, with one function
 * per server operation. Each function takes a typed body and returns an RxJava Observable. With
 * Retrofit's Rx adapter, no request leaves until the Observable is subscribed. The relative path
 * resolves against a base URL configured outside this file.
 */
package com.zenvevel.leakage

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.entity.LeakageSetStateEntity
import com.zenvevel.leakage.entity.LeakageWarnCaveatEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageMaintainSummaryE
import com.zenvevel.leakage.entity.QueryLeakageProtectBaseE
import com.zenvevel.leakage.entity.QueryLeakageRealtimeE
import com.zenvevel.leakage.entity.QueryLeakageSummaryE
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageMaintainBody
import com.zenvevel.leakage.request.LeakageQueryLocationBody
import com.zenvevel.leakage.request.LeakageSetStateBody
import com.zenvevel.leakage.request.LeakageUploadBody
import com.zenvevel.leakage.request.LeakageUploadMaintainBody
import com.zenvevel.leakage.request.LeakageWranCaveatBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageMaintainSummary
import com.zenvevel.leakage.request.RQueryLeakageProtectBase
import com.zenvevel.leakage.request.RQueryLeakageRealtime
import com.zenvevel.leakage.request.RQueryLeakageSummary

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call POSTs to the same path, and the op query parameter picks the server operation. The op
 * value is sent verbatim and must match the server's name exactly, spelling included. All replies
 * share the NetResponse<NetListExt<…>> envelope. Write operations declare Any elements, so
 * callers get no typed payload back.
 */
interface LeakageApi{
    /**
     * Queries protector records filtered by a LeakageInfoBody and yields LeakageInfoEntity rows.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtect")
    fun queryIoTLeakageProtect(@Body body: LeakageInfoBody):Observable<NetResponse<NetListExt<LeakageInfoEntity>>>

    /**
     * Base protector data, requested with RQueryLeakageProtectBase.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectBase")
    fun queryIoTLeakageProtectBase(@Body r: RQueryLeakageProtectBase):Observable<NetResponse<NetListExt<QueryLeakageProtectBaseE>>>

    /**
     * Caveat records. The body type name is spelled Wran and must be used as it stands.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectCaveat")
    fun queryIoTLeakageProtectCaveat(@Body body: LeakageWranCaveatBody):Observable<NetResponse<NetListExt<LeakageWarnCaveatEntity>>>

    /**
     * Caveat summary rows, selected by an RQueryLeakageSummary.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectCaveatSummary")
    fun queryIoTLeakageProtectCaveatSummary(@Body r: RQueryLeakageSummary):Observable<NetResponse<NetListExt<QueryLeakageSummaryE>>>

    /**
     * A location query whose rows use LeakageSetStateEntity, the entity type whose name matches
     * the set-state operation.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectLocation")
    fun queryIoTLeakageProtectLocation(@Body body: LeakageQueryLocationBody):Observable<NetResponse<NetListExt<LeakageSetStateEntity>>>

    /**
     * Maintenance records filtered by a LeakageMaintainBody.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectMaintain")
    fun queryIoTLeakageProtectMaintain(@Body body: LeakageMaintainBody):Observable<NetResponse<NetListExt<LeakageMaintainEntity>>>

    /**
     * The function name keeps the same Summarry spelling as its op value.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectMaintainSummarry")
    fun queryIoTLeakageProtectMaintainSummarry(@Body r: RQueryLeakageMaintainSummary):Observable<NetResponse<NetListExt<QueryLeakageMaintainSummaryE>>>

    /**
     * Realtime readings, requested with RQueryLeakageRealtime.
     */
    @POST("GUANDI?op=QueryIoTLeakageProtectRealtime")
    fun queryIoTLeakageProtectRealtime(@Body r: RQueryLeakageRealtime):Observable<NetResponse<NetListExt<QueryLeakageRealtimeE>>>

    /**
     * Organisation lookup rows of OrganE.
     */
    @POST("GUANDI?op=QueryOrgan")
    fun queryOrgan(@Body r: ROrgan):Observable<NetResponse<NetListExt<OrganE>>>

    /**
     * Sends a state change for a protector. The typed body is the only input, and callers read
     * only the envelope of the reply.
     */
    @POST("GUANDI?op=SetIoTLeakageProtect")
    fun setIoTLeakageProtect(@Body body: LeakageSetStateBody):Observable<NetResponse<NetListExt<Any>>>

    /**
     * Takes the same LeakageUploadBody as uploadIoTLeakageProtect. Only the op value separates an
     * update from an upload, so the caller must pick the right function.
     */
    @POST("GUANDI?op=UpdateIoTLeakageProtect")
    fun updateIoTLeakageProtect(@Body body: LeakageUploadBody):Observable<NetResponse<NetListExt<Any>>>

    /**
     * Shares LeakageUploadMaintainBody with uploadIoTLeakageProtectMaintain, and the op value
     * alone decides update versus upload.
     */
    @POST("GUANDI?op=UpdateIoTLeakageProtectMaintain")
    fun updateIoTLeakageProtectMaintain(@Body body: LeakageUploadMaintainBody):Observable<NetResponse<NetListExt<Any>>>

    @POST("GUANDI?op=UploadIoTLeakageProtect")
    fun uploadIoTLeakageProtect(@Body body: LeakageUploadBody):Observable<NetResponse<NetListExt<Any>>>

    @POST("GUANDI?op=UploadIoTLeakageProtectMaintain")
    fun uploadIoTLeakageProtectMaintain(@Body body: LeakageUploadMaintainBody):Observable<NetResponse<NetListExt<Any>>>
}
