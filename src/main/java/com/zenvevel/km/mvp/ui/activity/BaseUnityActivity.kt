/*
 * Hosts an embedded UnityPlayer in an activity and bridges messages between Unity and the app.
 * Lifecycle, memory, focus, configuration and input callbacks are forwarded to the player created
 * in onCreate, each through a null-safe call. Messages sent to Unity are a command string,
 * optionally followed by "#@" and params, delivered to ExecuteCommand on the RootManager object.
 * _ExecuteCommand splits incoming messages the same way, answers a few commands itself and passes
 * the rest to the subclass's handleMsg on the UI thread. Destroying the activity also kills the
 * whole process.
 */
package com.zenvevel.km.mvp.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.unity3d.player.UnityPlayer
import org.json.JSONException
import org.json.JSONObject

abstract class BaseUnityActivity<P : IPresenter> : IBaseActivity<P>() {

    /**
     * Null until onCreate, so forwards arriving earlier are skipped.
     */
    protected var mUnityPlayer: UnityPlayer? = null
    protected var unitTag = ""
    /**
     * Read from shared preferences in onCreate and returned to Unity as config_gis when it sends
     * command "1".
     */
    private var project_config_gis = ""
    protected var unitId = 0
    protected var subUnitId = 0
    protected var projectId = 0

    override fun onPause() {
        super.onPause()
        mUnityPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mUnityPlayer?.resume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == 15) mUnityPlayer?.lowMemory()  // 15表示内存低
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Other key actions already reach Unity through onKeyDown and onKeyUp, so only
        // ACTION_MULTIPLE is injected here; this keeps each event from being injected twice.
        if (event.action == KeyEvent.ACTION_MULTIPLE) mUnityPlayer?.injectEvent(event) //根据keyevent的类型，将事件交给unity处理
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        mUnityPlayer?.injectEvent(event)
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        mUnityPlayer?.injectEvent(event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * While a player exists, its injectEvent result is returned and the superclass handler is
     * never called; it runs only when mUnityPlayer is null.
     */
    override fun onTouchEvent(event: MotionEvent) =
            mUnityPlayer?.injectEvent(event) ?: super.onTouchEvent(event)

    override fun onGenericMotionEvent(event: MotionEvent) =
            mUnityPlayer?.injectEvent(event) ?: super<IBaseActivity>.onGenericMotionEvent(event)

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions from quit are ignored so that the process kill below still runs.
        try {
            mUnityPlayer?.quit()
        } catch (e: Exception) {
        }
        // Killing the process ends every other activity and component running in it, not just this
        // screen.
        Process.killProcess(Process.myPid())
    }

    override fun useFragment() = true

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.RGBX_8888)

        AppManager.getAppManager().addActivity(this)
        // The player is created before super.onCreate so it already exists during the base class's
        // creation steps.
        mUnityPlayer = UnityPlayer(this)

        super.onCreate(savedInstanceState)

        project_config_gis = DataHelper.getStringSF(baseContext, "project_config_gis") ?: ""
        projectId = DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }

    protected fun back() = finish()

    /**
     * Clears the stored user, UserId and password, then opens LoginActivity; any failure while
     * showing the toast or starting the activity is silently swallowed.
     */
    private fun toLogin() {
        DataHelper.removeSF(baseContext, "user")
        DataHelper.removeSF(baseContext, "UserId")
        DataHelper.removeSF(baseContext, "password")

        try {
            ToastUtil.show(baseContext, R.string.login_tip)
            ArmsUtils.startActivity(LoginActivity::class.java)
            finish()
        } catch (e: Exception) {
        }
    }

    protected fun sendMsgToUnity(command: String, params: String? = null) {
        StringBuilder().apply {
            append(command)
            if (!params.isNullOrEmpty()) {
                append("#@")
                append(params)
            }
            AppLog.e("向unity发送消息：" + this)
            UnityPlayer.UnitySendMessage("RootManager", "ExecuteCommand", this.toString())
        }
    }

    abstract fun handleMsg(command: String, params: String? = null)

    protected fun reSetCamera() {
        sendMsgToUnity("8")
    }

    @Throws(JSONException::class)
    fun _ExecuteCommand(msg: String) {
        AppLog.e("接收Unity消息：$msg")

        // 收到消息识别类型和提取参数
        val list = msg.split("#@")
        val command = list[0]
        // Params are everything after the first "#@", so inner separators survive: "10300#@{...}"
        // gives command "10300", and a bare "8" gives null params.
        val params = if (list.size > 1) msg.substring(command.length + 2) else null

        // 处理部分消息，其余交给 handleMsg
        when (command) {
            "0" -> {
                sendMsgToUnity(command, "https://server.example/unity")
                return
            }
            "1" -> {
                // Command "1" is answered with command "3", carrying the user and project session
                // data as JSON.
                val json = JSONObject()
                json.put("userid", DataHelper.getStringSF(baseContext, "UserId"))
                json.put("platform", 4)
                json.put("config_gis", project_config_gis)
                json.put("organ_node", DataHelper.getIntergerSF(this, "ProjectOrganIdUnion"))
                json.put("account_id", DataHelper.getIntergerSF(this, "accountId"))
                sendMsgToUnity("3", json.toString(0))
                return
            }
            "4" -> {
                toLogin()
                return
            }
            "6001" -> {
                back()
                return
            }
            "10300" -> {
                try {
                    // Missing params become "{}", so the first getString throws JSONException,
                    // which is caught below and no dialog is shown.
                    val json = JSONObject(params.defaultValue("{}"))
                    val msgId = json.getString("msgID")
                    val msgTitle = json.getString("msgTitle")
                    val msgContent = json.getString("msgContent")
                    val confirmBtnTxt = json.getString("confirmBtnTxt")
                    val cancelBtnTxt = json.getString("cancelBtnTxt")

                    AlertDialog.Builder(this)
                            .setTitle(msgTitle)
                            .setMessage(msgContent)
                            .setNegativeButton(cancelBtnTxt) { di, _ ->
                                di.dismiss()
                                // The reply sends back the dialog's msgID plus a choice flag:
                                // "#@0" for cancel here and "#@1" for confirm below.
                                sendMsgToUnity("10300", "$msgId" + "#@0")
                            }
                            .setPositiveButton(confirmBtnTxt) { di, _ ->
                                di.dismiss()
                                sendMsgToUnity("10300", "$msgId" + "#@1")
                            }
                            .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        // Any command not returned above, including unknown ones, goes to handleMsg on the UI
        // thread, whichever thread delivered the message.
        runOnUiThread { handleMsg(command, params) }
    }
}
