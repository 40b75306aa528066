package com.zenvevel.common.util.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.util.AppLog

/**
 * Runtime permissions. When every permission asked for is already held, onGranted runs at once;
 * otherwise the system dialog is shown and, when it closes, onGranted runs if all were granted
 * and onFail if any was refused.
 */
object PermissionUtil {

    private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val LOCATE = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    interface PermissionCallBack {
        fun onGranted()

        fun onFail()
    }

    fun requestPermission(activity: FragmentActivity, callBack: PermissionCallBack, vararg permissions: String) {
        request(activity, activity.supportFragmentManager, callBack, permissions)
    }

    /**
     * The request is made for the fragment's activity; the fragment must be attached.
     */
    fun requestPermission(fragment: Fragment, callBack: PermissionCallBack, vararg permissions: String) {
        request(fragment.requireContext(), fragment.childFragmentManager, callBack, permissions)
    }

    fun requestStorage(activity: FragmentActivity, callBack: PermissionCallBack) = requestPermission(activity, callBack, *STORAGE)

    fun requestStorage(fragment: Fragment, callBack: PermissionCallBack) = requestPermission(fragment, callBack, *STORAGE)

    fun requestLocate(activity: FragmentActivity, callBack: PermissionCallBack) = requestPermission(activity, callBack, *LOCATE)

    fun requestStorageLocate(activity: FragmentActivity, callBack: PermissionCallBack) =
        requestPermission(activity, callBack, *STORAGE, *LOCATE)

    /**
     * Opens the app's system settings page, where the user can grant what was refused. The page is
     * started for result with requestCode, so the caller can ask again when the user returns.
     */
    fun toSetPage(activity: Activity, requestCode: Int) {
        try {
            activity.startActivityForResult(settingsIntent(activity), requestCode)
        } catch (e: Exception) {
            AppLog.e("open permission setting failed: ${e.message}")
        }
    }

    fun toSetPage(fragment: Fragment, requestCode: Int) {
        try {
            fragment.startActivityForResult(settingsIntent(fragment.requireContext()), requestCode)
        } catch (e: Exception) {
            AppLog.e("open permission setting failed: ${e.message}")
        }
    }

    private fun settingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.packageName, null))

    private fun request(context: Context, fragmentManager: FragmentManager, callBack: PermissionCallBack, permissions: Array<out String>) {
        val missing = permissions.distinct().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBack.onGranted()
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.callBack = callBack
        fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss()
    }

    /**
     * Invisible fragment that asks for the permissions once it is created and removes itself when
     * the answer comes. One is added per request.
     */
    class PermissionFragment : Fragment() {

        internal var permissions: Array<String> = emptyArray()
        internal var callBack: PermissionCallBack? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after a configuration change or process death there is no caller to
            // answer any more.
            if (callBack == null || permissions.isEmpty()) {
                remove()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val answer = callBack
            callBack = null
            remove()
            if (granted) answer?.onGranted() else answer?.onFail()
        }

        private fun remove() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "PermissionUtil"
            private const val REQUEST_CODE = 0x5e1
        }
    }
}
