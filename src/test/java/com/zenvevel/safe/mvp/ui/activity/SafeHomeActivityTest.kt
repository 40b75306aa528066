/*
 * Checks the safety home for an accountLevel 1 account with ProjectIds "11,12" and query rights on
 * GasDetectSensorRecord and SafeDrill. It waits for the three tabs and checks the summary pie
 * chart built from QuerySafeStat. It then uses clickTile to switch to the monitoring and
 * production tabs, opens one tile on each, and checks which activity each tile starts.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.jess.arms.utils.DataHelper
import com.zenvevel.safe.R
import com.zenvevel.safe.gas.mvp.ui.activity.GasActivity
import com.zenvevel.safe.mvp.ui.fragment.DynamicMonitoringFragment
import com.zenvevel.safe.mvp.ui.fragment.ProductionManagementFragment
import com.zenvevel.safe.production.mvp.ui.activity.SecurityDrillActivity
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SafeHomeActivityTest : AppTest() {

    /** Shows the home's tab [index] and clicks its tile [tile] once the tab's [count] tiles are laid out. */
    private fun SafeHomeActivity.clickTile(index: Int, type: Class<*>, count: Int, tile: Int) {
        findViewById<ViewPager>(R.id.viewPager).currentItem = index
        waitUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        val tiles = supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.listView)
        // The click waits until exactly count tiles are laid out, so a tile is only clicked once
        // the expected set is showing; tile is a zero-based index into them.
        waitUntil { tiles.childCount == count }
        tiles.getChildAt(tile).performClick()
        // Returns once an activity start is queued, leaving the caller to take it.
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    }

    @Test
    fun theHomeSumsUpTheProjectsAndOpensTheMonitoringTools() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"GasDetectSensorRecord","action_list":["query"]},{"module_parent_eng":"SafeDrill","action_list":["query"]}],"total_count":2,"total_pages":1}}""")
        // Two rows, SafeCommunicate with 2 and SafeEducation with 5, must give two pie entries.
        answer("QuerySafeStat", page("""{"education_type":"SafeCommunicate","safe_counts":2},{"education_type":"SafeEducation","safe_counts":5}""", 2))

        val home = Robolectric.buildActivity(SafeHomeActivity::class.java).setup().get()
        // The tabs appear only after loading, so their count is awaited before the titles are
        // compared.
        waitUntil { home.findViewById<View>(R.id.tabLayout).shownTexts().size == 3 }
        assertEquals(listOf("安全汇总", "动态监控", "生产管理"), home.findViewById<View>(R.id.tabLayout).shownTexts())
        assertEquals("安全管理", home.findViewById<android.widget.TextView>(R.id.toolbar_title).text)
        // The summary: one slice for each kind of education the server counted.
        waitUntil { home.findViewById<PieChart>(R.id.chartEdu).data != null }
        assertEquals(2, home.findViewById<PieChart>(R.id.chartEdu).data.getDataSetByIndex(0).entryCount)
        // At accountLevel 1 the stored ProjectIds "11,12" go out as organ_nodes.
        assertTrue(server.lastCall("QuerySafeStat").body.contains("\"organ_nodes\":\"11,12\""))

        // 动态监控: the fourth tile is the gas detection this account may see.
        home.clickTile(1, DynamicMonitoringFragment::class.java, 5, 3)
        // nextStartedActivity takes the start off the queue, so the next clickTile waits for a
        // fresh one.
        assertEquals(GasActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // 生产管理: the third tile is the drills, which this account may see too.
        home.clickTile(2, ProductionManagementFragment::class.java, 4, 2)
        assertEquals(SecurityDrillActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
