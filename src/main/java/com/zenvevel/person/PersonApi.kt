/*
 * Declares the Retrofit endpoints the person module uses to read organization trees, sections,
 * staff, workers, transfers and education lists, and to add, edit or delete staff and workers.
 * Most calls POST a request object as the body to the relative path GUANDI, with the op query
 * parameter choosing the server operation. Their replies are a NetResponse holding a NetListExt
 * list, or Any for writes. The GET calls carry absolute URLs, so they reach another host than the
 * base URL and return RShell1 envelopes. Each method returns an RxJava Observable, so a request
 * runs only once something subscribes.
 */
package com.zenvevel.person

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialE
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.person.entity.ELabour
import com.zenvevel.person.entity.ELabourDetail
import com.zenvevel.person.entity.GzOrBz
import com.zenvevel.person.entity.MobilizeE
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.RData1
import com.zenvevel.person.entity.RMobilize
import com.zenvevel.person.entity.RShell1
import com.zenvevel.person.entity.RTransfer
import com.zenvevel.person.entity.ServiceCompanyE
import com.zenvevel.person.entity.SocialSecurityCompanyE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffTeamNameE
import com.zenvevel.person.entity.StaffWorkerJobE
import com.zenvevel.person.entity.TransferE
import com.zenvevel.person.request.RAddEditStaffWorker
import com.zenvevel.person.request.RDelStaffWorker
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPartial
import com.zenvevel.person.request.RPartialChild
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.zenvevel.person.request.RPersonDel
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RServiceCompany
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffTeamName
import com.zenvevel.person.request.RStaffWorkerJob
import com.zenvevel.person.request.RThreeKind
import com.zenvevel.person.request.RTryEncode

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PersonApi {

    /**
     * Shares ROrgan and the OrgEntity result type with queryOrganAccountCountTree; only the op
     * value differs, so both trees can be handled by the same parsing code.
     */
    @POST("GUANDI?op=QueryOrganTree")//查询项目组织结构树
    fun queryOrganTree(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>

    @POST("GUANDI?op=QueryOrganAccountCountTree")//查询项目组织结构针对人员树
    fun queryOrganAccountCountTree(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>

    @POST("GUANDI?op=QueryProjectInfoProjectBuildTree")//查询标段
    fun queryProjectInfoProjectBuildTree(@Body r: RPartial): Observable<NetResponse<NetListExt<PartialE>>>

    @POST("GUANDI?op=QueryProjectInfoProjectItem")//查询子项目
    fun queryProjectInfoProjectItem(@Body r: RPartialChild): Observable<NetResponse<NetListExt<PartialChildE>>>

    /**
     * The static header encryption:rsa is attached to this request only; Retrofit just sends it,
     * so any encryption it signals happens outside this interface.
     */
    @Headers("encryption:rsa")
    @POST("GUANDI?op=TryEncode")
    fun tryEncode(@Body r: RTryEncode): Observable<NetResponse<Any>>

    /**
     * This and queryOrganAccount send the same op with the same body and result types, so the
     * server can tell the two uses apart only by what the RPerson holds.
     */
    @POST("GUANDI?op=QueryAccountRole")//查询项目班子成员、组织结构人员（查询项目人员）
    fun queryAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>

    @POST("GUANDI?op=QueryAccountRole")//查询项目班子成员、组织结构人员	（查询组织结构人员）
    fun queryOrganAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>

    /**
     * Takes no body, so the op value alone decides what is returned.
     */
    @POST("GUANDI?op=QueryAccountLedger")//查询人员台账
    fun queryAccountLedger(): Observable<NetResponse<NetListExt<SocialSecurityCompanyE>>>

    @POST("GUANDI?op=QueryStaffTeam")//查询班组人员信息
    fun queryStaffTeam(@Body r: RQueryStaffTeam): Observable<NetResponse<NetListExt<QueryStaffTeamE>>>

    @POST("GUANDI?op=QueryStaffWorker")//查询作业人员信息
    fun queryStaffWorker(@Body r: RQueryStaffWorker): Observable<NetResponse<NetListExt<QueryStaffWorkerE>>>

    @POST("GUANDI?op=QueryStaffStaffTransfer")//人员调场查询
    fun queryStaffStaffTransfer(@Body r: RTransfer): Observable<NetResponse<NetListExt<TransferE>>>

    @POST("GUANDI?op=QueryStaffMobilize")//人员调动管理查询
    fun queryStaffMobilize(@Body r: RMobilize): Observable<NetResponse<NetListExt<MobilizeE>>>

    @POST("GUANDI?op=QueryStaffWorkerJob")//实名制三级教育及特殊工种（从业`在岗）信息
    fun queryStaffWorkerJob(@Body r: RStaffWorkerJob): Observable<NetResponse<NetListExt<StaffWorkerJobE>>>

    @POST("GUANDI?op=QueryStaffAccountThreeList")//班组三级教育对象列表
    fun queryStaffAccountThreeList(@Body r: RThreeKind): Observable<NetResponse<NetListExt<ThreeKindE>>>

    /**
     * UpdateAccountRole and UploadAccountRole take the same RPersonAddEdit, so edit versus add is
     * chosen purely by which method is called; the untyped result leaves callers only the
     * NetResponse envelope to check.
     */
    @POST("GUANDI?op=UpdateAccountRole")//新增和编辑项目人员
    fun updateAccount(@Body r: RPersonAddEdit): Observable<NetResponse<Any>>

    @POST("GUANDI?op=DelAccount")//删除项目人员
    fun delAccount(@Body r: RPersonDel): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadAccountRole")//新增项目人员
    fun uploadAccount(@Body r: RPersonAddEdit): Observable<NetResponse<Any>>

    /**
     * Worker update and upload share RAddEditStaffWorker and differ only in op, like the
     * project-staff pair above.
     */
    @POST("GUANDI?op=UpdateStaffWorker")//更新作业人员
    fun updateStaffWorker(@Body r: RAddEditStaffWorker): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadStaffWorker")//新增作业人员
    fun uploadStaffWorker(@Body r: RAddEditStaffWorker): Observable<NetResponse<Any>>

    @POST("GUANDI?op=DelStaffWorker")//删除作业人员
    fun delStaffWorker(@Body r: RDelStaffWorker): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryStaffTeamName")//获取作业人员信息（选择班组名称）
    fun queryStaffTeamName(@Body r: RStaffTeamName): Observable<NetResponse<NetListExt<StaffTeamNameE>>>

    @POST("GUANDI?op=QueryStaffTeamLabour")//获取已经选择的班组人员信息
    fun queryStaffTeamLabour(@Body r: RStaffTeamLabour): Observable<NetResponse<NetListExt<StaffTeamLabourE>>>

    @POST("GUANDI?op=QueryProjectInfoServiceCompany")//查询企业总包
    fun queryProjectInfoServiceCompany(@Body r: RServiceCompany): Observable<NetResponse<NetListExt<ServiceCompanyE>>>

    /**
     * The absolute URL overrides the Retrofit base URL. Kotlin callers that omit uid send uid=0,
     * because the default is filled in at the Kotlin call site, not by Retrofit.
     */
    @GET("https://api.host.example/dy/getCompanyDetails")//查询公司详情
    fun getCompanyDetails(@Query("id") id: String, @Query("uid") uid: Int = 0): Observable<RShell1<ELabourDetail>>

    /**
     * Overloaded with the version below: this one sends only uid, the other adds an id query
     * parameter.
     */
    @GET("https://api.host.example/selectType")//查询标签
    fun selectType(@Query("uid") uid: Int = 0): Observable<RShell1<List<GzOrBz>>>

    @GET("https://api.host.example/selectType")//查询标签
    fun selectType(
        @Query("id") id: Int,
        @Query("uid") uid: Int = 0
    ): Observable<RShell1<List<GzOrBz>>>

    /**
     * Each map entry becomes its own query parameter, appended next to pageSize (default 20) and
     * status (default 1); a map key with one of those names would be sent twice.
     */
    @GET("https://api.host.example/selectLabour")//查找人员
    fun selectLabour(
        @QueryMap map: Map<String, @JvmSuppressWildcards String>,
        @Query("pageSize") pageSize: Int = 20,
        @Query("status") status: Int = 1,
        @Query("uid") uid: String = ""
    ): Observable<RShell1<RData1<ELabour>>>

}
