/*
 * Tests the monitoring-measure screens. The @Before step answers the organ, part-or-point and
 * measure queries, each with one row, so the list, the chart and the add or edit form all work
 * from measure 91 at part 基坑北侧 and point JC-01. projectUser adds an account level, a stored
 * project and module grants for the form tests. The list opens the form from its own buttons, and
 * each test builds that form from the started intent. Form values are read as texts and checked
 * against figures reckoned from the point's last measure.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcChartFragment
import com.zenvevel.projectmanage.page
import com.zenvevel.projectmanage.rowsOf
import com.zenvevel.testsupport.AppTest
import com.zenvevel.projectmanage.assertShows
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
        // The stored project 11 matches the organ_id of the canned organ reply below.
        DataHelper.setStringSF(app, "ProjectIds", "11")
        answer("QueryOrgan", page("""{"organ":"一号线项目","organ_id":11}"""))
        // Every part-or-point query gets the same single row, so the first part and first point
        // are 基坑北侧 and JC-01.
        answer("QuerySafeMonitorMeasurePartOrPoint", page("""{"mo_me_part":"基坑北侧","mo_me_point":"JC-01"}"""))
        // Measure 91 is sequence 4, with cumulative X 3.5, Y -1.0, Z 2.0 and resultant 3.6401; the
        // form reckons new values from these as the point's last measure.
        answer("QuerySafeMonitorMeasure", page("""{"monitor_measure_id":91,"mo_me_seq":4,"mo_me_seq_string":"第4期","mo_me_time":"2026-12-05","mo_me_weather":"晴",
            "mo_me_x":"10.0000","mo_me_y":"20.0000","mo_me_z":"5.0000","mo_me_dif_x":"0.5","mo_me_total_x":"3.5","mo_me_total_y":"-1.0",
            "mo_me_total_z":"2.0","mo_me_total_m":"3.6401"}"""))
    }

    /**
     * Returns the list only after the pager adapter is set, because the adapter is not yet there
     * when setup returns.
     */
    private fun open(): JklcActivity = Robolectric.buildActivity(JklcActivity::class.java).setup().get().also { activity ->
        waitUntil { activity.findViewById<ViewPager>(R.id.viewPager).adapter != null }
    }

    @Test
    fun theMeasuresOfTheFirstPartAndPointAreListed() {
        val activity = open()
        // The list loads when it opens and again once the first part and point are filled in.
        waitUntil { server.lastCall("QuerySafeMonitorMeasure")?.body?.contains("\"mo_me_point\":\"JC-01\"") == true }
        val rows = rowsOf(activity.findViewById(R.id.listView))
        val page = activity.findViewById<ViewPager>(R.id.viewPager)
        // The part and point fields are looked up under the pager, so they belong to the list
        // page.
        assertEquals("基坑北侧", page.findViewById<TextView>(R.id.tvUnitProject).text.toString())
        assertEquals("JC-01", page.findViewById<TextView>(R.id.tvPointName).text.toString())
        assertShows(rows, listOf("第4期", "2026-12-05", "晴", "10.0000", "0.5", "3.5"))
        // Parts are asked for the project, then the points of the first part, then its measures.
        assertTrue(server.calls("QuerySafeMonitorMeasurePartOrPoint").first().body.contains("\"query_type\":2"))
        val body = server.lastCall("QuerySafeMonitorMeasure").body
        // Project 11 goes out as mo_me_organ_id_un together with the chosen part and point.
        assertTrue(body, body.contains("\"mo_me_organ_id_un\":11") && body.contains("\"mo_me_part\":\"基坑北侧\"") && body.contains("\"mo_me_point\":\"JC-01\""))
        activity.finish()
    }

    @Test
    fun theChartTabDrawsTheFourCumulativeSeriesOfThePoint() {
        val activity = open()
        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil { activity.supportFragmentManager.fragments.any { it is JklcChartFragment && it.isResumed } }
        // The chart fragment is found among all fragments, and its chart is read only after its
        // data is set.
        val chart = activity.supportFragmentManager.fragments.first { it is JklcChartFragment }.requireView().findViewById<LineChart>(R.id.chartView)
        waitUntil { chart.data != null }
        // x, y, resultant and z, in the order the lines are added.
        assertEquals(listOf(3.5f, -1f, 3.6401f, 2f), (0 until 4).map { chart.data.getDataSetByIndex(it).getEntryForIndex(0).y })
        // The axis reaches past the largest magnitude (3.64) to the next step of its leading digit.
        assertEquals(4f, chart.axisLeft.axisMaximum)
        val body = server.lastCall("QuerySafeMonitorMeasure").body
        // The chart asks for page 1 of the same part and point.
        assertTrue(body, body.contains("\"mo_me_part\":\"基坑北侧\"") && body.contains("\"mo_me_point\":\"JC-01\"") && body.contains("\"page\":1"))
        activity.finish()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Chooses [value] in a part or point drop-down, as a tap on its entry does. */
    private fun View.pick(id: Int, value: String) = findViewById<AutoCompleteTextView>(id).run {
        setText(value)
        // After setText, the listener fires with position 0 and null views, so the text set above
        // is the chosen value.
        onItemClickListener.onItemClick(null, null, 0, 0)
    }

    /** A user of project 11 allowed [actions] on the measures. */
    private fun projectUser(actions: String) {
        // Level 2 and the stored Project entity give the account its project 11, which the form
        // shows without asking.
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.saveDeviceData(app, "Project", Gson().fromJson("""{"organ_id_union":11,"organ":"一号线项目"}""", Entity.AccountProject::class.java))
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"SafeMonitorMeasure","action_list":[$actions]}],"total_count":1,"total_pages":1}}""")
    }

    @Test
    fun aProjectUserUploadsAMeasureReckonedFromThePointsLastOne() {
        projectUser(""""query","upload"""")
        val list = open()
        // tvRight on the list starts the add form, and the started intent is then built into a
        // real activity.
        list.findViewById<View>(R.id.tvRight).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val add = Robolectric.buildActivity(JklcAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val form = add.window.decorView
        // The project comes with the account; the part and point are chosen first, then the readings typed.
        assertEquals("一号线项目", form.text(R.id.tvProject))
        form.pick(R.id.tvUnitProject, "基坑北侧")
        form.pick(R.id.tvPointName, "JC-01")
        // A query with page_size 1 fetches the point's last measure, the base for the derived
        // fields.
        waitUntil { server.calls("QuerySafeMonitorMeasure").any { it.body.contains("\"page_size\":1") } }
        mapOf(R.id.tvX1 to "10.0012", R.id.tvY1 to "19.9990", R.id.tvZ1 to "5.0030").forEach { (id, v) -> add.findViewById<EditText>(id).setText(v) }
        // Waits for the resultant, the last field to fill. For X: (10.0012 − 10.0000) × 1000 =
        // 1.2, and 1.2 + 3.5 = 4.7. The daily resultant is √(1.2² + 1.0²) = 1.562, and the
        // cumulative one is √(4.7² + 2.0²) = 5.1078.
        waitUntil { form.text(R.id.tvWY3).isNotEmpty() }
        // Daily = (reading - last reading) x 1000, cumulative = daily + last cumulative; the resultants take X and Y.
        assertEquals(listOf("1.2", "-1.0", "3.0", "4.7", "-2.0", "5.0", "1.562", "5.1078"),
            listOf(R.id.tvX2, R.id.tvY2, R.id.tvZ2, R.id.tvX3, R.id.tvY3, R.id.tvZ3, R.id.tvWY2, R.id.tvWY3).map { form.text(it) })

        // Weather is set after the readings and plays no part in the derived values.
        add.findViewById<TextView>(R.id.tvWeather).text = "雨"
        add.findViewById<View>(R.id.tvRight).performClick()
        waitUntil { server.calls("UploadSafeMonitorMeasure").isNotEmpty() }
        val sent = server.lastCall("UploadSafeMonitorMeasure").body
        // mo_me_seq 5 is the last measure's sequence 4 plus one.
        listOf("\"mo_me_organ_id_un\":11", "\"mo_me_part\":\"基坑北侧\"", "\"mo_me_point\":\"JC-01\"", "\"mo_me_x\":\"10.0012\"",
            "\"mo_me_dif_x\":\"1.2\"", "\"mo_me_total_m\":\"5.1078\"", "\"mo_me_seq\":5", "\"mo_me_weather\":\"雨\"")
            .forEach { assertTrue(sent, sent.contains(it)) }
        // After the upload the form finishes itself, which this wait confirms.
        waitUntil { add.isFinishing }
        list.finish()
    }

    @Test
    fun aProjectUsersNewMeasureListsThePartsOfTheAccountsProject() {
        projectUser(""""query","upload"""")
        val list = open()
        // The list's own parts and points are in before the form opens.
        waitUntil { server.lastCall("QuerySafeMonitorMeasure")?.body?.contains("\"mo_me_point\":\"JC-01\"") == true }
        list.findViewById<View>(R.id.tvRight).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        // Counts the part queries the list has made so far, so the call at index before is the
        // form's own first query.
        val before = server.calls("QuerySafeMonitorMeasurePartOrPoint").size
        val add = Robolectric.buildActivity(JklcAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil { server.calls("QuerySafeMonitorMeasurePartOrPoint").size > before }
        val asked = server.calls("QuerySafeMonitorMeasurePartOrPoint")[before].body
        assertTrue(asked, asked.contains("\"query_type\":2") && asked.contains("\"mo_me_organ_id_un\":11"))
        add.finish()
        list.finish()
    }

    @Test
    fun aRowIsDeletedOrEditedKeepingItsSequence() {
        projectUser(""""query","update","delete"""")
        val list = open()
        // rowsOf returns the recycler, and its first child is measure 91.
        val row = rowsOf(list.findViewById(R.id.listView)).getChildAt(0)
        row.findViewById<View>(R.id.btnDel).performClick()
        waitUntil { server.calls("DelSafeMonitorMeasure").isNotEmpty() }
        // The delete request carries the row's monitor_measure_id, 91.
        assertTrue(server.lastCall("DelSafeMonitorMeasure").body.contains("\"monitor_measure_id\":91"))

        // The edit button is clicked on the same row view after the delete was sent.
        row.findViewById<View>(R.id.btnEdit).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val edit = Robolectric.buildActivity(JklcAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val form = edit.window.decorView
        // The record fills the form, its derived values too, and keeps them under the account's project; it holds no part or point, so they are chosen.
        assertEquals(listOf("监控量测编辑", "10.0000", "晴", "0.5"), listOf(R.id.toolbar_title, R.id.tvX1, R.id.tvWeather, R.id.tvX2).map { form.text(it) })
        form.pick(R.id.tvUnitProject, "基坑北侧")
        form.pick(R.id.tvPointName, "JC-01")
        waitUntil { form.text(R.id.tvWY3).isNotEmpty() }
        edit.findViewById<View>(R.id.tvRight).performClick()
        waitUntil { server.calls("UpdateSafeMonitorMeasure").isNotEmpty() }
        val sent = server.lastCall("UpdateSafeMonitorMeasure").body
        // The edited record keeps id 91 and sequence 4 and goes back with resultant 3.6401.
        assertTrue(sent, sent.contains("\"monitor_measure_id\":91") && sent.contains("\"mo_me_seq\":4") && sent.contains("\"mo_me_total_m\":\"3.6401\""))
        edit.finish()
        list.finish()
    }
}
