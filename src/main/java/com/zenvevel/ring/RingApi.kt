/*
 * Declares the network endpoints for daily records, live broadcasts, progress and capacity
 * rankings and value statistics as a Retrofit interface. Every method posts its request object as
 * the body to the same "GUANDI" path, and the "op" query parameter alone picks the server
 * operation. Each query returns an RxJava Observable of NetResponse wrapping a NetListExt list of
 * the matching entity, while the upload returns NetResponse<Any>. With Retrofit's RxJava adapter,
 * no request is sent until the Observable is subscribed, and the calls need no fixed order.
 */
package com.zenvevel.ring

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.entity.DailyRecordBridgeE
import com.zenvevel.ring.entity.DailyRecordRoadE
import com.zenvevel.ring.entity.DailyRecordTunnelE
import com.zenvevel.ring.entity.LiveBroadcastE
import com.zenvevel.ring.entity.LiveBroadcastScheduleE
import com.zenvevel.ring.entity.ProgressRankE
import com.zenvevel.ring.entity.QueryRingMatchValueRuleE
import com.zenvevel.ring.entity.SprayMixingRankE
import com.zenvevel.ring.entity.ValueRankE
import com.zenvevel.ring.entity.ValueRankE2
import com.zenvevel.ring.request.RDailyRecordBridge
import com.zenvevel.ring.request.RDailyRecordRoad
import com.zenvevel.ring.request.RDailyRecordTunnel
import com.zenvevel.ring.request.RLiveBroadcast
import com.zenvevel.ring.request.RLiveBroadcastSchedule
import com.zenvevel.ring.request.RProgressRank
import com.zenvevel.ring.request.RQueryRingMatchValueRule
import com.zenvevel.ring.request.RSprayMixingRank
import com.zenvevel.ring.request.RUploadLiveBroadcast
import com.zenvevel.ring.request.RValue
import com.zenvevel.ring.request.ReqValue
import com.zenvevel.ring.request.ReqValueWeek

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only the "op" value differs between endpoints, so adding one means a new method whose "op"
 * string matches a server operation exactly.
 */
interface RingApi {
    @POST("GUANDI?op=QueryBridgeDailyRecord")
    fun queryBridgeDailyRecord(
        @Body rDailyRecordBridge: RDailyRecordBridge
    ): Observable<NetResponse<NetListExt<DailyRecordBridgeE>>>

    /**
     * Lists broadcasts, while the next method lists their schedule, using separate request and
     * entity types.
     */
    @POST("GUANDI?op=QueryRingMatchLiveBroadcast")
    fun queryRingMatchLiveBroadcast(
            @Body rLiveBroadcast: RLiveBroadcast
    ): Observable<NetResponse<NetListExt<LiveBroadcastE>>>

    @POST("GUANDI?op=QueryRingMatchLiveBroadcastSchedule")
    fun queryRingMatchLiveBroadcastSchedule(
            @Body rLiveBroadcastSch: RLiveBroadcastSchedule
    ): Observable<NetResponse<NetListExt<LiveBroadcastScheduleE>>>

    /**
     * 平台进度排名rule
     */
    @POST("GUANDI?op=TunnelProgressRule")
    fun tunnelProgressRule(
            @Body ruleE: RProgressRank
    ): Observable<NetResponse<NetListExt<ProgressRankE>>>


    /**
     * Tunnel records use their own request and entity types, unlike the bridge records above.
     */
    @POST("GUANDI?op=QueryTunnelDailyRecord")
    fun queryTunnelDailyRecord(@Body queryDr: RDailyRecordTunnel): Observable<NetResponse<NetListExt<DailyRecordTunnelE>>>

    /**
     * 施工、拌合产能排名
     */
    @POST("GUANDI?op=QueryTunnelSprayMixingRank")
    fun queryTunnelSprayMixingRank(
            @Body dailyRecordE: RSprayMixingRank
    ): Observable<NetResponse<NetListExt<SprayMixingRankE>>>

    @POST("GUANDI?op=QueryRingMatchValueRule")
    fun queryRingMatchValueRule(//本月
            @Body body: RQueryRingMatchValueRule
    ): Observable<NetResponse<NetListExt<QueryRingMatchValueRuleE>>>

    /**
     * Though named as a value rank, this calls the weekly summary operation and returns
     * ValueRankE2, not the ValueRankE used by the two methods below.
     */
    @POST("GUANDI?op=QueryWeekValueStatisticsSummary")
    fun queryValueRank2(//值排名
                        @Body body: RValue
    ): Observable<NetResponse<NetListExt<ValueRankE2>>>


    @POST("GUANDI?op=QueryValueStatistics")
    fun queryValueRank(
            @Body body: ReqValue//月
    ): Observable<NetResponse<NetListExt<ValueRankE>>>

    /**
     * Returns the same entity type as the monthly call above, so both can feed the same list
     * handling.
     */
    @POST("GUANDI?op=QueryWeekValueStatistics")
    fun queryValueRankWeek(
            @Body body: ReqValueWeek//周
    ): Observable<NetResponse<NetListExt<ValueRankE>>>

    /**
     * 上传直播
     */
    @POST("GUANDI?op=UploadRingMatchLiveBroadcast")
    fun uploadRingMatchLiveBroadcast(@Body req: RUploadLiveBroadcast): Observable<NetResponse<Any>>

    /**
     * Unlike the bridge and tunnel record operations, this operation name ends in "List".
     */
    @POST("GUANDI?op=QueryRoadDailyRecordList")
    fun queryRoadDailyRecordList(@Body queryDr: RDailyRecordRoad): Observable<NetResponse<NetListExt<DailyRecordRoadE>>>

}
