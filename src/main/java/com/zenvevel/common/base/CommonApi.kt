/*
 * Retrofit service for the app's shared backend calls, returning RxJava streams. Most methods POST
 * a JSON body to one endpoint path, where the op query parameter chooses the operation. Those
 * responses decode into NetResponse, usually wrapping a NetListExt of the entity type. A few
 * methods take a caller-supplied @Url and so bypass that path: a GET with query parameters, the
 * version lookup, a form-encoded call and a streaming download. The last method carries no HTTP
 * annotation and uses RxCache's LifeCache to keep a permission response for one day.
 */
package com.zenvevel.common.base

import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.ParentOrganUnionE
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.QueryWeekE
import com.zenvevel.common.view.RParentOrgan
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.common.view.RQueryWeek
import com.zenvevel.common.view.RSignedList
import com.zenvevel.common.view.RTeamWork
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.SignedListE
import com.zenvevel.common.view.WorkTeamE
import com.zenvevel.common.view.entity.ApprovalRecord2
import com.zenvevel.common.view.entity.AttendE
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.MonitorTokenE
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OperatePermissionResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RApprovalRecord
import com.zenvevel.common.view.entity.RAttend
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RRemindApproval
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.entity.VerifyE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.entity.YsyE
import com.zenvevel.common.view.request.RLogin
import com.zenvevel.common.view.request.ROperatePermission
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.ROrganTree
import com.zenvevel.common.view.request.RPic
import com.zenvevel.common.view.request.RPush
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.common.view.request.RToken
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.common.view.request.VerifyR
import io.reactivex.Flowable
import io.reactivex.Observable
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface CommonApi {

    /**
     * The payload type is Any, so no entity class is decoded for this call.
     */
    @POST("GUANDI?op=UMengMessageMsgTest")
    fun MsgPush(@Body r: RPush): Observable<NetResponse<Any>>

    /**
     * Callers that omit url get the default absolute address, which overrides the base URL.
     * mobile, user_name and department_id become query parameters, and the body decodes straight
     * into Entity.JytbE with no NetResponse wrapper.
     */
    @GET
    fun JytbLogin(
        @Url url: String = "https://server.example/sj/organizational/getUserCodeGmoonThree",
        @Query("mobile") mobile: String,
        @Query("user_name") user_name: String,
        @Query("department_id") department_id: Int
    ): Observable<Entity.JytbE>

    @POST("GUANDI?op=GetLoginSmsCode")
    fun getLoginSmsCode(@Body r: VerifyR): Observable<NetResponse<NetListExt<VerifyE>>>

    @POST("GUANDI?op=Login")
    fun login(@Body r: RLogin): Observable<NetResponse<NetListExt<LoginE>>>

    /**
     * The body is typed Any, so any object the converter can serialize is accepted as the request.
     */
    @POST("GUANDI?op=Logout")
    fun logout(@Body r: Any): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryAccountToOrgan")
    fun queryAccountToOrgan(@Body r: Any): Observable<NetResponse<NetListExt<PermissionNode>>>

    @POST("GUANDI?op=UpdateSign")
    fun updateSign(@Body r: Request.RSign): Observable<NetResponse<NetListExt<Entity.SignE>>>

    @POST("GUANDI?op=UpdatePic")
    fun updatePic(@Body r: RPic): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOrganAccount")
    fun queryOrganAccount(@Body r: Request.RQueryCount): Observable<NetResponse<NetListExt<PersonE>>>

    @POST("GUANDI?op=QueryOrganTree")
    fun queryOrganTree(@Body r: ROrganTree): Observable<NetResponse<NetListExt<OrgEntity>>>

    @POST("GUANDI?op=NoticeReviewerToReview")
    fun noticeReviewerToReview(@Body r: RRemindApproval): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UndoApproveReviseInfo")
    fun undoApproveReviseInfo(@Body r: RUndoApproval): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryAccountProject")
    fun queryAccountProject(@Body r: Request.RAccountProject): Observable<NetResponse<NetListExt<Entity.AccountProject>>>

    @POST("GUANDI?op=QueryAccountParentOrgan")
    fun queryAccountParentOrgan(@Body r: RParentOrgan): Observable<NetResponse<NetListExt<ParentOrganUnionE>>>

    /**
     * Takes the same request type as queryUnitUnionAll; the two differ only in the op value sent.
     */
    @POST("GUANDI?op=QueryUnitUnion")
    fun queryUnitUnion(@Body r: Request.RUnitProject): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

    @POST("GUANDI?op=QueryUnitUnion_G360WC")
    fun queryUnitUnionAll(@Body r: Request.RUnitProject): Observable<NetResponse<NetListExt<Entity.UnitProjectE>>>

    /**
     * Overloaded with the method below, and the argument type picks which one runs; this one posts
     * to the QueryTunnelUnitProj op.
     */
    @POST("GUANDI?op=QueryTunnelUnitProj")
    fun queryTunnelUnitProj(@Body r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>


    /**
     * Passing a Request.RTunnelUnitProject selects this overload, which posts to the
     * QueryUnitUnion op and decodes Entity.TunnelUnitProjectE.
     */
    @POST("GUANDI?op=QueryUnitUnion")
    fun queryTunnelUnitProj(@Body r: Request.RTunnelUnitProject): Observable<NetResponse<NetListExt<Entity.TunnelUnitProjectE>>>

    @POST("GUANDI?op=QueryUnitUnion_G360WC")
    fun queryTunnelUnitProjAll(@Body r: Request.RTunnelUnitProject): Observable<NetResponse<NetListExt<Entity.TunnelUnitProjectE>>>


    @POST("GUANDI?op=QueryStaffWorker")
    fun queryStaffWorker(@Body r: RQueryStaffWorker): Observable<NetResponse<NetListExt<QueryStaffWorkerE>>>

    @POST("GUANDI?op=QueryOrgan")
    fun queryOrgan(@Body r: ROrgan): Observable<NetResponse<NetListExt<Node>>>

    @POST("GUANDI?op=QueryProjectInfoProject")
    fun queryProjectInfoProject(@Body r: Request.RProject): Observable<NetResponse<NetListExt<Entity.EProject>>>

    @POST("GUANDI?op=QueryProjectInfoProjectSummary")
    fun queryProjectInfoProjectSummary(@Body r: Request.RProjectStat): Observable<NetResponse<NetListExt<Entity.ProjectStatE>>>

    /**
     * The caller gives the full or relative address, so the version endpoint can differ from the
     * base URL.
     */
    @POST
    fun queryVersion(@Url url: String, @Body r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>

    /**
     * These parts have no name, so each must be a MultipartBody.Part that already carries its own
     * form-data name and file name.
     */
    @Multipart
    @POST("GUANDI?op=UploadFile")
    fun uploadFiles(@Part files: List<MultipartBody.Part>): Observable<NetResponse<NetListExt<FileE>>>

    /**
     * Sends a part named uploadFileModule alongside the file parts; like uploadFiles, it decodes
     * the stored files as FileE.
     */
    @Multipart
    @POST("GUANDI?op=UploadFileModule")
    fun uploadFileModule(@Part("uploadFileModule") uploadFileModule: RequestBody, @Part files: List<MultipartBody.Part>): Observable<NetResponse<NetListExt<FileE>>>

    //审批接口
    @POST("GUANDI?op=QueryApproveProcess")
    fun queryApproveProcess2(@Body r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>


    @POST("GUANDI?op=UploadApproveReviseInfo")
    fun uploadApproveReviseInfo2(@Body r: RApproval2): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryApproveReviseRecordWithProcess")
    fun queryApproveReviseRecordWithProcess(@Body r: RApprovalRecord): Observable<NetResponse<NetListExt<ApprovalRecord2>>>

    @GET
    @Streaming
    fun downFile(@Url fileUrl: String): Flowable<ResponseBody>

    //人员考勤
    @POST("GUANDI?op=QueryStaffPunchAttendanceMonth")
    fun queryAccountMonthAttend(@Body r: RAttend): Observable<NetResponse<NetListExt<AttendE>>>


    //周一例会
    @POST("GUANDI?op=QueryWeekManageSetUpList")
    fun queryWeekManageSetUpList(@Body r: RQueryWeek): Observable<NetResponse<NetListExt<QueryWeekE>>>

    //用户消息推送
    @POST("GUANDI?op=QueryMessageMsg")
    fun queryMessageMsg(@Body r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>>

    //权限接口
    @POST("GUANDI?op=QueryRole")
    fun queryRole(@Body r: Request.RQueryRole): Observable<NetResponse<NetListExt<Entity.RoleE>>>


    @POST("GUANDI?op=QueryPurchaseDeliveryProcess")
    fun queryPurchaseDeliveryProcess(@Body r: RSignedList): Observable<NetResponse<NetListExt<SignedListE>>>

    @POST("GUANDI?op=QueryStaffTeam")
    fun queryStaffTeam(@Body r: RTeamWork): Observable<NetResponse<NetListExt<WorkTeamE>>>


    // 通用口令相关
    @POST("GUANDI?op=QueryYsyToken")
    fun queryYsyToken(@Body r: RToken): Observable<NetResponse<NetListExt<MonitorTokenE>>>

    // 操作权限查询
    @POST("GUANDI?op=QueryPrivateAction")
    fun queryAuthority(@Body r: ROperatePermission): Observable<OperatePermissionResponse>


    @FormUrlEncoded
    @POST
    fun control(
        @Url url: String,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<YsyE>

    /**
     * RxCache provider: on a miss, or once a stored entry is older than one day, it subscribes to
     * data, such as a queryAuthority call, and stores the emitted response. An EvictProvider
     * created with true drops the stored entry and reloads.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    fun queryAuthorityByCache(
        data: Observable<OperatePermissionResponse>,
        evictProvider: EvictProvider
    ): Observable<OperatePermissionResponse>

}
