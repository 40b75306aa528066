/*
 * Declares the Retrofit endpoints for the OA forms. Most methods POST to one relative path, and
 * the op query value picks the server operation, while the @Body object is serialized by the
 * Retrofit converter. Calls return RxJava Observables, so nothing is sent until a subscriber
 * attaches, and each subscription issues its own request. Queries decode into a NetResponse
 * wrapping a NetListExt of entities, and most uploads and updates leave the payload as Any. Two
 * labour endpoints instead GET absolute URLs and decode into RShell1.
 */
package com.zenvevel.oa.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.common.view.entity.RUploadHardWorkerLevel
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.DeviceE
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.ELabourDetail
import com.zenvevel.oa.entity.RData1
import com.zenvevel.oa.entity.RShell1
import com.zenvevel.oa.entity.TransferDetailE
import com.zenvevel.oa.entity.TransferHisE
import com.zenvevel.oa.entity.TripWayDetailE
import com.zenvevel.oa.entity.TripWayE
import com.zenvevel.oa.entity.WorkTimeDetailE
import com.zenvevel.oa.entity.WorkTimeE
import com.zenvevel.oa.request.RTripWay
import com.zenvevel.oa.request.RTripWayDetail
import com.zenvevel.oa.request.RUploadTripWay
import com.zenvevel.oa.request.RUploadWorkTime
import com.zenvevel.oa.request.RWorkTime
import com.zenvevel.oa.request.RWorkTimeDetail

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit ignores the Kotlin method names, so the op value in each annotation decides which
 * server operation runs.
 */
interface OaApi {

    /*人员班组下拉*/
    @POST("GUANDI?op=QueryElectionElectionTeam")
    fun queryClzName(): Observable<NetResponse<NetListExt<Entity.StaffTeamNameE>>>

    /*劳务分包下拉*/
    @POST("GUANDI?op=QueryElectionElectionOptionApply")
    fun queryOptionSupplier(): Observable<NetResponse<NetListExt<Entity.StaffTeamNameE>>>

    /*班组下拉*/
    @POST("GUANDI?op=QueryElectionElectionOptionTeam")
    fun queryOptionClz(): Observable<NetResponse<NetListExt<Entity.StaffTeamNameE>>>

    /*提交投票结果*/
    @POST("GUANDI?op=UploadOaElectionElection")
    fun uploadOaElection(@Body r: Request.VoteBody): Observable<NetResponse<NetListExt<Any>>>

    /*提交单人投票结果*/
    @POST("GUANDI?op=EvtoOaElectionElection")
    fun voteOneOption(@Body r: Request.VoteOneOption): Observable<NetResponse<NetListExt<Any>>>

    /*根据选举ID查询选举详情*/
    @POST("GUANDI?op=QueryOaElectionElection")
    fun queryVoteDetailById(@Body r: Request.VoteDetail): Observable<NetResponse<NetListExt<Entity.VoteE>>>

    /*根据用户ID查询选举列表*/
    @POST("GUANDI?op=QueryOaElectionElectionList")
    fun queryVoteList(@Body listBody: Request.VoteListBody): Observable<NetResponse<NetListExt<Entity.VoteE>>>

    //审批流程
    @POST("GUANDI?op=UploadApproveReviseInfo")
    fun uploadApproveReviseInfo2(@Body r: RApproval2): Observable<NetResponse<Any>>

    //抄送
    @POST("GUANDI?op=CopyApproveReviseInfo")
    fun copyApproveReviseInfo(@Body r: RApprovalCopy): Observable<NetResponse<Any>>

