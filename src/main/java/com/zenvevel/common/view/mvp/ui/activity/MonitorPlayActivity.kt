/*
 * Plays a live camera stream full screen through the EZOpenSDK player and sends press-and-release
 * gestures on six control buttons to the presenter. initData reads the device serial, channel and
 * control flag from the intent and attaches the surface callback. It then creates and starts the
 * player with a token read from stored preferences. The surface callbacks and lifecycle methods
 * keep the player's surface binding and playback in step with the view. The player reports results
 * back through mHandler, which updates the control panel, the progress view and the status text.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.di.component.DaggerMonitorPlayComponent
import com.zenvevel.common.view.di.module.MonitorPlayModule
import com.zenvevel.common.view.mvp.contract.MonitorPlayContract
import com.zenvevel.common.view.mvp.presenter.MonitorPlayPresenter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import kotlinx.android.synthetic.main.activity_monitor_play.*

/**
 * Descri:监控播放
 */
class MonitorPlayActivity : IBaseActivity<MonitorPlayPresenter>(), MonitorPlayContract.View, SurfaceHolder.Callback, View.OnTouchListener {

    private var deviceSerial: String? = null
    private var channel: String? = null
    // Read from the intent extra "control": when it equals 2 the control panel stays hidden after
    // playback starts, and any other value shows it.
    private var control = 0 //控制是否可调


    private var player: EZPlayer? = null
    private var mHolder: SurfaceHolder? = null

    // setHandler hands this instance to the player, so the player's status messages arrive here on
    // the main thread; code 102 shows the controls and hides progress, and code 103 carries an
    // ErrorInfo in obj.
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val message: String?
            when (msg.what) {
                102 //播放成功
                -> {
                    if (control != 2) {
                        layoutControl.visibility = View.VISIBLE
                    }
                    layout_progress.visibility = View.GONE
                }
                103 -> { //播放失败
                    val info = msg.obj as ErrorInfo
                    progress_bar.visibility = View.GONE
                    // An empty description shows the fixed failure text; otherwise the error code
                    // is appended directly to the description, so description "x" with code 5
                    // gives "x5".
                    message = if (TextUtils.isEmpty(info.description)) {
                        "播放失败"
                    } else {
                        info.description + info.errorCode
                    }
                    tv_state.text = message
                }

            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMonitorPlayComponent
            .builder()
            .appComponent(appComponent)
            .monitorPlayModule(MonitorPlayModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
        R.layout.activity_monitor_play

    override fun initData(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        //设置背景，为隐藏导航栏后整个屏幕为黑色背景
        window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.run {
            setBackgroundResource(android.R.color.black)
            // Posting defers the change until after layout, then pushes the back button's start
            // margin right by the notch height so it clears the cutout.
            post {
                var notchHeight = ImmersionBar.getNotchHeight(this@MonitorPlayActivity)

                var imb = toolbar_back.layoutParams as ViewGroup.MarginLayoutParams
                imb.marginStart += notchHeight
                toolbar_back.layoutParams = imb
            }
        }

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // The caller must supply these extras: channel is force-unwrapped in onTouch and parsed as
        // an Int in updateToken.
        deviceSerial = intent.getStringExtra("deviceSerial")
        channel = intent.getStringExtra("channel")
        control = intent.getIntExtra("control", 0)

        btnLeft.setOnTouchListener(this)
        btnRight.setOnTouchListener(this)
        btnTop.setOnTouchListener(this)
        btnBottom.setOnTouchListener(this)
        btnBig.setOnTouchListener(this)
        btnSmall.setOnTouchListener(this)

        // The holder is captured before updateToken so the new player can be given it at once;
        // surfaceCreated refreshes it once the surface is ready.
        mHolder = surface.holder
        mHolder?.addCallback(this)

        // The token stored under "ysytoken" must be set on the SDK before createPlayer runs in
        // updateToken.
        val token = DataHelper.getStringSF(baseContext, "ysytoken")
        updateToken(token)
    }

    override fun useTransparentStatusBar() = false

    override fun onDestroy() {
        // Pending status messages are dropped first, so no handler update touches views after the
        // player is released.
        mHandler.removeCallbacksAndMessages(null)
        player?.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        player?.stopRealPlay()
    }

    override fun onResume() {
        super.onResume()
        player?.startRealPlay()
    }

    // Rebinds the player to the surface once it exists, which covers the case where the player was
    // created before the surface was ready.
    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setSurfaceHold(holder)
        this.mHolder = holder
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * @param strSafeToken 验证Token
     * @description 更新Token刷新播放
     */
    private fun updateToken(strSafeToken: String) {
        EZOpenSDK.getInstance().setAccessToken(strSafeToken)
        // A missing or non-numeric channel extra fails here, because it is unwrapped and converted
        // with toInt.
        this.player = EZOpenSDK.getInstance().createPlayer(deviceSerial, channel!!.toInt())
        player?.let {
            it.setHandler(mHandler)
            it.setSurfaceHold(mHolder)
            it.startRealPlay()
        }
    }

    // Detaching the player before the surface goes away keeps it from drawing to a released
    // surface; surfaceCreated binds it again.
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setSurfaceHold(null)
        this.mHolder = null
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        //云台方向码
        val action = when (v.id) {
            // Each button maps to a code sent to startChange; any unlisted view falls back to 0,
            // the same code as btnTop.
            R.id.btnTop -> 0
            R.id.btnBottom -> 1
            R.id.btnLeft -> 2
            R.id.btnRight -> 3
            R.id.btnBig -> 8
            R.id.btnSmall -> 9
            else -> 0
        }


        // Movement starts on press and stops on release, so the camera moves only while a button
        // is held; ACTION_CANCEL also stops it when a parent takes over the touch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPresenter?.startChange(action, deviceSerial!!, channel!!)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mPresenter?.stopChange(deviceSerial!!, channel!!)
            }
        }

        return super.onTouchEvent(event)
    }
}
