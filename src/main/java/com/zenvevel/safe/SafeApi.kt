/*
 * Declares the remote calls of the safety module as a Retrofit service: Retrofit builds the
 * implementation from these annotations, so nothing here sends a request by itself. Almost every
 * call is a POST to the same relative path, resolved against the service's base URL, with the op
 * query parameter picking the server operation and the request object sent as the body. Queries
 * come back as Observable<NetResponse<NetListExt<...>>>, while uploads, updates and most actions
 * return NetResponse<Any>, leaving their payload untyped. The single form call, control, skips
 * both the fixed path and the NetResponse wrapper and yields YsyE directly.
 */
package com.zenvevel.safe

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.entity.EducationAndInspectionE
import com.zenvevel.safe.entity.InspectionLocateE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.entity.QueryBridgeE
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE
import com.zenvevel.safe.entity.QuerySafeDailySectionListE
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import com.zenvevel.safe.entity.QueryTunnelE
import com.zenvevel.safe.entity.RectificationDetailE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.entity.RectificationLocateE
import com.zenvevel.safe.entity.SafeCommunicateTypeE
import com.zenvevel.safe.entity.SafeEducationYearStatE
import com.zenvevel.safe.entity.SafeExamineTypeE
import com.zenvevel.safe.entity.SafeInspectionSectionE
import com.zenvevel.safe.entity.SafeInspectionStatSubScoreE
import com.zenvevel.safe.entity.SafeSmartCaptureStatE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.entity.YsyE
import com.zenvevel.safe.request.RAddSafeAssessment
import com.zenvevel.safe.request.RAddSafeCommunicate
import com.zenvevel.safe.request.RAllSectionInfo
import com.zenvevel.safe.request.RAppointRectifier
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFine
import com.zenvevel.safe.request.RCaptureFk
import com.zenvevel.safe.request.REduMonthlyStatistics
import com.zenvevel.safe.request.REducationAndInspection
import com.zenvevel.safe.request.REducationAndInspectionAdd
import com.zenvevel.safe.request.RInspection
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RQueryBridge
import com.zenvevel.safe.request.RQueryLocate
import com.zenvevel.safe.request.RQuerySafeDailyDutyList
import com.zenvevel.safe.request.RQuerySafeDailySectionList
import com.zenvevel.safe.request.RQuerySafeInspectionReport
import com.zenvevel.safe.request.RQueryTunnel
import com.zenvevel.safe.request.RRectification
import com.zenvevel.safe.request.RRectificationAdd
import com.zenvevel.safe.request.RRectificationDetailList
import com.zenvevel.safe.request.RRectificationReject
import com.zenvevel.safe.request.RRectificationReply
import com.zenvevel.safe.request.RSafeAssessment
import com.zenvevel.safe.request.RSafeCommunication
import com.zenvevel.safe.request.RSafeDailyInspection
import com.zenvevel.safe.request.RSafeEducationYearStat
import com.zenvevel.safe.request.RSafeInspectionReport
import com.zenvevel.safe.request.RSafeInspectionSection
import com.zenvevel.safe.request.RSafeInspectionStatSubScore
import com.zenvevel.safe.request.RSafePreEducation
import com.zenvevel.safe.request.RSafeSmartCaptureStat
import com.zenvevel.safe.request.RSectionInfo
import com.zenvevel.safe.request.RToken
import com.zenvevel.safe.request.RUploadPreEducation
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface SafeApi {

    /**
     * 查询部门
     */
    @POST("GUANDI?op=QueryOrgan")
    fun queryOrgan(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>

    /**
     * 查询每月宣教记录
     */
    @POST("GUANDI?op=QuerySafeEducationMonthStat")
    fun querySafeEducationMonthStat(@Body r: REduMonthlyStatistics): Observable<NetResponse<NetListExt<EduMonthlyStatisticsE>>>

    /**
     * 查询每月宣教统计
     */
    @POST("GUANDI?op=QuerySafeStat")
    fun querySafeStat(@Body r: REduTimesStatistics): Observable<NetResponse<NetListExt<EduTimesStatisticsE>>>

    /**
     * 查询隧道分部
     */
    @POST("GUANDI?op=QueryTunnelSubUnit")
    fun queryTunnelSubUnit(@Body r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>>

    /**
     * 上传评估
     */
    @POST("GUANDI?op=UploadSafeExamine")
    fun uploadSafeExamine(@Body r: RAddSafeAssessment): Observable<NetResponse<Any>>

    /**
     * 查询评估类型
     */
    @POST("GUANDI?op=QuerySafeExamineType")
    fun querySafeExamineType(@Body r: Any): Observable<NetResponse<NetListExt<SafeExamineTypeE>>>

    /**
     * 查询评估
     */
    @POST("GUANDI?op=QuerySafeExamine")
    fun querySafeExamine(@Body r: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>>

    /**
     * 查询桥梁分部
     */
    @POST("GUANDI?op=QueryBridgeSubUnit")
    fun queryBridgeSubUnit(@Body r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>>

    /**
     * 查询上次巡检记录
     */
    @POST("GUANDI?op=QuerySafeDailyInspection")
    fun querySafeDailyInspection(@Body r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    /**
     * 查询上次巡检记录标记位置
     */
    @POST("GUANDI?op=QuerySafeDailyInspectionPosition")
    fun querySafeDailyInspectionPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>>

    /**
     * 上传宣教
     */
    @POST("GUANDI?op=UploadSafeEducation")
    fun uploadSafeEducation(@Body r: RUploadPreEducation): Observable<NetResponse<Any>>

    /**
     * 查询现场宣教
     */
    @POST("GUANDI?op=QuerySafeEducation")
    fun querySafeEducation(@Body rPre: RSafePreEducation): Observable<NetResponse<NetListExt<PreEducationE>>>

    /**
     * 上传宣教整改
     */
    @POST("GUANDI?op=FineSafeEducationAndInspection")
    fun uploadSafeEducationAndInspection(@Body r: REducationAndInspectionAdd): Observable<NetResponse<Any>>

    /**
     * 查询宣教及巡检记录
     */
    @POST("GUANDI?op=QuerySafeEducationAndInspection")
    fun querySafeEducationAndInspection(@Body r: REducationAndInspection): Observable<NetResponse<NetListExt<EducationAndInspectionE>>>


    /**
     * 上传巡检
     */
    @POST("GUANDI?op=UploadSafeDailyInspection")
    fun uploadSafeDailyInspection(@Body r: RInspectionAdd): Observable<NetResponse<Any>>

    /**
     * 修改巡检
     */
    @POST("GUANDI?op=UpdateSafeDailyInspection")
    fun updateSafeDailyInspection(@Body r: RSafeDailyInspection): Observable<NetResponse<Any>>

    /**
     * 修改巡检_返回bean
     */
    @POST("GUANDI?op=UpdateSafeDailyInspection_SCSD")
    fun updateSafeDailyInspection(@Body r: RInspectionAdd): Observable<NetResponse<Any>>

    /**
     * 查询整改
     */
    @POST("GUANDI?op=QuerySafeRectify")
    fun querySafeRectify(@Body r: RRectification): Observable<NetResponse<NetListExt<RectificationE>>>

    /**
     * 查询整改标记位置
     */
    @POST("GUANDI?op=QuerySafeRectifyPosition")
    fun querySafeRectifyPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<RectificationLocateE>>>

    /**
     * 上传整改
     */
    @POST("GUANDI?op=UploadSafeRectify")
    fun uploadSafeRectify(@Body r: RRectificationAdd): Observable<NetResponse<Any>>

    /**
     * 修改整改
     */
    @POST("GUANDI?op=UpdateSafeRectify")
    fun updateSafeRectify(@Body r: RRectificationAdd): Observable<NetResponse<Any>>

    /**
     * 回复整改
     */
    @POST("GUANDI?op=UploadSafeRectifyReply")
    fun uploadSafeRectifyReply(@Body r: RRectificationReply): Observable<NetResponse<Any>>

    /**
     * 查询回复记录
     */
    @POST("GUANDI?op=QuerySafeRectifyReply")
    fun querySafeRectifyReply(@Body r: RRectificationDetailList): Observable<NetResponse<NetListExt<RectificationDetailE>>>

    /**
     * 查询安全沟通类型
     */
    @POST("GUANDI?op=QuerySafeCommunicateType")
    fun querySafeCommunicateType(@Body r: Any): Observable<NetResponse<NetListExt<SafeCommunicateTypeE>>>

    /**
     * 查询安全日常巡检部门
     */
    @POST("GUANDI?op=QuerySafeInspectionSection_SCSD")
    fun querySafeInspectionSection(@Body r: RSafeInspectionSection): Observable<NetResponse<NetListExt<SafeInspectionSectionE>>>

    /**
     * 查询安全沟通
     */
    @POST("GUANDI?op=QuerySafeCommunicate")
    fun querySafeCommunicate(@Body r: RSafeCommunication): Observable<NetResponse<NetListExt<CommunicationE>>>

    /**
     * 上传安全沟通
     */
    @POST("GUANDI?op=UploadSafeCommunicate")
    fun uploadSafeCommunicate(@Body r: RAddSafeCommunicate): Observable<NetResponse<Any>>

    /**
     * 拒绝回复
     */
    @POST("GUANDI?op=DenySafeRectifyReply")
    fun denySafeRectifyReply(@Body r: RRectificationReject): Observable<NetResponse<Any>>


    /**
     * 企业巡检次数统计
     */
    @POST("GUANDI?op=QuerySafeInspectionRectificationStat")
    fun querySafeInspectionRectificationStat(@Body r: RIRTimesStatistics): Observable<NetResponse<NetListExt<IRTimesStatisticsE>>>

    /**
     * 查询智能抓拍
     */
    @POST("GUANDI?op=QuerySafeSmartCapture")
    fun querySafeSmartCapture(@Body r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>>


    /**
     * 燕视云查询令牌
     */
    @POST("GUANDI?op=QueryYsyToken")
    fun queryYsyToken(@Body r: RToken): Observable<NetResponse<NetListExt<MonitorTokenE>>>


    /**
     * 燕视云查询监控
     */
    @POST("GUANDI?op=QueryYsyVideoList")
    fun queryYsyVideo(@Body r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>>

    /**
     * 燕视云更新置顶
     */
    @POST("GUANDI?op=UpdateYsyVideoOrder")
    fun updateYsyVideoOrder(@Body r: RVideoTop): Observable<NetResponse<Any>>

    /**
     * 燕视云查询视频班组
     */
    @POST("GUANDI?op=QueryYsyVideoOrgan")
    fun queryYsyVideoOrgan(@Body r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>>

    /**
     * 燕视云 向指定地址提交表单请求
     */
    @FormUrlEncoded
    @POST
    fun control(@Url url: String, @FieldMap params: Map<String, Any?>): Observable<YsyE>

    /**
     * 查询巡检部门
     */
    @POST("GUANDI?op=QuerySafeDailySectionList_SCSD")
    fun querySafeDailySectionList(@Body r: RQuerySafeDailySectionList): Observable<NetResponse<NetListExt<QuerySafeDailySectionListE>>>

    /**
     * 查询安全日常巡检值班人
     */
    @POST("GUANDI?op=QuerySafeDailyDutyList_SCSD")
    fun querySafeDailyDutyList(@Body r: RQuerySafeDailyDutyList): Observable<NetResponse<NetListExt<QuerySafeDailyDutyListE>>>

    /**
     * 确认巡检
     */
    @POST("GUANDI?op=ConfirmSafeDailyInspection_SCSD")
    fun confirmSafeDailyInspection(@Body r: RAppointRectifier): Observable<NetResponse<Any>>

    /**
     * 查询安全日常巡检记录
     */
    @POST("GUANDI?op=QuerySafeInspectionReport_SCSD")
    fun querySafeInspectionReport(@Body r: RQuerySafeInspectionReport): Observable<NetResponse<NetListExt<QuerySafeInspectionReportE>>>

    /**
     * 上传巡检报告
     */
    @POST("GUANDI?op=UploadSafeInspectionReport")
    fun uploadSafeInspectionReport(@Body r: RSafeInspectionReport): Observable<NetResponse<Any>>

    /**
     * 查询智能分析统计
     */
    @POST("GUANDI?op=QuerySafeSmartCaptureStat_SCSD")
    fun querySafeSmartCaptureStat(@Body r: RSafeSmartCaptureStat): Observable<NetResponse<NetListExt<SafeSmartCaptureStatE>>>


    /**
     * 抓拍处罚(确认不违规)
     */
    @POST("GUANDI?op=FineSafeSmartCapture_SCSD")
    fun fineSafeSmartCapture(@Body r: RCaptureFine): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 抓拍处罚(正常处罚)
     */
    @POST("GUANDI?op=FineSafeSmartCapture_SCSD")
    fun fineSafeSmartCapture(@Body r: RCaptureFk): Observable<NetResponse<Any>>

    /**
     * 智能抓拍违规统计
     */
    @POST("GUANDI?op=QuerySafeSnapshotSummary")
    fun querySafeSnapshotSummary(@Body r: RViolationStatistics): Observable<NetResponse<NetListExt<TimesStatisticsE>>>

    /**
     * 智能抓拍列表
     */
    @POST("GUANDI?op=QuerySafeSnapshotList")
    fun querySafeSnapshotList(@Body r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>>

    /**
     * 设备用电违规统计
     */
    @POST("GUANDI?op=QueryEquipmentElecMonitorSummary_TJSTC")
    fun queryEquipmentElecMonitorSummary(@Body r: RElecTimesStatistics): Observable<NetResponse<NetListExt<TimesStatisticsE>>>

    /**
     * 安全宣教年度统计
     */
    @POST("GUANDI?op=QuerySafeEducationYearStat_SCSD")
    fun querySafeEducationYearStat(@Body r: RSafeEducationYearStat): Observable<NetResponse<NetListExt<SafeEducationYearStatE>>>


    /**
     * 安全月度巡检统计-标段数据查询
     */
    @POST("GUANDI?op=SafeInspectionStatSection_SCSD")
    fun safeInspectionStatSection(@Body r: RSectionInfo): Observable<NetResponse<NetListExt<SectionInfoE>>>

    /**
     * 安全月度巡检统计-全部标段数据查询
     */
    @POST("GUANDI?op=SafeInspectionStatSectionC_SCSD")
    fun safeInspectionStatSectionC(@Body r: RAllSectionInfo): Observable<NetResponse<NetListExt<AllSectionInfoE>>>

    /**
     * 安全月度巡检统计-标段详情查询
     */
    @POST("GUANDI?op=SafeInspectionStatSubScore_SCSD")
    fun safeInspectionStatSubScore(@Body r: RSafeInspectionStatSubScore): Observable<NetResponse<NetListExt<SafeInspectionStatSubScoreE>>>

}
