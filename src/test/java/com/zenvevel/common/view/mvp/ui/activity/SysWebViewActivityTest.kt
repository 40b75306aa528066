/*
 * Checks the agreement row in SettingActivity: its click starts SysWebViewActivity. That activity,
 * built from the captured intent, loads Constans.REGISTER_PROTOCOL in its WebView and shows the
 * agreement title in the toolbar.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.config.Constans
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SysWebViewActivityTest : AppTest() {

    @Test
    fun theAgreementRowOpensItsPageWithItsTitle() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnProtocol).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(SysWebViewActivity::class.java.name, intent.component!!.className)

        val web = Robolectric.buildActivity(SysWebViewActivity::class.java, intent).setup().get()

        // lastLoadedUrl is the last url the WebView shadow recorded, so this checks the load call,
        // not the page content.
        assertEquals(Constans.REGISTER_PROTOCOL, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
