/*
 * Loads data for a video-monitoring fragment and hands each result to the view. Organization
 * results are also cached in orgList, so a position the view reports can be mapped back to an
 * organization through getOrg or getOrgStr. queryVideo, top and getViolateCount keep no state and
 * only forward their result. Each request goes through RxUtils.load with the view and this
 * presenter, and ErrorHandleSubscriber with mErrorHandler receives errors, so the view callbacks
 * run only on success.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.zenvevel.safe.mvp.contract.VideoMonitorFragmentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class VideoMonitorFragmentPresenter @Inject constructor(model: VideoMonitorFragmentContract.Model, rootView: VideoMonitorFragmentContract.View) :
    BasePresenter<VideoMonitorFragmentContract.Model, VideoMonitorFragmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Holds the last organization list in server order; index i here matches index i of the names
     * sent to updateOrg.
     */
    private val orgList = mutableListOf<VideoOrgE>()

    /**
     * A position outside the cache gives null, for example position 3 when three organizations are
     * held.
     */
    fun getOrg(position: Int): VideoOrgE? = orgList.getOrNull(position)

    /**
     * Falls back to an empty string when the position is out of range or the organization is
     * unknown.
     */
    fun getOrgStr(position: Int): String = orgList.getOrNull(position)?.organ ?: ""

    fun queryOrg(organId: Int) {
        // The id goes into the request as a string, so 12 is sent as "12".
        mModel.queryYsyVideoOrgan(RVideoOrg(organId.toString()))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<VideoOrgE>>(mErrorHandler) {
                override fun onNext(t: List<VideoOrgE>) {
                    // Clearing first means a repeated query replaces the cache rather than
                    // appending duplicates; after a failed query the old cache stays.
                    orgList.clear()
                    orgList.addAll(t)
                    // Sends only the names, copied into an ArrayList, in the same order as the
                    // cache.
                    mRootView.updateOrg(ArrayList(t.map { it.organ }))
                }
            })
    }

    fun queryVideo(page: Int, organId: Int) {
        mModel.queryYsyVideo(RVideo(page, organId.toString()))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<MonitorE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<MonitorE>) {
                    mRootView.updateData(t)
                }
            })
    }

    fun top(position: Int, videoId: Int) {
        // Only the video id goes to the server; position is used only to tell the view which row
        // to update after success.
        mModel.updateYsyVideoOrder(RVideoTop(videoId))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.updateTop(position)
                }
            })
    }

    fun getViolateCount(organId: Int) {
        mModel.querySafeSmartCapture(RCapture(organId.toString(), snapshot_types = "1,2,3"))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CaptureE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CaptureE>) {
                    // Only the total count is passed on, and the returned items are ignored.
                    mRootView.updateCount(t.total_count)
                }
            })
    }
}
