/*
 * Declares the Retrofit endpoints used by the engineering screens. Each one is a POST to the same
 * GUANDI path, and the op query value picks the operation. Each request object is sent as the body
 * through whatever converter the Retrofit instance is built with. Query calls wrap their rows in
 * NetResponse around NetListExt, while upload and update calls return NetResponse<Any>. The
 * Observables come from an RxJava call adapter, so a request is only sent once something
 * subscribes.
 */
package com.zenvevel.engin

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.entity.MeasureDetailE
import com.zenvevel.engin.entity.MeasureListE
import com.zenvevel.engin.entity.PayDetailE
import com.zenvevel.engin.entity.PayEachE
import com.zenvevel.engin.entity.PayInfoE
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.request.RMeasureDetail
import com.zenvevel.engin.request.RMeasureList
import com.zenvevel.engin.request.RPayDetail
import com.zenvevel.engin.request.RPayEach
import com.zenvevel.engin.request.RPayInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. Only the annotations shape the request, so a
 * method name need not match its op value.
 */
interface EnginApi {
    /**
     * The three summary queries here share one request type and differ only in op and in the row
     * type they decode.
     */
    @POST("GUANDI?op=QueryChangeParameterParameterSummaryNum")
    fun queryChangeParameterParameterSummaryNum(@Body r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeNumE>>>

    @POST("GUANDI?op=QueryChangeParameterParameterSummaryMoney")
    fun queryChangeParameterParameterSummaryMoney(@Body r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeAmountE>>>

    @POST("GUANDI?op=QueryChangeParameterParameterSummary")
    fun queryChangeParameterParameterSummary(@Body r: RequestChange.RChangeSummary): Observable<NetResponse<NetListExt<EntityChange.ChangeSummaryE>>>

    /**
     * The ledger list and a single ledger use separate request types, yet the single-record query
     * still decodes into a list wrapper.
     */
    @POST("GUANDI?op=QueryChangeParameterParameterList")
    fun queryChangeParameterParameterList(@Body r: RequestChange.RChangeLedger): Observable<NetResponse<NetListExt<EntityChange.ChangeLedgerE>>>

    @POST("GUANDI?op=QueryChangeParameterParameter")
    fun queryChangeParameterParameter(@Body r: RequestChange.RChangeLedgerDetail): Observable<NetResponse<NetListExt<EntityChange.ChangeLedgerDetailE>>>

    @POST("GUANDI?op=QueryChangeParameterParameterInfoList")
    fun queryChangeParameterParameterInfoList(@Body r: RequestChange.RChangeData): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateE>>>

    @POST("GUANDI?op=QueryChangeParameterParameterInfo")
    fun queryChangeParameterParameterInfo(@Body r: RequestChange.RChangeDataDetail): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateDetailE>>>

    /**
     * The upload returns no typed payload, so callers can only inspect the NetResponse envelope
     * itself.
     */
    @POST("GUANDI?op=UploadChangeParameterParameterInfo")
    fun uploadChangeParameterParameterInfo(@Body r: RequestChange.RUploadChange): Observable<NetResponse<Any>>

    /**
     * Upload, update and risk update all send the same RUploadLinkage body, so one filled request
     * object can serve any of these three ops.
     */
    @POST("GUANDI?op=UploadProjectInfoProjectLinkage")
    fun uploadProjectInfoProjectLinkage(@Body r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateProjectInfoProjectLinkage")
    fun updateProjectInfoProjectLinkage(@Body r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryProjectInfoProjectName")
    fun queryProjectInfoProjectName(@Body r: RequestLinkage.RLinkageSearch): Observable<NetResponse<NetListExt<EntityLinkage.LinkageProjectE>>>

    @POST("GUANDI?op=QueryProjectInfoProjectLinkageList")
    fun queryProjectInfoProjectLinkageList(@Body r: RequestLinkage.RLinkageList): Observable<NetResponse<NetListExt<EntityLinkage.LinkageE>>>

    @POST("GUANDI?op=QueryProjectInfoProjectLinkage")
    fun queryProjectInfoProjectLinkage(@Body r: RequestLinkage.RLinkageDetail): Observable<NetResponse<NetListExt<EntityLinkage.LinkageDetailE>>>

    /**
     * Publishing state and approval each use their own smaller request type rather than the full
     * linkage body.
     */
    @POST("GUANDI?op=UpdateProjectInfoProjectLinkageState")
    fun updateProjectInfoProjectLinkageState(@Body r: RequestLinkage.RLinkagePublish): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateProjectInfoProjectRisk")
    fun updateProjectInfoProjectRisk(@Body r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateProjectInfoProjectLinkageApprove")
    fun updateProjectInfoProjectLinkageApprove(@Body r: RequestLinkage.RLinkageApproval): Observable<NetResponse<Any>>

    /**
     * Each engineering report call takes a dedicated request class and decodes into its matching
     * entity inside NetListExt.
     */
    @POST("GUANDI?op=QueryProjectReportEngineeringMainList")
    fun queryProjectReportEngineeringMainList(@Body r: RMeasureList): Observable<NetResponse<NetListExt<MeasureListE>>>

    @POST("GUANDI?op=QueryProjectReportEngineeringMain")
    fun queryProjectReportEngineeringMain(@Body r: RMeasureDetail): Observable<NetResponse<NetListExt<MeasureDetailE>>>

    @POST("GUANDI?op=QueryProjectReportEngineeringPay")
    fun queryProjectReportEngineeringPay(@Body r: RPayDetail): Observable<NetResponse<NetListExt<PayDetailE>>>

    @POST("GUANDI?op=QueryProjectReportEngineeringPayList")
    fun queryProjectReportEngineeringPayList(@Body r: RPayEach): Observable<NetResponse<NetListExt<PayEachE>>>

    /**
     * Pay info is read through a report op of its own, separate from the engineering pay ops above
     * it.
     */
    @POST("GUANDI?op=QueryProjectReportPayInfo")
    fun queryProjectReportPayInfo(@Body r: RPayInfo): Observable<NetResponse<NetListExt<PayInfoE>>>
}
