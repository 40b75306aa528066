/*
 * Checks the gas screens against canned sensor records. GasActivity picks a work area and shows
 * one chart per gas, GasDetailActivity charts one day, GasMonthlyStatisticsActivity charts a
 * month, and GasChartView is also tested on its own. The shared readings field holds two readings,
 * the second with alarm_type 2, so every chart built from it has two points. The last two tests
 * redraw a chart with a value of 1.3, above the high alarm of 1.0, and check that the left axis
 * grows to show it.
 */
package com.zenvevel.safe.gas

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.jess.arms.utils.DataHelper
import com.zenvevel.safe.R
import com.zenvevel.safe.gas.mvp.ui.activity.GasActivity
import com.zenvevel.safe.gas.mvp.ui.activity.GasDetailActivity
import com.zenvevel.safe.gas.mvp.ui.activity.GasMonthlyStatisticsActivity
import com.zenvevel.safe.gas.mvp.ui.widget.GasChartView
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class GasActivityTest : AppTest() {

    /**
     * This is a JSON fragment rather than a whole object, and it is spliced into each record after
     * its other fields.
     */
    private val readings = """"symbols_list":[{"sensor_value":"0.2","update_time":"2024-05-06 08:00:00"},{"sensor_value":"0.4","update_time":"2024-05-06 09:00:00","alarm_type":"2"}]"""

    @Test
    fun theFirstWorkAreasGasesShowAsChartsThatOpenTheDay() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        // The stored organ 11 is what the work area request must send as organ_node.
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        answer("QueryOrgan", page("""{"organ_id":11,"organ":"一号线"}"""))
        // Two work areas are answered, and the screen asks for the readings of the first one, 21.
        answer("QueryTunnelUnitProj", page("""{"unit_id":21,"unit_name":"进口工区"},{"unit_id":22,"unit_name":"出口工区"}""", 2))
        answer("QueryGasDetectSensorRecord", page("""{"sensor_name":"甲烷","unit":"%","high_alarm":"1.0","low_alarm":"","last_sensor_value":"0.4",$readings}"""))

        val activity = Robolectric.buildActivity(GasActivity::class.java).setup().get()
        val charts = activity.findViewById<LinearLayout>(R.id.layoutContain)
        // The screen builds one chart per sensor record, and one record is answered.
        waitUntil { charts.childCount == 1 }
        assertEquals("进口工区", activity.findViewById<TextView>(R.id.tvMonitorPosition).text)
        assertEquals("一号线", activity.findViewById<TextView>(R.id.tvSection).text)
        assertTrue(server.lastCall("QueryTunnelUnitProj").body.contains("\"organ_node\":11"))
        assertTrue(server.lastCall("QueryGasDetectSensorRecord").body.contains("\"unit_project_id\":21"))
        // Both readings become chart entries.
        assertEquals(2, charts.getChildAt(0).findViewById<LineChart>(R.id.gasChart).data.getDataSetByIndex(0).entryCount)

        // Tapping the gas name opens the day screen for that gas and work area.
        charts.getChildAt(0).findViewById<View>(R.id.tvGas).performClick()
        val day = shadowOf(activity).nextStartedActivity
        assertEquals(GasDetailActivity::class.java.name, day.component!!.className)
        assertEquals("甲烷", day.getStringExtra("gas"))
        assertEquals(21, day.getIntExtra("unitProjectId", 0))
    }

    @Test
    fun theDayAndTheMonthChartTheGasReadings() {
        answer("QueryGasDetectSensorRecord", page("""{"sensor_name":"甲烷","high_alarm":"1.0","low_alarm":"",$readings}"""))
        val app = RuntimeEnvironment.getApplication()
        // The day screen is built straight from an Intent carrying the extras GasActivity sets,
        // plus gasName.
        val dayIntent = Intent(app, GasDetailActivity::class.java).putExtra("unitProjectId", 21).putExtra("gas", "甲烷").putExtra("gasName", "甲烷（%）")
        val day = Robolectric.buildActivity(GasDetailActivity::class.java, dayIntent).setup().get()
        waitUntil { day.findViewById<LineChart>(R.id.chart).data?.getDataSetByIndex(0)?.entryCount == 2 }
        assertTrue(server.lastCall("QueryGasDetectSensorRecord").body.contains("\"sensor_name\":\"甲烷\""))

        answer("QueryGasDetectSensorRecordDuration", page("""{"high_alarm":"1.0","low_alarm":"",$readings}"""))
        val monthIntent = Intent(app, GasMonthlyStatisticsActivity::class.java).putExtra("unitProjectId", 21).putExtra("gas", "甲烷")
        val month = Robolectric.buildActivity(GasMonthlyStatisticsActivity::class.java, monthIntent).setup().get()
        // Every day of the month has twelve places; the two readings come first.
        waitUntil { month.findViewById<LineChart>(R.id.chart).data != null }
        val days = month.findViewById<LinearLayout>(R.id.labelView).childCount
        // The day labels give the month's day count, so the total follows the month shown: a
        // 30-day month gives 360 entries.
        assertEquals(days * 12, month.findViewById<LineChart>(R.id.chart).data.getDataSetByIndex(0).entryCount)
        assertTrue(server.lastCall("QueryGasDetectSensorRecordDuration").body.contains("\"unit_project_id\":21"))
    }

    @Test
    fun aWorkAreaWithoutReadingsShowsTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        // Only the work area is answered, and the sensor query gets no queued body.
        answer("QueryTunnelUnitProj", page("""{"unit_id":21,"unit_name":"进口工区"}"""))
        val activity = Robolectric.buildActivity(GasActivity::class.java).setup().get()
        // The empty state is checked only after the sensor request has gone out, so the wait below
        // reflects how that request was handled.
        waitUntil { server.calls("QueryGasDetectSensorRecord").isNotEmpty() }
        waitUntil { activity.findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scrollView).visibility)
    }

    @Test
    fun aChartUpdatedWithAPeakAboveTheAlarmShowsThePeak() {
        // The chart view needs only an Activity as its context, so a bare one is built.
        val view = GasChartView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The chart is first drawn with a single reading under the alarm, then redrawn. The axis
        // must follow the second set, whose 1.3 exceeds the high alarm of 1.0.
        view.updateGasChart("甲烷", "甲烷（%）", "1.0", "", listOf(SymbolsE("0.2", "2024-05-06 08:00:00")))
        view.updateGasChart("甲烷", "甲烷（%）", "1.0", "", listOf(SymbolsE("0.2", "2024-05-06 08:00:00"), SymbolsE("1.3", "2024-05-06 09:00:00", "2")))
        val top = view.findViewById<LineChart>(R.id.gasChart).axisLeft.axisMaximum
        assertTrue("axis top $top", top >= 1.3f)
    }

    @Test
    fun anotherDayWithAPeakAboveTheAlarmShowsThePeak() {
        answer("QueryGasDetectSensorRecord", page("""{"sensor_name":"甲烷","high_alarm":"1.0","low_alarm":"",$readings}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), GasDetailActivity::class.java).putExtra("unitProjectId", 21).putExtra("gas", "甲烷")
        val day = Robolectric.buildActivity(GasDetailActivity::class.java, intent).setup().get()
        val chart = day.findViewById<LineChart>(R.id.chart)
        waitUntil { chart.data?.getDataSetByIndex(0)?.entryCount == 2 }

        answer("QueryGasDetectSensorRecord", page("""{"sensor_name":"甲烷","high_alarm":"1.0","low_alarm":"","symbols_list":[{"sensor_value":"1.3","update_time":"2024-05-05 09:00:00","alarm_type":"2"}]}"""))
        // Choosing another day queries again, and the new answer holds a single reading of 1.3.
        day.onDayClick(2024, 5, 5)
        // A single entry shows that the new day's answer replaced the old two.
        waitUntil { chart.data.getDataSetByIndex(0).entryCount == 1 }
        assertTrue("axis top ${chart.axisLeft.axisMaximum}", chart.axisLeft.axisMaximum >= 1.3f)
    }
}
