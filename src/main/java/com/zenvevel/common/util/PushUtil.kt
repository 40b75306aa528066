package com.zenvevel.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

/**
 * Keeps the app able to receive messages in the background: the battery-optimisation white list
 * and the system page where background running is allowed. No push service is linked in this
 * build, so these only concern the system settings.
 */
object PushUtil {

    /**
     * True when the system exempts the app from battery optimisation; always true before
     * Android 6, which has none.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Asks the system to put the app on the battery-optimisation white list. The manifest must
     * hold REQUEST_IGNORE_BATTERY_OPTIMIZATIONS for the request page to open.
     */
    @SuppressLint("BatteryLife")
    fun requestWhiteList(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:" + activity.packageName))
        start(activity, intent)
    }

    /**
     * Opens the app's system settings page, where background running and auto start are
     * allowed.
     */
    fun requestBackstagePower(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        start(activity, intent)
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppLog.e("open setting failed: ${e.message}")
            ToastUtil.show(activity, "无法打开系统设置页面")
        }
    }
}
