/*
 * Exercises SettingActivity's sign-out, cache clearing, and background and battery rows. The
 * sign-out test stores account fields through DataHelper, confirms in the dialog, and checks the
 * Logout body, the started login screen, and which stored values were cleared or kept. The cache
 * test writes a file before the activity is built so the size label counts it at startup. click
 * looks ids up from the window's decor view, which also finds the confirm views tvContent and
 * btnDetermine used here.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.R
import com.zenvevel.testsupport.AppTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SettingActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun SettingActivity.click(id: Int) = window.decorView.findViewById<View>(id).performClick()

    @Test
    fun signOutTellsTheServerClearsTheAccountAndOpensLogin() {
        DataHelper.setStringSF(app, "account", "13800000001")
        DataHelper.setIntergerSF(app, "accountId", 1001)
        DataHelper.setStringSF(app, "organ", "一分部")
        DataHelper.setStringSF(app, "userName", "张工")
        DataHelper.setStringSF(app, "UserId", "u1001")
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The name label joins the stored organ and user name with a hyphen.
        assertEquals("一分部-张工", activity.findViewById<TextView>(R.id.tvName).text.toString())

        activity.click(R.id.btnOutLogin)
        assertEquals("是否退出当前账号？", activity.window.decorView.findViewById<TextView>(R.id.tvContent).text.toString())
        activity.click(R.id.btnDetermine)
        // Logout runs asynchronously, so the test waits until a screen has been started.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertTrue(server.lastCall("Logout").body.contains("\"account_id\":1001"))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // After sign-out the UserId string reads null, and the project and level ints both read
        // -1.
        assertNull(DataHelper.getStringSF(app, "UserId"))
        assertEquals(-1, DataHelper.getIntergerSF(app, "ProjectOrganIdUnion"))
        assertEquals(-1, DataHelper.getIntergerSF(app, "accountLevel"))
        // The login screen offers the last account again.
        assertEquals("13800000001", DataHelper.getStringSF(app, "account"))
    }

    @Test
    fun clearCacheAndTheBackgroundRows() {
        // 1536 bytes is 1.5 × 1024, which the label shows as "1.50KB" with two decimals.
        File(app.cacheDir, "img").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(1536))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val tvCache = activity.findViewById<TextView>(R.id.tvCache)
        assertEquals("1.50KB", tvCache.text.toString())

        activity.click(R.id.btnClearCache)
        assertEquals("0B", tvCache.text.toString())
        // Clearing empties the whole cache directory, including the img folder created above.
        assertEquals(0, app.cacheDir.listFiles()!!.size)

        // The app is not exempt from battery optimisation, so the row that asks for it shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.batteryRl).visibility)
        // The background row asks for the battery-optimisation exemption directly.
        activity.click(R.id.backgroundRl)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        // The battery row starts nothing by itself. Only btnDetermine in its dialog opens this
        // app's details page in system settings.
        activity.click(R.id.batteryRl)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        activity.click(R.id.btnDetermine)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
