/*
 * Declares the Retrofit calls for project management data, and every one is a POST to the same
 * GUANDI path, where the op query parameter picks the server operation. Each method sends its
 * request object as the body and returns an RxJava Observable, which sends nothing until
 * subscribed and sends again on each new subscription. Read calls wrap their rows as
 * NetResponse<NetListExt<E>>. Update, upload, delete, reply and review calls return
 * NetResponse<Any>, so they carry no typed payload. Several single-item and list queries share one
 * request type, so one filled request object can drive both.
 */
package com.zenvevel.projectmanage

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity.BwOrCdE
import com.zenvevel.projectmanage.Entity.ConfessE
import com.zenvevel.projectmanage.Entity.ContactE
import com.zenvevel.projectmanage.Entity.ContactStatE
import com.zenvevel.projectmanage.Entity.DocumentE
import com.zenvevel.projectmanage.Entity.JklcE
import com.zenvevel.projectmanage.Entity.PlanE
import com.zenvevel.projectmanage.Entity.RectificationNotifyE
import com.zenvevel.projectmanage.Entity.TechnicalE
import com.zenvevel.projectmanage.Entity.WorkContactE
import com.zenvevel.projectmanage.Entity.XXJDE
import com.zenvevel.projectmanage.Request.ConfessR
import com.zenvevel.projectmanage.Request.RAddRectificationNotice
import com.zenvevel.projectmanage.Request.RAddWorkContact
import com.zenvevel.projectmanage.Request.RAddWorkContactReply
import com.zenvevel.projectmanage.Request.RBwOrCd
import com.zenvevel.projectmanage.Request.RContact
import com.zenvevel.projectmanage.Request.RDocument
import com.zenvevel.projectmanage.Request.RJklc
import com.zenvevel.projectmanage.Request.RPlan
import com.zenvevel.projectmanage.Request.RRectificationNoticeReply
import com.zenvevel.projectmanage.Request.RRectificationNotify
import com.zenvevel.projectmanage.Request.RRectificationReview
import com.zenvevel.projectmanage.Request.RTechical
import com.zenvevel.projectmanage.Request.RWorkContact
import com.zenvevel.projectmanage.Request.RXXJD

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Method names and op values do not always match: querySafeWorkContact, replySafeWorkContact,
 * querySafeWorkContactList, uploadSafeWorkContact, querySafeDocument and querySafeDocumentList all
 * send QualityCtrl ops, so search by the op string when tracing a call to the server. RBwOrCd is
 * the body for three calls: the measure query, the part-or-point query and delSafeMonitorMeasure.
 * RJklc serves both update and upload, so a field added to either type reaches every call that
 * uses it. RContact serves three calls, and of these only queryProjectInfoContractGroup returns
 * ContactStatE instead of ContactE. Changing an op string or a return type here changes the
 * request or the parsing for every caller of that method.
 */
interface PmApi {

