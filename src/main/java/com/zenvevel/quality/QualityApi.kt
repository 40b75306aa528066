/*
 * Declares the Retrofit endpoints of the quality module. Every call is a POST to the same GUANDI
 * resource: the op query parameter picks the server operation, and the @Body object is serialized
 * as the request. Query ops return a NetResponse wrapping a NetListExt of entities, while write
 * ops return NetResponse<Any>, whose body is not typed. Each method returns a cold RxJava
 * Observable, so the request is sent only when it is subscribed to, and again on each
 * subscription.
 */
package com.zenvevel.quality

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.BridgeEntity
import com.zenvevel.quality.entity.BridgeItemList
import com.zenvevel.quality.entity.BridgeType
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.entity.DailyQualityInspectionE
import com.zenvevel.quality.entity.InspectionLocateE
import com.zenvevel.quality.entity.OrganE
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.entity.RectificationDetailE
import com.zenvevel.quality.entity.RectificationE
import com.zenvevel.quality.entity.RectificationLocateE
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.entity.TunnelEntity
import com.zenvevel.quality.request.BridgeIdEntity
import com.zenvevel.quality.request.BridgeItemListEntity
import com.zenvevel.quality.request.QueryBridgeReport
import com.zenvevel.quality.request.QueryTunnelReport
import com.zenvevel.quality.request.RApprovalProcess
import com.zenvevel.quality.request.RInspection
import com.zenvevel.quality.request.RInspectionAdd
import com.zenvevel.quality.request.ROrgan
import com.zenvevel.quality.request.RProcess
import com.zenvevel.quality.request.RProcessAdd
import com.zenvevel.quality.request.RProcessDetail
import com.zenvevel.quality.request.RQuality
import com.zenvevel.quality.request.RQualityDailyInspection
import com.zenvevel.quality.request.RQualityInspection
import com.zenvevel.quality.request.RQualityInspectionAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryLocate
import com.zenvevel.quality.request.RQueryTunnel
import com.zenvevel.quality.request.RRectification
import com.zenvevel.quality.request.RRectificationAdd
import com.zenvevel.quality.request.RRectificationDetailList
import com.zenvevel.quality.request.RRectificationReject
import com.zenvevel.quality.request.RRectificationReply
import com.zenvevel.quality.request.RSafeDailyInspection
import com.zenvevel.quality.request.UploadProcedureInspectReport

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. The op string must match the server's operation name
 * exactly, since the shared path alone does not tell the calls apart.
 */
