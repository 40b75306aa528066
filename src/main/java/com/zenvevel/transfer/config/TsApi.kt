/*
 * Retrofit endpoints for staff transfers, both POSTing a body to one path and told apart by the op
 * query value.
 */
package com.zenvevel.transfer.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TsApi {
    @POST("GUANDI?op=QueryStaffMobilize")
    fun queryStaffMobilize(@Body r: Entity.RQueryTransfer): Observable<NetResponse<NetListExt<Entity.ETransfer>>>

    /**
     * Response data is left untyped as Any.
     */
    @POST("GUANDI?op=UploadStaffMobilize")
    fun uploadStaffMobilize(@Body r: Entity.RAddTransfer): Observable<NetResponse<Any>>
}
