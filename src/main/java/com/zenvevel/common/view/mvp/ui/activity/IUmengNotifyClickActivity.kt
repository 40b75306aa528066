package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.MsgUtil
import org.json.JSONObject

/**
 * Opened when a push notification is tapped. The message travels as JSON text in the "body" extra;
 * MsgUtil decides which screen it opens, and this screen closes at once.
 */
class IUmengNotifyClickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val body = intent.getStringExtra("body")
        val json = if (body.isNullOrBlank()) null else try {
            JSONObject(body)
        } catch (e: Exception) {
            AppLog.e("推送消息解析失败：$body")
            null
        }
        MsgUtil.onMsgClickDeal(this, json)
        finish()
    }
}
