/*
 * Declares a Retrofit service in which every method POSTs its argument as the request body to the
 * same GUANDI path, and the op query parameter picks the operation. The operations cover schemes,
 * internal documents, information resources, OaPublic items and received files. Each method
 * returns an RxJava Observable, which under an Rx call adapter sends the request only on
 * subscription. Query calls wrap their results in NetResponse<NetListExt<...>>, while upload,
 * update and delete calls return NetResponse<Any>.
 */
package com.zenvevel.oaapp

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface OaAppAPI {

    /**
     * Fetching a single scheme still yields the NetListExt list wrapper, the same shape as the
     * list query at QueryOASchemeList.
     */
    @POST("GUANDI?op=QueryOAScheme")
    fun queryOAScheme(
            @Body r: RProgramApprovalDetail
    ): Observable<NetResponse<NetListExt<ProgramApprovalDetailE>>>

    @POST("GUANDI?op=QueryOASchemeList")
    fun queryOASchemeList(
            @Body r: RProgramApproval
    ): Observable<NetResponse<NetListExt<ProgramApprovalE>>>

    /**
     * Upload and update share RUploadProgramApproval as the body and differ only in op; the
     * response payload is untyped.
     */
    @POST("GUANDI?op=UploadOAScheme")
    fun uploadOAScheme(
            @Body r: RUploadProgramApproval
    ): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateOAScheme")
    fun updateOAScheme(
            @Body r: RUploadProgramApproval
    ): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOASchemeProjectType")
    fun queryOASchemeProjectType(
            @Body r: RProgramPrjType
    ): Observable<NetResponse<NetListExt<ProgramPrjTypeE>>>

    @POST("GUANDI?op=QueryOAInternalDocument")
    fun queryOAInternalDocument(
            @Body r: RInternalDocumentDetail
    ): Observable<NetResponse<NetListExt<InternalDocumentDetailE>>>

    @POST("GUANDI?op=QueryOAInternalDocumentList")
    fun queryOAInternalDocumentList(
            @Body r: RInternalDocument
    ): Observable<NetResponse<NetListExt<InternalDocumentE>>>

    /**
     * As with schemes, internal document upload and update take the same body type and differ only
     * in op.
     */
    @POST("GUANDI?op=UploadOAInternalDocument")
    fun uploadOAInternalDocument(
            @Body r: RUploadInternalDocument
    ): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UpdateOAInternalDocument")
    fun updateOAInternalDocument(
            @Body r: RUploadInternalDocument
    ): Observable<NetResponse<Any>>

    /**
     * The body is typed Any, so any object the configured converter can serialize is accepted,
     * with no typed filter fields.
     */
    @POST("GUANDI?op=QueryInformationResourcesTree")
    fun queryInformationResourcesTree(
            @Body r: Any
    ): Observable<NetResponse<NetListExt<InfoResourceTreeE>>>

    @POST("GUANDI?op=QueryInformationResourcesList")
    fun queryInformationResourcesList(
            @Body r: RInfoResources
    ): Observable<NetResponse<NetListExt<InfoResourcesE>>>

    @POST("GUANDI?op=UploadInformationResourcesLog")
    fun uploadInformationResourcesLog(
            @Body r: RInfoResourcesLog
    ): Observable<NetResponse<Any>>

    /**
     * Like the resource tree query, this takes an untyped Any body.
     */
    @POST("GUANDI?op=QueryOaOaPublicType")
    fun queryOaOaPublicType(
            @Body r: Any
    ): Observable<NetResponse<NetListExt<AnnouncementTypeE>>>

    /**
     * Detail and list queries both return AnnouncementE items; only the request type and op
     * differ.
     */
    @POST("GUANDI?op=QueryOaOaPublic")
    fun queryOaOaPublic(
            @Body r: RAnnouncementDetail
    ): Observable<NetResponse<NetListExt<AnnouncementE>>>

    @POST("GUANDI?op=QueryOaOaPublicList")
    fun queryOaOaPublicList(
            @Body r: RAnnouncement
    ): Observable<NetResponse<NetListExt<AnnouncementE>>>

    @POST("GUANDI?op=QueryOaOaPublicRead")
    fun queryOaOaPublicRead(
            @Body r: RAnnouncementHaveRead
    ): Observable<NetResponse<NetListExt<AnnouncementHaveReadE>>>

    @POST("GUANDI?op=QueryReceiveReceiveFileStat")
    fun queryReceiveReceiveFileStat(
            @Body r: RDocumentNumber
    ): Observable<NetResponse<NetListExt<DocumentNumberE>>>

    @POST("GUANDI?op=QueryReceiveReceiveFileList")
    fun queryReceiveReceiveFileList(
            @Body r: RDocuments
    ): Observable<NetResponse<NetListExt<DocumentsE>>>

    /**
     * Shares the DocumentsE item type with the list query, so a single record also arrives inside
     * a list wrapper.
     */
    @POST("GUANDI?op=QueryReceiveReceiveFile")
    fun queryReceiveReceiveFile(
            @Body r: RDocumentsDetail
    ): Observable<NetResponse<NetListExt<DocumentsE>>>

    /**
     * The delete call returns NetResponse<Any>, so the result carries no typed payload.
     */
    @POST("GUANDI?op=DelReceiveReceiveFile")
    fun delReceiveReceiveFile(
            @Body r: RDeleteDocuments
    ): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryReceiveFileReceiveReply")
    fun queryReceiveFileReceiveReply(
            @Body r: RDocumentsReply
    ): Observable<NetResponse<NetListExt<DocumentsReplyE>>>

    /**
     * The reply upload pairs with queryReceiveFileReceiveReply, which reads replies back as
     * DocumentsReplyE items.
     */
    @POST("GUANDI?op=UploadReceiveFileReceiveReply")
    fun uploadReceiveFileReceiveReply(
            @Body r: RUploadDocumentsReply
    ): Observable<NetResponse<Any>>


}
