/*
 * Exercises the monitoring measure screen, reached through the /jklc/JklcActivity route, using one
 * organ, one part and point, and one measure scripted in @Before. open starts the activity from
 * the route's intent and waits for its pager adapter. tab moves the pager without animation and
 * returns the root view of the resumed fragment of the given class. The tests check the list tab's
 * requests and row, the chart tab's four series and axis, and, for an account with update and
 * delete rights, the confirmed delete and the edit screen. Every test finishes its activity at the
 * end.
 */
package com.zenvevel.jklc.mvp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.Entity
import com.zenvevel.jklc.R
import com.zenvevel.jklc.mvp.ui.fragment.JklcChartFragmentFragment
import com.zenvevel.jklc.mvp.ui.fragment.JklcExcelFragmentFragment
import com.zenvevel.projectmanage.assertShows
import com.zenvevel.projectmanage.page
import com.zenvevel.projectmanage.rowsOf
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class JklcActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun measures() {
        // ProjectIds "11" matches organ_id 11 in the QueryOrgan reply and mo_me_organ_id_un 11 in
        // the measure request.
        DataHelper.setStringSF(app, "ProjectIds", "11")
        answer("QueryOrgan", page("""{"organ":"一号线项目","organ_id":11}"""))
        // There is a single part with a single point, so they are also the first part and point.
        answer("QuerySafeMonitorMeasurePartOrPoint", page("""{"mo_me_part":"基坑北侧","mo_me_point":"JC-01"}"""))
        // Measure 91: its totals 4.7, -3.5, 12 and 5.86 are the chart's values, and its
        // first-period label, date, weather, x, dif_x and total_x appear in the list row.
        answer("QuerySafeMonitorMeasure", page("""{"monitor_measure_id":91,"mo_me_seq_string":"第1期","mo_me_time":"2026-12-05","mo_me_weather":"晴",
            "mo_me_x":"10.0012","mo_me_y":"20.0005","mo_me_z":"5.0001","mo_me_dif_x":"1.2","mo_me_total_x":"4.7","mo_me_total_y":"-3.5",
            "mo_me_total_z":"12","mo_me_total_m":"5.86"}"""))
    }

    private fun open(): JklcActivity {
        // newIntent may return null, hence the ?.; the intent it started is then read back from
        // the shadow application.
        NavigateUtil.newIntent("/jklc/JklcActivity")?.navigation(app)
        val activity = Robolectric.buildActivity(JklcActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Tabs are picked only after this wait, once the pager has its adapter.
        waitUntil { activity.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        return activity
    }

    private fun tab(activity: JklcActivity, index: Int, kind: Class<out Fragment>): View {
        // false turns off the smooth scroll, so the page changes at once.
        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index, false)
        // Waits until a fragment of that class is resumed, so its view exists and is on screen.
        waitUntil { activity.supportFragmentManager.fragments.any { kind.isInstance(it) && it.isResumed } }
        // first would throw if no fragment matched, which the wait above rules out.
        return activity.supportFragmentManager.fragments.first { kind.isInstance(it) }.requireView()
    }

    @Test
    fun theRouteListsTheMeasuresOfTheFirstPartAndPointOfTheMonth() {
        val activity = open()
        val excel = tab(activity, 0, JklcExcelFragmentFragment::class.java)
        // The list loads when it opens and again once the first part and point are filled in.
        waitUntil { server.lastCall("QuerySafeMonitorMeasure")?.body?.contains("\"mo_me_point\":\"JC-01\"") == true }
        val rows = rowsOf(excel.findViewById(R.id.listView))
        assertEquals("基坑北侧", excel.findViewById<TextView>(R.id.tvUnitProject).text.toString())
        assertEquals("JC-01", excel.findViewById<TextView>(R.id.tvPointName).text.toString())
        assertShows(rows, listOf("第1期", "2026-12-05", "晴", "10.0012", "1.2", "4.7"))
        // Parts are asked for the project, then the points of the first part, then its measures.
        assertTrue(server.calls("QuerySafeMonitorMeasurePartOrPoint").first().body.contains("\"query_type\":2"))
        val body = server.lastCall("QuerySafeMonitorMeasure").body
        // Only the prefix "20 of mo_me_month is checked, so the test does not depend on the month
        // it runs in.
        assertTrue(body, body.contains("\"mo_me_organ_id_un\":11") && body.contains("\"mo_me_part\":\"基坑北侧\"")
            && body.contains("\"mo_me_point\":\"JC-01\"") && body.contains("\"mo_me_month\":\"20"))
        activity.finish()
    }

    @Test
    fun theChartTabDrawsTheFourCumulativeSeriesOfThePoint() {
        val activity = open()
        val chart = tab(activity, 1, JklcChartFragmentFragment::class.java).findViewById<LineChart>(R.id.chartView)
        waitUntil { chart.data != null }
        // The series are ordered X, Y, resultant, Z: total_x 4.7, total_y -3.5, total_m 5.86 and
        // total_z 12, each read from its first entry.
        assertEquals(listOf(4.7f, -3.5f, 5.86f, 12f), (0 until 4).map { chart.data.getDataSetByIndex(it).getEntryForIndex(0).y })
        // The axis reaches past the largest magnitude (12) to the next step of its leading digit.
        assertEquals(20f, chart.axisLeft.axisMaximum)
        activity.finish()
    }

    @Test
    fun aProjectUserDeletesARowAfterAskingAndEditsOne() {
        // Level 2 together with a Project entry for organ 11 makes this a project account.
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.saveDeviceData(app, "Project", Gson().fromJson("""{"organ_id_union":11,"organ":"一号线项目"}""", Entity.AccountProject::class.java))
        // The rights reply lists query, update and delete for SafeMonitorMeasure; its list sits
        // under data, not ext.
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"SafeMonitorMeasure","action_list":["query","update","delete"]}],"total_count":1,"total_pages":1}}""")
        val activity = open()
        // With these rights tvRight is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvRight).visibility)
        val row = rowsOf(tab(activity, 0, JklcExcelFragmentFragment::class.java).findViewById(R.id.listView)).getChildAt(0)
        row.findViewById<View>(R.id.btnDel).performClick()
        // The delete asks first: the dialog's btnDetermine is found through the window's decor
        // view, and clicking it sends DelSafeMonitorMeasure.
        waitUntil { activity.window.decorView.findViewById<View>(R.id.btnDetermine) != null }
        activity.window.decorView.findViewById<View>(R.id.btnDetermine).performClick()
        waitUntil { server.calls("DelSafeMonitorMeasure").isNotEmpty() }
        assertTrue(server.lastCall("DelSafeMonitorMeasure").body.contains("\"monitor_measure_id\":91"))

        row.findViewById<View>(R.id.btnEdit).performClick()
        // peek leaves the intent in place, so nextStartedActivity can take it on the next line.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(JklcAddActivity::class.java.name, edit.component!!.className)
        // The record is passed as a parcelable JklcE under "data" and keeps monitor_measure_id 91.
        assertEquals(91, edit.getParcelableExtra<com.zenvevel.jklc.Entity.JklcE>("data")!!.monitor_measure_id)
        activity.finish()
    }
}
