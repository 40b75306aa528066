/*
 * Retrofit endpoints of the measurement screens, all POSTed to the one GUANDI path, where the op
 * query value picks the server operation and the request object is sent as the body. The queries
 * and the delete take RBwOrCd, update and upload take RJklc, and the three writes come back as
 * NetResponse<Any>.
 */
package com.zenvevel.jklc

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Request.RBwOrCd
import com.zenvevel.projectmanage.Request.RJklc
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 监控量测接口
 */
interface JklcApi {

    @POST("GUANDI?op=QuerySafeMonitorMeasure")
    fun querySafeMonitorMeasure(@Body r: RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>

    @POST("GUANDI?op=QuerySafeMonitorMeasurePartOrPoint")
    fun querySafeMonitorMeasurePartOrPoint(@Body r: RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>

    @POST("GUANDI?op=UpdateSafeMonitorMeasure")
    fun updateSafeMonitorMeasure(@Body r: RJklc): Observable<NetResponse<Any>>

    @POST("GUANDI?op=UploadSafeMonitorMeasure")
    fun uploadSafeMonitorMeasure(@Body r: RJklc): Observable<NetResponse<Any>>

    @POST("GUANDI?op=DelSafeMonitorMeasure")
    fun delSafeMonitorMeasure(@Body r: RBwOrCd): Observable<NetResponse<Any>>
}
