/*
 * Follows the scan path from SettingActivity. With storage and camera permissions granted, the
 * scan button starts CaptureActivity for a result. A faked result carrying codedContent makes
 * SettingActivity start ScanResultActivity, and that page loads the scanned link in its WebView
 * with gd=gdapp added to the query.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zenvevel.common.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ScanResultActivityTest : AppTest() {

    @Test
    fun theScannedLinkOpensInTheResultPage() {
        // The permissions are granted first so that the scan click starts CaptureActivity in this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnScan).performClick()
        val scan = shadowOf(settings).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)

        // receiveResult hands the intent to SettingActivity as if CaptureActivity had returned it.
        shadowOf(settings).receiveResult(
            scan.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", "https://h5.example/check?id=42")
        )
        val result = shadowOf(settings).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, result.component!!.className)

        val page = Robolectric.buildActivity(ScanResultActivity::class.java, result).setup().get()

        // The scanned link already has a query, so the extra parameter is joined with "&".
        assertEquals("https://h5.example/check?id=42&gd=gdapp", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
