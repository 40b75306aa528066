/*
 * Sends pan, tilt and zoom commands for the playing camera. startChange and stopChange build form
 * fields from the stored token, device serial and channel, and control sends them through the
 * model to the platform's start or stop url.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.YsyE
import com.zenvevel.common.view.mvp.contract.MonitorPlayContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Pan/tilt/zoom of the playing camera: a press starts moving in one direction, a release stops it.
 * The access token is the one the video list stored under "ysytoken".
 */
@ActivityScope
class MonitorPlayPresenter @Inject constructor(model: MonitorPlayContract.Model, rootView: MonitorPlayContract.View) :
        BasePresenter<MonitorPlayContract.Model, MonitorPlayContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * @param direction 云台方向码: 0 上, 1 下, 2 左, 3 右, 8 放大, 9 缩小
     */
    fun startChange(direction: Int, deviceSerial: String, channel: String) {
        // Speed is fixed at 1 for every direction. The token is read fresh on each press, so a
        // token stored later by the video list is used.
        control(PTZ_START, mapOf(
                "accessToken" to DataHelper.getStringSF(mApplication, "ysytoken"),
                "deviceSerial" to deviceSerial,
                "channelNo" to channel,
                "direction" to direction,
                "speed" to 1))
    }

    fun stopChange(deviceSerial: String, channel: String) {
        // Stop sends no direction or speed, only which device and channel to halt.
        control(PTZ_STOP, mapOf(
                "accessToken" to DataHelper.getStringSF(mApplication, "ysytoken"),
                "deviceSerial" to deviceSerial,
                "channelNo" to channel))
    }

    /**
     * The request is scheduled by RxUtils.io_main and bound to the view's lifecycle. Errors go to
     * the shared error handler, and onNext does not read the reply's code or message.
     */
    private fun control(url: String, params: Map<String, Any?>) {
        mModel.control(url, params)
                .compose(RxUtils.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<YsyE>(mErrorHandler) {
                    override fun onNext(t: YsyE) {
                    }
                })
    }

    companion object {
        private const val PTZ_START = "https://open.ys7.com/api/lapp/device/ptz/start"
        private const val PTZ_STOP = "https://open.ys7.com/api/lapp/device/ptz/stop"
    }
}
