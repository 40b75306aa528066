/*
 * Fetches tunnel, bridge and road daily records, live-broadcast schedules and broadcast comments,
 * and posts new comments, passing each result to the fragment's view. Every method uses the same
 * chain: the model builds the request stream, RxUtils.load ties it to the view and this presenter,
 * and an ErrorHandleSubscriber sends a success to one view callback while failures go to the
 * injected RxErrorHandler. The methods keep no state of their own between calls.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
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
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LiveRingPresenter @Inject constructor(model: LiveRingContract.Model, rootView: LiveRingContract.View)
    : BasePresenter<LiveRingContract.Model, LiveRingContract.View>(model, rootView) {
    /**
     * This is field-injected after construction, so it cannot be read inside the constructor;
     * every subscriber below hands its errors to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryTunnelDailyRecord(r: RDailyRecordTunnel) {
        // NetListExtFunc narrows the model's response to the List<DailyRecordTunnelE> that the
        // subscriber expects. A failure in the request or in that mapping goes to mErrorHandler,
        // and setTunnelDailyRecordSuc is not called.
        mModel.queryTunnelDailyRecord(r).compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<DailyRecordTunnelE>>(mErrorHandler) {
                    override fun onNext(t: List<DailyRecordTunnelE>) {
                        mRootView.setTunnelDailyRecordSuc(t)
                    }
                })
    }

    fun queryBridgeDailyRecord(r: RDailyRecordBridge) {
        // This is the same chain as the tunnel query; only the model method, element type and view
        // callback differ.
        mModel.queryBridgeDailyRecord(r).compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<DailyRecordBridgeE>>(mErrorHandler) {
                    override fun onNext(t: List<DailyRecordBridgeE>) {
                        mRootView.setBridgeDailyRecordSuc(t)
                    }
                })
    }

    fun queryRoadDailyRecord(r: RDailyRecordRoad) {
        // This query calls the model's list variant, queryRoadDailyRecordList, and narrows its
        // result to List<DailyRecordRoadE> like the other record queries.
        mModel.queryRoadDailyRecordList(r).compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<DailyRecordRoadE>>(mErrorHandler) {
                    override fun onNext(t: List<DailyRecordRoadE>) {
                        mRootView.setRoadDailyRecordSuc(t)
                    }
                })
    }

    fun queryLiveBroadcastSchedule(r: RLiveBroadcastSchedule) {
        mModel.queryRingMatchLiveBroadcastSchedule(r).compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<LiveBroadcastScheduleE>>(mErrorHandler) {
                    override fun onNext(t: List<LiveBroadcastScheduleE>) {
                        mRootView.setLiveBroadcastScheduleSuc(t)
                    }
                })
    }

    fun queryComment(r: RLiveBroadcast) {
        // There is no NetListExtFunc step here, so the view gets the whole
        // NetListExt<LiveBroadcastE> rather than a bare list, along with whatever the wrapper
        // holds besides the items.
        mModel.queryRingMatchLiveBroadcast(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LiveBroadcastE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LiveBroadcastE>) {
                        mRootView.setCommentDataSuc(t)
                    }
                })
    }

    fun uploadComment(r: RUploadLiveBroadcast) {
        mModel.uploadRingMatchLiveBroadcast(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The upload result is typed Any and discarded; only its arrival triggers
                    // setUploadCommentSuc, and an error skips that callback.
                    override fun onNext(t: Any) {
                        mRootView.setUploadCommentSuc()
                    }
                })
    }

}