interface QualityApi {
    @POST("GUANDI?op=QueryOrgan")
    fun queryOrgan(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>

    /**
     * Uses the Quantity-prefixed op, as do the update and upload calls right after it; results are
     * parsed as DailyInspectionE items.
     */
    @POST("GUANDI?op=QueryQuantityDailyInspection")
    fun querySafeDailyInspection(@Body r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    @POST("GUANDI?op=UpdateQuantityDailyInspection")
    fun updateSafeDailyInspection(@Body r: RSafeDailyInspection): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadQuantityDailyInspection")
    fun uploadSafeDailyInspection(@Body r: RInspectionAdd): Observable<NetResponse<Any>>

    /**
     * Overloaded with the RInspection version below. Both send op QueryQualityDailyInspection, and
     * Kotlin picks the overload by the argument's type, which also fixes the item type parsed from
     * the reply: DailyQualityInspectionE here, DailyInspectionE there.
     */
    @POST("GUANDI?op=QueryQualityDailyInspection")
    fun queryQualityDailyInspection(@Body r: RQualityInspection): Observable<NetResponse<NetListExt<DailyQualityInspectionE>>>

    @POST("GUANDI?op=UpdateQualityDailyInspection")
    fun updateQualityDailyInspection(@Body r: RQualityDailyInspection): Observable<NetResponse<Any>>

    /**
     * Pairs with the RInspectionAdd overload further down; both post to
     * UploadQualityDailyInspection and differ only in the shape of the request body.
     */
    @POST("GUANDI?op=UploadQualityDailyInspection")
    fun uploadQualityDailyInspection(@Body r: RQualityInspectionAdd): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryQualityDailyInspection")
    fun queryQualityDailyInspection(@Body r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    @POST("GUANDI?op=UploadQualityDailyInspection")
    fun uploadQualityDailyInspection(@Body r: RInspectionAdd): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryQualityRectify")
    fun queryQualityRectify(@Body r: RRectification): Observable<NetResponse<NetListExt<RectificationE>>>

    /**
     * Upload and update share RRectificationAdd, so the same body can be posted to either; only
     * the op differs.
     */
    @POST("GUANDI?op=UploadQualityRectify")
    fun uploadQualityRectify(@Body r: RRectificationAdd): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateQualityRectify")
    fun updateQualityRectify(@Body r: RRectificationAdd): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryQualityRectifyReply")
    fun queryQualityRectifyReply(@Body r: RRectificationDetailList): Observable<NetResponse<NetListExt<RectificationDetailE>>>

    @POST("GUANDI?op=UploadQualityRectifyReply")
    fun uploadQualityRectifyReply(@Body r: RRectificationReply): Observable<NetResponse<Any>>

    /**
     * Takes its own RRectificationReject body rather than the reply type, and is sent through a
     * distinct op.
     */
    @POST("GUANDI?op=DenyQualityRectifyReply")
    fun denyQualityRectifyReply(@Body r: RRectificationReject): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryQualityProcessInspection")
    fun queryQualityProcessInspection(@Body r: RProcess): Observable<NetResponse<NetListExt<ProcessE>>>

    /**
     * The response is typed as a NetListExt of ProcessE, the same shape as the list query above.
     */
    @POST("GUANDI?op=QueryQualityProcessInspectionInfo")
    fun queryQualityProcessInspectionInfo(@Body r: RProcessDetail): Observable<NetResponse<NetListExt<ProcessE>>>

    /**
     * Upload and update both take RProcessAdd, while approval uses its own RApprovalProcess body.
     */
    @POST("GUANDI?op=UploadQualityProcessInspection")
    fun uploadQualityProcessInspection(@Body r: RProcessAdd): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateQualityProcessInspection")
    fun updateQualityProcessInspection(@Body r: RProcessAdd): Observable<NetResponse<Any>>

    @POST("GUANDI?op=ApprovalQualityProcessInspection")
    fun approvalQualityProcessInspection(@Body r: RApprovalProcess): Observable<NetResponse<Any>>

    /**
     * The technical ops use types nested in RQuality; update and upload share
     * RQuality.RAddTechnical and differ only by op.
     */
    @POST("GUANDI?op=QueryQualityQualityTechConfess")
    fun queryQualityQualityTechConfess(@Body r: RQuality.RTechnical): Observable<NetResponse<NetListExt<TechnicalE>>>

    @POST("GUANDI?op=UpdateQualityQualityTechConfess")
    fun updateQualityQualityTechConfess(@Body r: RQuality.RAddTechnical): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadQualityQualityTechConfess")
    fun uploadQualityQualityTechConfess(@Body r: RQuality.RAddTechnical): Observable<NetResponse<Any>>

    /**
     * Bridge and tunnel sub-unit lookups are separate ops with separate request and result types.
     */
    @POST("GUANDI?op=QueryBridgeSubUnit")
    fun queryBridgeSubUnit(@Body r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>>

    @POST("GUANDI?op=QueryTunnelSubUnit")
    fun queryTunnelSubUnit(@Body r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>>

    /**
     * Both position queries take the same RQueryLocate body but parse different entity types:
     * rectification positions here, daily inspection positions next.
     */
    @POST("GUANDI?op=QueryQualityRectifyPosition")
    fun queryQualityRectifyPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<RectificationLocateE>>>

    @POST("GUANDI?op=QueryQualityDailyInspectionPosition")
    fun queryQualityDailyInspectionPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>>

    /**
     * The calls of ProcessAdd2Model, which sends the stored user id with each; their ops are
     * named after the methods.
     */
    @POST("GUANDI?op=QueryBridgeById")
    fun queryBridgeById(@Header("UserId") userId: String, @Body r: BridgeIdEntity): Observable<NetResponse<NetListExt<BridgeType>>>

    /**
     * As with the other calls under the shared comment above, userId is sent as the UserId request
     * header rather than in the body.
     */
    @POST("GUANDI?op=QueryBridge")
    fun queryBridge(@Header("UserId") userId: String, @Body r: QueryBridgeReport): Observable<NetResponse<NetListExt<BridgeEntity>>>

    @POST("GUANDI?op=QueryTunnel")
    fun queryTunnel(@Header("UserId") userId: String, @Body r: QueryTunnelReport): Observable<NetResponse<NetListExt<TunnelEntity>>>

    @POST("GUANDI?op=QueryBridgeQuantitiesItemList")
    fun queryBridgeQuantitiesItemList(@Header("UserId") userId: String, @Body r: BridgeItemListEntity): Observable<NetResponse<NetListExt<BridgeItemList>>>

    /**
     * Carries the UserId header, and its reply body is untyped like the other write ops.
     */
    @POST("GUANDI?op=UploadProcedureInspect")
    fun uploadProcedureInspect(@Header("UserId") userId: String, @Body r: UploadProcedureInspectReport): Observable<NetResponse<Any>>
}