    //获取审批流程信息
    @POST("GUANDI?op=QueryApproveReviseInfo")
    fun queryApproveReviseInfo(@Body r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>>

    //合同
    @POST("GUANDI?op=UploadOAContractApproval")
    fun uploadOAContractApproval(@Body r: Request.ContractAddR): Observable<NetResponse<Any>>

    /**
     * Uses the same Request.ContractR body as queryOAContractApproval below; only the op value
     * separates the list request from the single-record request, and both decode into
     * Entity.ContractE.
     */
    @POST("GUANDI?op=QueryOAContractApprovalList")
    fun queryOAContractApprovalList(@Body r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>>

    @POST("GUANDI?op=QueryOAContractApproval")
    fun queryOAContractApproval(@Body r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>>

    /**
     * Edits reuse ContractAddR, the body type of uploadOAContractApproval, so a field added to
     * that class is sent on both create and update.
     */
    @POST("GUANDI?op=UpdateOAContractApproval")
    fun updateOAContractApproval(@Body r: Request.ContractAddR): Observable<NetResponse<Any>>

    /**
     * History decodes into Entity.ContractTypeE rather than ContractE, so its element type differs
     * from the other contract queries.
     */
    @POST("GUANDI?op=QueryOAContractApprovalHistory")
    fun queryOAContractApprovalHistory(@Body r: Request.ContractApprovalHistoryR): Observable<NetResponse<NetListExt<Entity.ContractTypeE>>>

    //学习制度
    @POST("GUANDI?op=QueryOASystemRelease")
    fun queryOASystemRelease(@Body r: Request.InstitutionR): Observable<NetResponse<NetListExt<Entity.InstitutionE>>>

    @POST("GUANDI?op=QueryOASystemReleaseComment")
    fun queryOASystemReleaseComment(@Body r: Request.InstitutionCommentR): Observable<NetResponse<NetListExt<Entity.InstitutionCommentE>>>

    @POST("GUANDI?op=QueryOASystemReleaseCount")
    fun queryOASystemReleaseCount(@Body r: Request.InstitutionFileR): Observable<NetResponse<NetListExt<Entity.InstitutionFileRecordE>>>

    /**
     * Posting a comment returns only an untyped payload, so the comment list has to be read again
     * through queryOASystemReleaseComment.
     */
    @POST("GUANDI?op=UploadOASystemReleaseComment")
    fun uploadOASystemReleaseComment(@Body r: Request.CommentAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateOASystemReleaseDownLoadCount")
    fun updateOASystemReleaseDownLoadCount(@Body r: Request.InstitutionFileRecordAddR): Observable<NetResponse<Any>>

    //销假
    @POST("GUANDI?op=UploadOALeaveCancel")
    fun uploadOALeaveCancel(@Body r: Request.LeaveCancelAddR): Observable<NetResponse<Any>>

    /**
     * Cancelled leave is read with Request.CancelLeaveR but written with LeaveCancelAddR, so the
     * two directions use separate request classes.
     */
    @POST("GUANDI?op=QueryOALeaveCancel")
    fun queryOALeaveCancel(@Body r: Request.CancelLeaveR): Observable<NetResponse<NetListExt<Entity.CancelLeaveE>>>

    //使用资金
    @POST("GUANDI?op=UploadOAMoneyApproval")
    fun uploadOAMoneyApproval(@Body r: Request.UseMoneyAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAMoneyApprovalList")
    fun queryOAMoneyApprovalList(@Body r: Request.UseMoneyR): Observable<NetResponse<NetListExt<Entity.UseMoneyE>>>

    /**
     * Shares UseMoneyR with the list query above, so one request object can serve both, and the op
     * value chooses list or detail.
     */
    @POST("GUANDI?op=QueryOAMoneyApproval")
    fun queryOAMoneyApproval(@Body r: Request.UseMoneyR): Observable<NetResponse<NetListExt<Entity.UseMoneyE>>>

    @POST("GUANDI?op=QueryOAMoneyApprovalCanPay")
    fun queryOAMoneyApprovalCanPay(): Observable<NetResponse<NetListExt<Entity.MoneyPayE>>>

    /**
     * Changes the pay state of a money approval; the result is untyped, so callers learn only
     * success or failure from the NetResponse.
     */
    @POST("GUANDI?op=UpdateOAMoneyApprovalPayState")
    fun updateOAMoneyApprovalPayState(@Body r: Request.MoneyPayR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAMoneyApprovalPayRecent")
    fun queryOAMoneyApprovalPayRecent(@Body r: Request.BankAccountR): Observable<NetResponse<NetListExt<Entity.BankAccountE>>>

    //发票共享
    @POST("GUANDI?op=UploadOAInvoiceShare")
    fun uploadOAInvoiceShare(@Body r: Request.InvoiceAddR): Observable<NetResponse<Any>>

    /**
     * Invoice update and upload both take InvoiceAddR, and list and detail both take InvoiceR,
     * matching the contract pattern.
     */
    @POST("GUANDI?op=UpdateOAInvoiceShare")
    fun updateOAInvoiceShare(@Body r: Request.InvoiceAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAInvoiceShareList")
    fun queryOAInvoiceShareList(@Body r: Request.InvoiceR): Observable<NetResponse<NetListExt<Entity.InvoiceE>>>

    @POST("GUANDI?op=QueryOAInvoiceShare")
    fun queryOAInvoiceShare(@Body r: Request.InvoiceR): Observable<NetResponse<NetListExt<Entity.InvoiceE>>>

    //印章申请
    @POST("GUANDI?op=UpdateOAStampApproval")
    fun updateOAStampApproval(@Body r: Request.SealAddR): Observable<NetResponse<Any>>

    /**
     * Seal create and edit share SealAddR, and both seal queries share SealR and decode into
     * Entity.SealE.
     */
    @POST("GUANDI?op=UploadOAStampApproval")
    fun uploadOAStampApproval(@Body r: Request.SealAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAStampApproval")
    fun queryOAStampApproval(@Body r: Request.SealR): Observable<NetResponse<NetListExt<Entity.SealE>>>

    @POST("GUANDI?op=QueryOAStampApprovalList")
    fun queryOAStampApprovalList(@Body r: Request.SealR): Observable<NetResponse<NetListExt<Entity.SealE>>>

    //请假申请
    @POST("GUANDI?op=UploadOALeave")
    fun uploadOALeave(@Body r: Request.LeaveAddR): Observable<NetResponse<Any>>

    /**
     * Overloads the queryOASystemRelease name used for institution releases. Kotlin picks this
     * version when the argument is a Request.LeaveR, and it calls QueryOALeave, so the name alone
     * does not show which operation runs.
     */
    @POST("GUANDI?op=QueryOALeave")
    fun queryOASystemRelease(@Body r: Request.LeaveR): Observable<NetResponse<NetListExt<Entity.LeaveE>>>

    //采购申请
    @POST("GUANDI?op=UploadOAPurchaseApproval")
    fun uploadOAPurchaseApproval(@Body r: Request.PurchaseAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAPurchaseApprovalList")
    fun queryOAPurchaseApprovalList(@Body r: Request.PurchaseR): Observable<NetResponse<NetListExt<Entity.PurchaseE>>>

    @POST("GUANDI?op=QueryOAPurchaseApproval")
    fun queryOAPurchaseApproval(@Body r: Request.PurchaseR): Observable<NetResponse<NetListExt<Entity.PurchaseE>>>

    /**
     * Purchase edits reuse PurchaseAddR, so create and update send the same body shape.
     */
    @POST("GUANDI?op=UpdateOAPurchaseApproval")
    fun updateOAPurchaseApproval(@Body r: Request.PurchaseAddR): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryMaterialManagementSupplyUnitList")
    fun queryMaterialManagementSupplyUnitList(@Body r: Request.SupplierR): Observable<NetResponse<NetListExt<Entity.SupplierE>>>

    @POST("GUANDI?op=QueryOAOACompanyList")
    fun queryOAOACompanyList(@Body r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>>

    /*项目信息*/
    @POST("GUANDI?op=QueryProjectInfoProject")
    fun queryProjectInfoProject(@Body r: Request.ProjectInfoR): Observable<NetResponse<NetListExt<Entity.ProjectInfoE>>>

    /**
     * Returns SubUnitProjectE items, used for the section drop-down per the trailing note.
     */
    @POST("GUANDI?op=QuerySubUnitUnionAndPart")
    fun querySubUnitUnionAndPart(@Body r: Request.RSubUnitProject): Observable<NetResponse<NetListExt<Entity.SubUnitProjectE>>>//标段下拉

    /*党员发展*/
    @POST("GUANDI?op=QueryUnionPartyPersonnelDevelop")
    fun queryUnionPartyPersonnelDevelop(@Body r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>>

    /*难工匠*/
    @POST("GUANDI?op=UpdateUnionPartyHardWorkerExt")
    fun updateUnionPartyHardWorkerExt(@Body r: RUploadHardWorkerLevel): Observable<NetResponse<Any>>

    /**
     * Overtime and trip endpoints take request classes from the request package and entities from
     * the entity package, not from the nested Request and Entity holders.
     */
    @POST("GUANDI?op=UploadOAOvertime")
    fun uploadOAOvertime(@Body r: RUploadWorkTime): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAOvertimeList")
    fun queryOAOvertimeList(@Body r: RWorkTime): Observable<NetResponse<NetListExt<WorkTimeE>>>

    /**
     * The detail query takes RWorkTimeDetail and decodes into a list wrapper, so a single record
     * still arrives inside NetListExt.
     */
    @POST("GUANDI?op=QueryOAOvertime")
    fun queryOAOvertime(@Body r: RWorkTimeDetail): Observable<NetResponse<NetListExt<WorkTimeDetailE>>>

    @POST("GUANDI?op=UploadOAEvection")
    fun uploadOAEvection(@Body r: RUploadTripWay): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOAEvectionList")
    fun queryOAEvectionList(@Body r: RTripWay): Observable<NetResponse<NetListExt<TripWayE>>>

    @POST("GUANDI?op=QueryOAEvection")
    fun queryOAEvection(@Body r: RTripWayDetail): Observable<NetResponse<NetListExt<TripWayDetailE>>>

    /**
     * An absolute URL makes Retrofit skip the base URL for this call. Kotlin supplies pageSize 20
     * and status 1 when the caller omits them, since Retrofit sees only the values passed at call
     * time. The map entries become further query parameters.
     */
    @GET("https://service.example/selectLabour")
    fun selectLabour(@QueryMap map: Map<String, String>, @Query("pageSize") pageSize: Int = 20, @Query("status") status: Int = 1, @Query("uid") uid: String = ""): Observable<RShell1<RData1<ELabour>>>//我的专业分包队伍劳动力统计

    /**
     * Also absolute. uid defaults to 0 when omitted, and the response wraps a single ELabourDetail
     * rather than a list.
     */
    @GET("https://service.example/dy/getCompanyDetails")
    fun getCompanyDetails(@Query("id") id: String, @Query("uid") uid: Int = 0): Observable<RShell1<ELabourDetail>>

    @POST("GUANDI?op=QueryOAAllocationList")
    fun queryTransferList(@Body r: Request.RTransferList): Observable<NetResponse<NetListExt<Entity.TransferListE>>>//调拨信息查询接口

    /**
     * Like uploadOAElection, this upload returns NetListExt<Any> instead of Any, so its response
     * is decoded through a list wrapper.
     */
    @POST("GUANDI?op=UploadOAAllocation")
    fun uploadTransfer(@Body r: Request.RTransferData): Observable<NetResponse<NetListExt<Any>>>

    @POST("GUANDI?op=QueryOAAllocation")
    fun queryTransferDetail(@Body r: Request.TransferDetail): Observable<NetResponse<NetListExt<TransferDetailE>>>

    /**
     * Loads the DeviceE items for a transfer from a TransferDevice body.
     */
    @POST("GUANDI?op=QueryOAAllocationApproachList")
    fun queryDevice(@Body r: Request.TransferDevice): Observable<NetResponse<NetListExt<DeviceE>>>

    /**
     * The send and receive histories share Request.TransferHis and TransferHisE; only the op value
     * tells them apart, so one body object works for either.
     */
    @POST("GUANDI?op=QueryOAAllocationAccount")
    fun queryTransferHisSend(@Body r: Request.TransferHis): Observable<NetResponse<NetListExt<TransferHisE>>>

    @POST("GUANDI?op=QueryOAAllocationReceiveAccount")
    fun queryTransferHisReceive(@Body r: Request.TransferHis): Observable<NetResponse<NetListExt<TransferHisE>>>

    /*周计划状态*/
    @POST("GUANDI?op=QueryOAPlanWeekState")
    fun queryOAPlanWeekState(): Observable<NetResponse<NetListExt<Entity.WeekPlanStateE>>>

    /*上传周计划*/
    @POST("GUANDI?op=UploadOAPlanWeek")
    fun uploadOAPlanWeek(@Body r: Request.WeekPlanAddR): Observable<NetResponse<Any>>

    /**
     * Week plans are read with WeekPlanR and written through uploadOAPlanWeek with WeekPlanAddR,
     * whose result is untyped.
     */
    @POST("GUANDI?op=QueryOAPlanWeek")
    fun queryOAPlanWeek(@Body r: Request.WeekPlanR): Observable<NetResponse<NetListExt<Entity.WeekPlanE>>>
}
