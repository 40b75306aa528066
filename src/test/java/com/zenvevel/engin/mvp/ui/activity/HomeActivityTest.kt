/*
 * Checks the engineering module's home screen. The screen must be reachable through its router
 * path and must show its menu. A menu item opens its screen only when the account's rights allow
 * it, and role 1 is refused the linkage monthly report. Rights come from the answered
 * QueryPrivateAction request, and its body is checked for the stored account id.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.engin.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeActivityTest : AppTest() {

    /**
     * The account holds only the query right of ProjectReportEngineeringMain, and that right is
     * enough to open 班组计量.
     */
    @Test
    fun theRouteOpensTheMenuAndAnItemOpensItsScreenWhenPermitted() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountId", 7)
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"ProjectReportEngineeringMain","action_list":["query"]}],"total_count":1,"total_pages":1}}""")
        // As the app's home page opens it.
        val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Resolves the path through the router and starts the resulting activity from a plain
        // launcher, as the app's home page does.
        NavigateUtil.newIntent("/engin/HomeActivity")?.navigation(launcher)
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        assertEquals("工程管理", home.findViewById<TextView>(R.id.toolbar_title).text)
        val menu = home.findViewById<RecyclerView>(R.id.listAllEngin)
        // The adapter holds 8 items; only the first five texts are compared.
        assertEquals(8, menu.adapter!!.itemCount)
        assertEquals(listOf("联动月报", "联动月报表", "计量管理", "班组计量", "合同支付"), menu.shownTexts().take(5))

        // 班组计量 needs the query right of ProjectReportEngineeringMain, which the account holds.
        menu.getChildAt(3).performClick()
        // The rights check is a server call, so the screen starts only after the answer arrives.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TeamMeasureActivity::class.java.name, opened.component!!.className)
        // The opened list gets showType 0.
        assertEquals(0, opened.getIntExtra("showType", -1))
        assertTrue(server.lastCall("QueryPrivateAction").body.contains("\"account_id\":7"))
    }

    /**
     * With Role 1 stored, tapping the second menu item shows a toast and starts nothing. Both are
     * asserted at once, so the refusal needs no server call.
     */
    @Test
    fun roleOneIsRefusedTheLinkageMonthlyReport() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "Role", 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<RecyclerView>(R.id.listAllEngin).getChildAt(1).performClick()
        assertEquals("您没有查看权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).peekNextStartedActivity())
    }
}
