/*
 * Base activity that hosts a UnityPlayer and carries messages between Android and the Unity scene.
 * It forwards lifecycle, memory, focus, configuration and input events to the player. It sends
 * strings of the form command or command#@params to the ExecuteCommand method of the RootManager
 * object. Unity calls back through _ExecuteCommand, which answers a few commands itself and hands
 * every other command to the subclass's handleMsg. The player is created in onCreate, and the
 * input methods dereference it with !!.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.content.res.Configuration
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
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

    protected var mUnityPlayer: UnityPlayer? = null
    /**
     * Sent as config_gis in the reply to command 1, and it stays empty unless a subclass assigns
     * it.
     */
    protected var project_config_gis: String = ""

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
        // Only this one trim level calls lowMemory on the player, and other levels do nothing
        // beyond the base call.
        if (level == 15) {
            mUnityPlayer?.lowMemory()
        }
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
        // ACTION_MULTIPLE events go straight to the player. Other key events take normal dispatch,
        // which reaches onKeyDown or onKeyUp, and those inject them too.
        return if (event.action == KeyEvent.ACTION_MULTIPLE) {
            mUnityPlayer!!.injectEvent(event)
        } else super.dispatchKeyEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return mUnityPlayer!!.injectEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mUnityPlayer?.quit()
        } catch (e: Exception) {
        }
        // 杀死当前进程
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it instead of the one that started
        // the activity.
        setIntent(intent)
    }

    /**
     * The title feature must be requested before any content is set, so it comes first here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.RGBX_8888)
        // 加入到管理类中
        AppManager.getAppManager().addActivity(this)
        // Assigned before super.onCreate, so the player already exists while that call runs.
        mUnityPlayer = UnityPlayer(this)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }

    protected fun back() {
        finish()
    }

    /**
     * Removes the user, UserId and password entries, then shows a tip, opens LoginActivity and
     * finishes. Any exception from the toast, start or finish is swallowed.
     */
    private fun toLogin() {
        // 清除登录信息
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

    /**
     * 向 unity 发送命令
     * @param command 命令
     * @param params 命令参数
     */
    protected fun sendMsgToUnity(command: String, params: String? = null) {
        // 以“#@”为分割符
        val sb = StringBuilder()
        sb.append(command)
        // Null and empty params both send the bare command. For example, ("3", "{}") sends
        // "3#@{}", while ("8") sends "8".
        if (params == null || params.isEmpty()) {  /*没有参数*/
        } else {
            sb.append("#@")
            sb.append(params)
        }

        AppLog.e("向unity发送消息：$sb")
        UnityPlayer.UnitySendMessage("RootManager", "ExecuteCommand", sb.toString())
    }

    protected fun reSetCamera() {
        sendMsgToUnity("8")
    }

    /**
     * 接收 unity 的命令
     * @param msg
     */
    @Throws(JSONException::class)
    fun _ExecuteCommand(msg: String) {
        // 接收 unity 发过来的消息
        AppLog.e("接收Unity消息：$msg")
        val parts = msg.split("#@")
        val command = parts[0]//命令
        // Params are everything after the first separator, not only the second part, so "5#@a#@b"
        // gives command "5" and params "a#@b". With no separator, params is null.
        val params: String? = if (parts.size > 1) msg.substring(command.length + 2) else null//命令参数

        when (command) {
            "0" -> sendMsgToUnity("0", "https://assets.example/bundle")//请求AssetBundle下载域名
            "1" -> {//请求账号、机构信息
                // userid comes from the stored UserId string, while organ_node and account_id are
                // read as integers from the permission_node_id and accountId entries. The reply
                // goes back under command 3, not 1.
                val json = JSONObject()
                json.put("userid", DataHelper.getStringSF(baseContext, "UserId"))
                json.put("platform", 4)
                json.put("config_gis", project_config_gis)
                json.put("organ_node", DataHelper.getIntergerSF(this, "permission_node_id"))
                json.put("account_id", DataHelper.getIntergerSF(this, "accountId"))
                sendMsgToUnity("3", json.toString(0))//返回账号信息
            }
            "4" -> toLogin()//返回登录界面
            "6001" -> back()
            else -> handleMsg(command, params)
        }
    }

    /**
     * Receives every command that _ExecuteCommand does not handle itself, with params null when
     * the message had no separator.
     */
    abstract fun handleMsg(command: String, params: String? = null)
}
