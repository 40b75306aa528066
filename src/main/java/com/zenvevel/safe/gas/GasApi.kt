/*
 * Declares Retrofit POST calls for gas sensor records. Each method sends its request object as the
 * body to the same GUANDI path, and the op query value picks the operation. Each returns an RxJava
 * Observable of a NetResponse that wraps a NetListExt of result entities.
 */
package com.zenvevel.safe.gas

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GasApi {
    /**
     * 气体检测记录
     */
    @POST("GUANDI?op=QueryGasDetectSensorRecord")
    fun queryGasDetectSensorRecord(@Body r: RGas): Observable<NetResponse<NetListExt<GasE>>>

    /**
     * 气体检测记录日
     */
    @POST("GUANDI?op=QueryGasDetectSensorRecordDate")
    fun queryGasDetectSensorRecordDate(@Body r: RGasReportRecord): Observable<NetResponse<NetListExt<GasReportRecordE>>>

    /**
     * 气体检测记录月
     */
    @POST("GUANDI?op=QueryGasDetectSensorRecordDuration")
    fun queryGasDetectSensorRecordDuration(@Body r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>>
}
