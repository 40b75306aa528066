/*
 * Forwards a fragment presenter's daily-record, broadcast-schedule, broadcast and upload requests
 * to the RingApi Retrofit service instead of ConnectApi. It uses request and entity classes from
 * the separate request and entity packages. Each method obtains the service from the inherited
 * repository manager, calls the matching endpoint and returns its Observable as is, with nothing
 * cached or transformed. No state is kept between calls, so the presenter alone decides their
 * order.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.RingApi
import com.zenvevel.ring.entity.DailyRecordBridgeE
import com.zenvevel.ring.entity.DailyRecordRoadE
import com.zenvevel.ring.entity.DailyRecordTunnelE
import com.zenvevel.ring.entity.LiveBroadcastE
import com.zenvevel.ring.entity.LiveBroadcastScheduleE
import com.zenvevel.ring.mvp.contract.LiveRingContract
import com.zenvevel.ring.request.RDailyRecordBridge
import com.zenvevel.ring.request.RDailyRecordRoad
import com.zenvevel.ring.request.RDailyRecordTunnel
import com.zenvevel.ring.request.RLiveBroadcast
import com.zenvevel.ring.request.RLiveBroadcastSchedule
import com.zenvevel.ring.request.RUploadLiveBroadcast
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class LiveRingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LiveRingContract.Model {
    /**
     * Dagger injects this lateinit field after construction, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Through Retrofit's RxJava adapter the returned Observable is cold. No request is sent until
     * the presenter subscribes, and each new subscription repeats the call.
     */
    override fun queryTunnelDailyRecord(r: RDailyRecordTunnel): Observable<NetResponse<NetListExt<DailyRecordTunnelE>>>  = mRepositoryManager
        .obtainRetrofitService(RingApi::class.java)
        .queryTunnelDailyRecord(r)

    override fun queryBridgeDailyRecord(r: RDailyRecordBridge): Observable<NetResponse<NetListExt<DailyRecordBridgeE>>> = mRepositoryManager
        .obtainRetrofitService(RingApi::class.java)
        .queryBridgeDailyRecord(r)

    override fun queryRoadDailyRecordList(r: RDailyRecordRoad): Observable<NetResponse<NetListExt<DailyRecordRoadE>>> = mRepositoryManager
        .obtainRetrofitService(RingApi::class.java)
        .queryRoadDailyRecordList(r)
    override fun queryRingMatchLiveBroadcastSchedule(r: RLiveBroadcastSchedule): Observable<NetResponse<NetListExt<LiveBroadcastScheduleE>>> = mRepositoryManager
        .obtainRetrofitService(RingApi::class.java)
        .queryRingMatchLiveBroadcastSchedule(r)

    override fun queryRingMatchLiveBroadcast(r: RLiveBroadcast): Observable<NetResponse<NetListExt<LiveBroadcastE>>> = mRepositoryManager
        .obtainRetrofitService(RingApi::class.java)
        .queryRingMatchLiveBroadcast(r)

    /**
     * This is the only write in this model. Its NetResponse<Any> carries no typed payload, so
     * success can be judged only from the response wrapper.
     */
    override fun uploadRingMatchLiveBroadcast(r: RUploadLiveBroadcast): Observable<NetResponse<Any>> = mRepositoryManager
        .obtainRetrofitService(RingApi::class.java)
        .uploadRingMatchLiveBroadcast(r)

    override fun onDestroy() {
        super.onDestroy()
    }

}
