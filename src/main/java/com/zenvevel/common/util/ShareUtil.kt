package com.zenvevel.common.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares through the system share sheet, aimed straight at WeChat, WeChat Moments or QQ when that
 * app is installed, and offered to every app that takes the content otherwise.
 */
object ShareUtil {

    private const val PACKAGE_WEIXIN = "com.tencent.mm"
    private const val PACKAGE_QQ = "com.tencent.mobileqq"

    /**
     * Shares the picture file at picPath. platform is "WEIXIN", "WEIXIN_CIRCLE" or "QQ".
     */
    fun shareToSystem(activity: Activity, platform: String, picPath: String) {
        val file = File(picPath)
        if (!file.exists()) {
            ToastUtil.show(activity, "分享的图片不存在")
            return
        }
        val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(activity, aim(activity, intent, platform), "分享图片")
    }

    /**
     * Shares plain text with a subject. platform as in shareToSystem.
     */
    fun shareTextContent(activity: Activity, title: String, content: String, platform: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, content)
        start(activity, aim(activity, intent, platform), title)
    }

    /**
     * Points the intent at the platform's share screen when the app is installed; Moments has
     * its own screen inside WeChat.
     */
    private fun aim(activity: Activity, intent: Intent, platform: String): Intent {
        val packageName = when (platform) {
            "WEIXIN", "WEIXIN_CIRCLE" -> PACKAGE_WEIXIN
            "QQ" -> PACKAGE_QQ
            else -> return intent
        }
        if (!isInstalled(activity, packageName)) return intent
        if (platform == "WEIXIN_CIRCLE") {
            intent.component = ComponentName(PACKAGE_WEIXIN, "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        } else {
            intent.setPackage(packageName)
        }
        return intent
    }

    private fun start(activity: Activity, intent: Intent, chooserTitle: String) {
        try {
            if (intent.component != null || intent.`package` != null) {
                activity.startActivity(intent)
            } else {
                activity.startActivity(Intent.createChooser(intent, chooserTitle))
            }
        } catch (e: Exception) {
            AppLog.e("share failed: ${e.message}")
            ToastUtil.show(activity, "分享失败")
        }
    }

    private fun isInstalled(activity: Activity, packageName: String): Boolean = try {
        activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }
}
