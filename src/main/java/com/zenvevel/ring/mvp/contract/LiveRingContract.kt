/*
 * Pairs a model of five list queries and one upload with a view that has one success callback per
 * request. The three daily record lists and the schedule list reach the view as plain Lists. The
 * broadcast results reach setCommentDataSuc as the whole NetListExt. The upload returns
 * NetResponse<Any>, and its callback, setUploadCommentSuc, takes no data.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.ring.entity.DailyRecordBridgeE
import com.zenvevel.ring.entity.DailyRecordRoadE
import com.zenvevel.ring.entity.DailyRecordTunnelE
import com.zenvevel.ring.entity.LiveBroadcastE
import com.zenvevel.ring.entity.LiveBroadcastScheduleE
import com.zenvevel.ring.request.RDailyRecordBridge
import com.zenvevel.ring.request.RDailyRecordRoad
import com.zenvevel.ring.request.RDailyRecordTunnel
import com.zenvevel.ring.request.RLiveBroadcast
import com.zenvevel.ring.request.RLiveBroadcastSchedule
import com.zenvevel.ring.request.RUploadLiveBroadcast
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LiveRingContract {
    /**
     * Request and entity types come from the request and entity packages, not from the nested
     * Request and Entity classes used by several other contracts.
     */
    interface Model : IModel {
        fun queryTunnelDailyRecord(r: RDailyRecordTunnel): Observable<NetResponse<NetListExt<DailyRecordTunnelE>>>
        fun queryBridgeDailyRecord(r: RDailyRecordBridge): Observable<NetResponse<NetListExt<DailyRecordBridgeE>>>
        fun queryRoadDailyRecordList(r: RDailyRecordRoad): Observable<NetResponse<NetListExt<DailyRecordRoadE>>>
        fun queryRingMatchLiveBroadcastSchedule(r: RLiveBroadcastSchedule): Observable<NetResponse<NetListExt<LiveBroadcastScheduleE>>>
        fun queryRingMatchLiveBroadcast(r: RLiveBroadcast): Observable<NetResponse<NetListExt<LiveBroadcastE>>>
        fun uploadRingMatchLiveBroadcast(r: RUploadLiveBroadcast): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun setTunnelDailyRecordSuc(t: List<DailyRecordTunnelE>)
        fun setBridgeDailyRecordSuc(t: List<DailyRecordBridgeE>)
        fun setRoadDailyRecordSuc(t: List<DailyRecordRoadE>)
        fun setLiveBroadcastScheduleSuc(t: List<LiveBroadcastScheduleE>)
        fun setCommentDataSuc(t: NetListExt<LiveBroadcastE>)
        fun setUploadCommentSuc()
    }

}
