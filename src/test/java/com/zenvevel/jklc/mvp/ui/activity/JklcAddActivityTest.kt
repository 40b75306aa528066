/*
 * Checks the screen that adds or edits one monitoring measure. @Before sets up a project account
 * of organ 11, one part and point, and the point's last measure, last. A new measure reads the
 * point's last record, derives daily and cumulative changes and resultants from the typed
 * readings, and uploads them with the next sequence number. A record passed in as data keeps its
 * values and is sent as an update under its own id and sequence. A new screen asks for the
 * project's parts as soon as it opens, and submitting without a weather shows a toast and sends
 * nothing.
 */
package com.zenvevel.jklc.mvp.ui.activity

import android.content.Intent
import android.widget.EditText
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.Entity
import com.zenvevel.jklc.R
import com.zenvevel.projectmanage.page
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class JklcAddActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The point's last measure: sequence 4, readings 10, 20 and 5, and cumulatives 3.5, -1.0 and
     * 2.0 that the new values build on.
     */
    private val last = """{"monitor_measure_id":91,"mo_me_seq":4,"mo_me_organ_id_un":11,"organ":"一号线项目","mo_me_part":"基坑北侧","mo_me_point":"JC-01",
        "mo_me_time":"2026-12-05","mo_me_weather":"晴","mo_me_x":"10.0000","mo_me_y":"20.0000","mo_me_z":"5.0000",
        "mo_me_dif_x":"0.5","mo_me_dif_y":"0.5","mo_me_dif_z":"0.5","mo_me_dif_m":"0.7071","mo_me_total_x":"3.5","mo_me_total_y":"-1.0","mo_me_total_z":"2.0","mo_me_total_m":"3.6401"}"""

    @Before
    fun projectUser() {
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.saveDeviceData(app, "Project", Gson().fromJson("""{"organ_id_union":11,"organ":"一号线项目"}""", Entity.AccountProject::class.java))
        answer("QuerySafeMonitorMeasurePartOrPoint", page("""{"mo_me_part":"基坑北侧","mo_me_point":"JC-01"}"""))
        // Every QuerySafeMonitorMeasure call returns last.
        answer("QuerySafeMonitorMeasure", page(last))
    }

    /**
     * type sets an EditText's text, and text below reads any TextView's text as a String.
     */
    private fun JklcAddActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun JklcAddActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theDeviationsAreReckonedAgainstThePointsLastMeasureAndUploaded() {
        // Opened without an intent, so this is a new measure.
        val activity = Robolectric.buildActivity(JklcAddActivity::class.java).setup().get()
        assertEquals("一号线项目", activity.text(R.id.tvProject))
        activity.type(R.id.tvX1, "10.0012")
        activity.type(R.id.tvY1, "19.9990")
        activity.type(R.id.tvZ1, "5.0030")
        activity.type(R.id.tvUnitProject, "基坑北侧")
        val point = activity.findViewById<AutoCompleteTextView>(R.id.tvPointName)
        point.setText("JC-01")
        // Calling the item listener with position 0 acts as picking the first suggestion; the wait
        // below relies on this pick, not on the typed text alone.
        point.onItemClickListener.onItemClick(null, null, 0, 0)
        // X: (10.0012 - 10.0000) x 1000 = 1.2, and 1.2 + 3.5 = 4.7. Y: -0.001 x 1000 = -1.0, and
        // -1.0 + -1.0 = -2.0. Z: 3.0, and 3.0 + 2.0 = 5.0. The daily resultant is √(1.2² + 1.0²) ≈
        // 1.5620, shown as 1.562, and the cumulative one is √(4.7² + 2.0²) ≈ 5.1078.
        waitUntil { activity.text(R.id.tvWY3).isNotEmpty() }
        // Daily = (reading - last reading) x 1000, cumulative = daily + last cumulative; the resultants take X and Y.
        assertEquals(listOf("1.2000", "-1.0000", "3.0000", "4.7000", "-2.0000", "5.0000", "1.562", "5.1078"),
            listOf(R.id.tvX2, R.id.tvY2, R.id.tvZ2, R.id.tvX3, R.id.tvY3, R.id.tvZ3, R.id.tvWY2, R.id.tvWY3).map { activity.text(it) })
        val asked = server.lastCall("QuerySafeMonitorMeasure").body
        // page_size 1: only the point's newest record is asked for.
        assertTrue(asked, asked.contains("\"mo_me_organ_id_un\":11") && asked.contains("\"mo_me_point\":\"JC-01\"") && asked.contains("\"page_size\":1"))

        // The weather is set on the view directly instead of through its picker.
        activity.findViewById<TextView>(R.id.tvWeather).text = "雨"
        activity.findViewById<TextView>(R.id.tvRight).performClick()
        waitUntil { server.calls("UploadSafeMonitorMeasure").isNotEmpty() }
        // The upload carries the derived strings as shown, mo_me_seq 5 (last's 4 plus one), the
        // chosen weather, and monitor_measure_id 0 for a new record.
        val sent = server.lastCall("UploadSafeMonitorMeasure").body
        listOf("\"mo_me_dif_x\":\"1.2000\"", "\"mo_me_total_x\":\"4.7000\"", "\"mo_me_dif_m\":\"1.562\"", "\"mo_me_total_m\":\"5.1078\"",
            "\"mo_me_seq\":5", "\"mo_me_organ_id_un\":11", "\"mo_me_weather\":\"雨\"", "\"monitor_measure_id\":0")
            .forEach { assertTrue(sent, sent.contains(it)) }
        // The screen finishes after the upload.
        waitUntil { activity.isFinishing }
    }

    @Test
    fun anEditedRecordKeepsItsSequenceAndIsUpdated() {
        // The edit starts from last itself, parsed into the jklc JklcE and placed in the intent as
        // data.
        val record = Gson().fromJson(last, com.zenvevel.jklc.Entity.JklcE::class.java)
        val intent = Intent(app, JklcAddActivity::class.java).putExtra("data", record)
        val activity = Robolectric.buildActivity(JklcAddActivity::class.java, intent).setup().get()
        // The record's part, point, readings and derived values stay, under the account's project.
        waitUntil { activity.text(R.id.tvPointName) == "JC-01" }
        // The derived values shown, 0.5 and 3.5, are the record's stored ones.
        assertEquals(listOf("基坑北侧", "10.0000", "20.0000", "0.5", "3.5"), listOf(R.id.tvUnitProject, R.id.tvX1, R.id.tvY1, R.id.tvX2, R.id.tvX3).map { activity.text(it) })
        activity.findViewById<TextView>(R.id.tvRight).performClick()
        waitUntil { server.calls("UpdateSafeMonitorMeasure").isNotEmpty() }
        val sent = server.lastCall("UpdateSafeMonitorMeasure").body
        // The update keeps id 91, sequence 4 and the stored cumulative 3.5.
        assertTrue(sent, sent.contains("\"monitor_measure_id\":91") && sent.contains("\"mo_me_seq\":4") && sent.contains("\"mo_me_total_x\":\"3.5\""))
        activity.finish()
    }

    @Test
    fun aNewMeasureListsThePartsOfTheAccountsProject() {
        val activity = Robolectric.buildActivity(JklcAddActivity::class.java).setup().get()
        // Waits for the query sent on opening, before anything is typed.
        waitUntil { server.calls("QuerySafeMonitorMeasurePartOrPoint").isNotEmpty() }
        val asked = server.lastCall("QuerySafeMonitorMeasurePartOrPoint").body
        // query_type 2 goes with organ 11, the id of the account's Project entry.
        assertTrue(asked, asked.contains("\"query_type\":2") && asked.contains("\"mo_me_organ_id_un\":11"))
        activity.finish()
    }

    @Test
    fun nothingIsSentUntilTheWeatherIsChosen() {
        val activity = Robolectric.buildActivity(JklcAddActivity::class.java).setup().get()
        activity.type(R.id.tvUnitProject, "基坑北侧")
        // The point is set with a plain setText, with no suggestion picked.
        activity.type(R.id.tvPointName, "JC-01")
        activity.findViewById<TextView>(R.id.tvRight).performClick()
        // The check comes right after the click, with no wait, so the refusal happens during the
        // click.
        assertEquals("请选择测量天气", ShadowToast.getTextOfLatestToast())
        // No upload was sent either.
        assertTrue(server.calls("UploadSafeMonitorMeasure").isEmpty())
        activity.finish()
    }
}
