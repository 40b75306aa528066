/*
 * Declares the Retrofit endpoints used by the bim models. Each one is a POST to the same relative
 * GUANDI path, told apart only by its op query value. It sends its request object as the body
 * through the Retrofit converter and returns an RxJava Observable of a NetResponse that wraps a
 * NetListExt of results.
 */
package com.zenvevel.bim.config

import com.zenvevel.bim.BridgeSubUnitE
import com.zenvevel.bim.ProgressBridgePE
import com.zenvevel.bim.ProgressTunnelPE
import com.zenvevel.bim.RBridgeSubUnit
import com.zenvevel.bim.RProgressUnity
import com.zenvevel.bim.RSchedule
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.ScheduleE
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at run time, and paths resolve against the base URL of the
 * Retrofit instance that creates it. No request is sent until the returned Observable is
 * subscribed.
 */
interface BimApi {

    /**
     * 桥梁状态
     */
    @POST("GUANDI?op=BridgeProgressDetail")
    fun bridgeProgressDetail(@Body r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE>>>

    /**
     * 桥梁子单位
     */
    @POST("GUANDI?op=QueryBridgeSubUnit")
    fun queryBridgeSubUnit(@Body r: RBridgeSubUnit): Observable<NetResponse<NetListExt<BridgeSubUnitE>>>

    /**
     * 隧道子单位
     */
    @POST("GUANDI?op=QueryTunnelSubUnit")
    fun queryTunnelSubUnit(@Body r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>

    /**
     * 各项进度统计
     */
    @POST("GUANDI?op=QueryUnitUnionProcess")
    fun queryUnitUnionProcess(@Body r: RSchedule): Observable<NetResponse<NetListExt<ScheduleE>>>

    /**
     * 隧道状态
     */
    @POST("GUANDI?op=TunnelProgressDetail")
    fun tunnelProgressDetail(@Body r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE>>>

}
