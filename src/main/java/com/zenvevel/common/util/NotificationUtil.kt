package com.zenvevel.common.util

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.zenvevel.common.R

object NotificationUtil {

    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Asks whether to open the app's notification settings. Going there starts the settings page
     * for result with requestCode, so the activity can check again when the user comes back;
     * declining (or a device without such a page) calls onCancel.
     */
    fun toSetting(activity: Activity, requestCode: Int, onCancel: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.notification_open_tip)
            .setCancelable(false)
            .setPositiveButton(R.string.notification_to_setting) { _, _ ->
                try {
                    activity.startActivityForResult(settingsIntent(activity), requestCode)
                } catch (e: Exception) {
                    AppLog.e("open notification setting failed: ${e.message}")
                    onCancel()
                }
            }
            .setNegativeButton(R.string.notification_cancel) { _, _ -> onCancel() }
            .show()
    }

    private fun settingsIntent(context: Context): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
}
