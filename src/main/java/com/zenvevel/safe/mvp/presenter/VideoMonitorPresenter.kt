/*
 * Presenter for a camera monitoring screen. Each public call sends one request through the model,
 * applies the shared loading transformer, and passes results to the view through an
 * ErrorHandleSubscriber, so failures go to the injected error handler. queryMonitorPosition fills
 * a cache that getPositionStrList and getPositionOrganId read later. Until a non-empty response
 * arrives, those two return empty results. queryToken saves an app key and token to shared
 * preferences, then initializes EZOpenSDK with that key.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RToken
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.videogo.openapi.EZOpenSDK
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class VideoMonitorPresenter @Inject constructor(model: VideoMonitorContract.Model, rootView: VideoMonitorContract.View) :
    BasePresenter<VideoMonitorContract.Model, VideoMonitorContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * positionList and positionStrList stay index-aligned: entry i of the strings is the organ
     * name of entry i in positionList.
     */
    private var positionList = listOf<VideoOrgE>()
    private var positionStrList = mutableListOf<String>()
    fun getPositionStrList(): List<String> = positionStrList
    fun clearPositionStrList() = positionStrList.clear()
    /**
     * Returns "" while nothing is cached. Otherwise position must lie inside positionList's
     * bounds, or the indexing throws. For example, after a two-entry response, position 1 gives
     * the second entry's organ_id as text.
     */
    fun getPositionOrganId(position: Int) = if (positionList.isEmpty()) "" else positionList[position].organ_id.toString()

    fun queryVideo(page: Int, orgId: String, camera_location: String) {
        mModel.queryYsyVideo(RVideo(page, orgId, camera_location))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<MonitorE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<MonitorE>) {
                    mRootView.updateData(t)
                }
            })
    }

    fun queryMonitorPosition(id: String) {
        mModel.queryYsyVideoOrgan(RVideoOrg(id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc<VideoOrgE>())
            .subscribe(object : ErrorHandleSubscriber<List<VideoOrgE>>(mErrorHandler) {
                override fun onNext(t: List<VideoOrgE>) {
                    // An empty response only shows a toast. It leaves the previous cache and the
                    // view unchanged.
                    if (t.isEmpty()) {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    } else {
                        positionList = t
                        // Clearing before refilling stops organ names from piling up across
                        // repeated queries.
                        positionStrList.clear()
                        t.forEach { positionStrList.add(it.organ) }
                        mRootView.updateOrg(t)
                    }
                }
            })
    }

    /**
     * position is not sent to the server; it is only handed back to the view after the request
     * succeeds.
     */
    fun top(position: Int, videoId: Int) {
        mModel.updateYsyVideoOrder(RVideoTop(videoId))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.updateTop(position)
                }
            })
    }

    fun getViolateCount(organId: String) {
        // The request covers snapshot types 1, 2 and 3 together. Only total_count reaches the
        // view; the returned items are not used.
        mModel.querySafeSnapshotList(RCapture(organId, snapshot_types = "1,2,3"))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CaptureE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CaptureE>) {
                    mRootView.updateCount(t.total_count)
                }
            })
    }

    fun queryToken() {
        mModel.queryYsyToken(RToken())
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetAnyFunc<MonitorTokenE>())
            .subscribe(object : ErrorHandleSubscriber<MonitorTokenE>(mErrorHandler) {
                override fun onNext(t: MonitorTokenE) {
                    // The app key and token are saved under "ysyappkey" and "ysytoken" before the
                    // SDK is initialized with the same app key.
                    DataHelper.setStringSF(mApplication, "ysyappkey", t.token_app_key)
                    DataHelper.setStringSF(mApplication, "ysytoken", t.token)
                    initEz(mApplication, t.token_app_key)
                }
            })
    }

    private fun initEz(application: Application, ezappkey: String) {
        // The second call overrides the first, so SDK logging ends up off before P2P is enabled
        // and the library is initialized.
        EZOpenSDK.showSDKLog(true)
        EZOpenSDK.showSDKLog(false)
        EZOpenSDK.enableP2P(true)
        EZOpenSDK.initLib(application, ezappkey)
    }
}