    /**
     * 获取计划进度列表
     */
    @POST("GUANDI?op=QueryProjectInfoPlanScheduleList")
    fun queryProjectInfoPlanScheduleList(@Body r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

    /**
     * 获取项目进度汇总
     */
    @POST("GUANDI?op=QueryProgressSummary")
    fun queryProgressSummary(@Body r: RXXJD): Observable<NetResponse<NetListExt<XXJDE>>>

    /**
     * 安全监控测量管理
     */
    @POST("GUANDI?op=QuerySafeMonitorMeasure")
    fun querySafeMonitorMeasure(@Body r: RBwOrCd): Observable<NetResponse<NetListExt<JklcE>>>

    /**
     * 安全监控测点或部位
     */
    @POST("GUANDI?op=QuerySafeMonitorMeasurePartOrPoint")
    fun querySafeMonitorMeasurePartOrPoint(@Body r: RBwOrCd): Observable<NetResponse<NetListExt<BwOrCdE>>>

    /**
     * 更新安全监控测量信息
     */
    @POST("GUANDI?op=UpdateSafeMonitorMeasure")
    fun updateSafeMonitorMeasure(@Body r: RJklc): Observable<NetResponse<Any>>

    /**
     * 上传安全监控测量信息
     */
    @POST("GUANDI?op=UploadSafeMonitorMeasure")
    fun uploadSafeMonitorMeasure(@Body r: RJklc): Observable<NetResponse<Any>>

    /**
     * 删除安全监控测量信息
     */
    @POST("GUANDI?op=DelSafeMonitorMeasure")
    fun delSafeMonitorMeasure(@Body r: RBwOrCd): Observable<NetResponse<Any>>

    /**
     * 获取技术信息
     */
    @POST("GUANDI?op=QueryProjectInfoTechnology")
    fun queryProjectInfoTechnology(@Body r: RTechical): Observable<NetResponse<NetListExt<TechnicalE>>>

    /**
     * 获取技术信息列表
     */
    @POST("GUANDI?op=QueryProjectInfoTechnologyList")
    fun queryProjectInfoTechnologyList(@Body r: RTechical): Observable<NetResponse<NetListExt<TechnicalE>>>

    /**
     * 获取技术交底
     */
    @POST("GUANDI?op=QueryProjectInfoTechConfess")
    fun queryProjectInfoTechConfess(@Body r: ConfessR): Observable<NetResponse<NetListExt<ConfessE>>>

    /**
     * 获取技术交底列表
     */
    @POST("GUANDI?op=QueryProjectInfoTechConfessList")
    fun queryProjectInfoTechConfessList(@Body r: ConfessR): Observable<NetResponse<NetListExt<ConfessE>>>

    /**
     * 获取工作联系单
     */
    @POST("GUANDI?op=QueryQualityCtrlWorkContact")
    fun querySafeWorkContact(@Body r: RWorkContact): Observable<NetResponse<NetListExt<WorkContactE>>>

    /**
     * 工作联系单回复
     */
    @POST("GUANDI?op=ReplyQualityCtrlWorkContact")
    fun replySafeWorkContact(@Body r: RAddWorkContactReply): Observable<NetResponse<Any>>

    /**
     * 获取工作联系单列表
     */
    @POST("GUANDI?op=QueryQualityCtrlWorkContactList")
    fun querySafeWorkContactList(@Body r: RWorkContact): Observable<NetResponse<NetListExt<WorkContactE>>>

    /**
     * 提交工作联系单
     */
    @POST("GUANDI?op=UploadQualityCtrlWorkContact")
    fun uploadSafeWorkContact(@Body r: RAddWorkContact): Observable<NetResponse<Any>>

    /**
     * 获取联系单详情
     */
    @POST("GUANDI?op=QueryProjectInfoContract")
    fun queryProjectInfoContract(@Body r: RContact): Observable<NetResponse<NetListExt<ContactE>>>

    /**
     * 整改通知单回复
     */
    @POST("GUANDI?op=ReplyQualityCtrlRectifyNoticeContact")
    fun replyRectifyNoticeContact(@Body r: RRectificationNoticeReply): Observable<NetResponse<Any>>

    /**
     * 整改通知单审核
     */
    @POST("GUANDI?op=ReviewQualityCtrlRectifyNoticeContact")
    fun reviewRectifyNoticeContact(@Body r: RRectificationReview): Observable<NetResponse<Any>>

    /**
     * 获取文档
     */
    @POST("GUANDI?op=QueryQualityCtrlDocument")
    fun querySafeDocument(@Body r: RDocument): Observable<NetResponse<NetListExt<DocumentE>>>

    /**
     * 获取文档列表
     */
    @POST("GUANDI?op=QueryQualityCtrlDocumentList")
    fun querySafeDocumentList(@Body r: RDocument): Observable<NetResponse<NetListExt<DocumentE>>>

    /**
     * 获取联系单
     */
    @POST("GUANDI?op=QueryProjectInfoContractGroup")
    fun queryProjectInfoContractGroup(@Body r: RContact): Observable<NetResponse<NetListExt<ContactStatE>>>

    /**
     * 获取联系单项目列表
     */
    @POST("GUANDI?op=QueryProjectInfoContractList")
    fun queryProjectInfoContractList(@Body r: RContact): Observable<NetResponse<NetListExt<ContactE>>>

    /**
     * 整改通知单
     */
    @POST("GUANDI?op=UploadQualityCtrlRectifyNoticeContact")
    fun uploadRectifyNoticeContact(@Body r: RAddRectificationNotice): Observable<NetResponse<Any>>

    /**
     * 整改通知单
     */
    @POST("GUANDI?op=QueryQualityCtrlRectifyNoticeContact")
    fun queryRectifyNoticeContact(@Body r: RRectificationNotify): Observable<NetResponse<NetListExt<RectificationNotifyE>>>

    /**
     * 整改通知单列表
     */
    @POST("GUANDI?op=QueryQualityCtrlRectifyNoticeContactList")
    fun queryRectifyNoticeContactList(@Body r: RRectificationNotify): Observable<NetResponse<NetListExt<RectificationNotifyE>>>
}
