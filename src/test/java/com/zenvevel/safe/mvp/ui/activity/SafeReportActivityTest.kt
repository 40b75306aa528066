/*
 * Drives the safety report screen against canned answers for four report ops, with the stored node
 * id 11. It checks the score chart, the counts and compare texts, and the two notices. It then
 * opens the full inspector ranking from the report and checks that it shows the duty list rows.
 * The node id is stored before the activity starts. Every assertion waits on the looper, because
 * the replies are bound to the views only after they come back from other threads.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.jess.arms.utils.DataHelper
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SafeReportActivityTest : AppTest() {

    @Test
    fun theReportChartsTheSectionsAndRanksTheInspectors() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "permission_node_id", 11)
        // These two sections give the score chart its two bar entries.
        answer("SafeInspectionStatSection_SCSD", page("""{"organ":"一工区","section_left_score":"96"},{"organ":"二工区","section_left_score":"88.5"}""", 2))
        answer("QuerySafeDailySectionList_SCSD", page("""{"organ":"一工区","pass_ration":"90"},{"organ":"二工区","pass_ration":"75"}""", 2))
        answer("QuerySafeDailyDutyList_SCSD", page("""{"account_name":"张三","c":"12","pass_ration":"95","rank":1},{"account_name":"李四","c":"9","pass_ration":"80","rank":2}""", 2))
        // The compare texts come from the signed cc_float values: 12 is shown as 12.0% with an up
        // arrow, and -3.5 as 3.5% with a down arrow, so the sign picks the arrow and the number
        // loses it.
        answer("SafeInspectionStatSectionC_SCSD", page("""{"c":10,"cp":2,"ncp":1,"pass_ration":"60","trouble_normal":"3","trouble_very_big":"1",
            "total_sub_score":"","section_left_score":"96","sorts":1,"msp":{"1":6,"3":3},"accident_list":[0,2,0,1,0,0,0,0,4,1,0,0,0,0,0,0,0,0,0,0],
            "list":[{"daily_inspection_result":1,"cc":6,"cc_ration":"60","cc_float":"12"},{"daily_inspection_result":2,"cc":1,"cc_ration":"10","cc_float":"-3.5"},
            {"daily_inspection_result":3,"cc":3,"cc_ration":"30","cc_float":"0"}]}"""))

        val activity = Robolectric.buildActivity(SafeReportActivity::class.java).setup().get()
        // The answers come back on other threads, so the main looper runs until the pass count is
        // filled before any view is read.
        waitUntil { activity.findViewById<TextView>(R.id.tvInspectionPassCounts).text.isNotEmpty() }
        assertEquals(2, activity.findViewById<BarChart>(R.id.chartScore).data.getDataSetByIndex(0).entryCount)
        mapOf(R.id.tvInspectionPassCounts to "6次", R.id.tvComparePassPercent to "12.0%  ↑", R.id.tvCompareWarnPercent to "3.5%  ↓",
            R.id.tvCheckRectifyCounts to "3次", R.id.tvOutScore to "0分")
            .forEach { (id, text) -> assertEquals(text, activity.findViewById<TextView>(id).text.toString()) }
        // pass_ration 60 of the section statistics answer is the figure quoted in the report
        // notice.
        assertTrue(activity.findViewById<TextView>(R.id.tvNoticeReport).text.contains("全部工区合格率60%"))
        // The categories with the most accidents come first: 高处坠落 (4), then 车辆伤害 (2).
        assertTrue(activity.findViewById<TextView>(R.id.tvNoticeProblem).text.startsWith("问题最多的是高处坠落，其次是车辆伤害"))
        // The stored permission_node_id 11 goes out as organ_id in the section statistics request.
        assertTrue(server.lastCall("SafeInspectionStatSectionC_SCSD").body.contains("\"organ_id\":11"))

        val inspectors = activity.findViewById<RecyclerView>(R.id.listView)
        waitUntil { inspectors.childCount == 2 }
        // Robolectric only records the started intent, so the ranking screen is built by hand from
        // that intent to check what it loads.
        activity.findViewById<TextView>(R.id.tvLookAllOptimal).performClick()
        val all = shadowOf(activity).nextStartedActivity
        assertEquals(SafeOptimalRateActivity::class.java.name, all.component!!.className)
        val ranking = Robolectric.buildActivity(SafeOptimalRateActivity::class.java, all).setup().get()
        waitUntil { ranking.findViewById<RecyclerView>(R.id.listView).childCount == 2 }
        // A ranking row shows the account name, c with 次 and pass_ration with %: c 12 becomes 12次
        // and 95 becomes 95%.
        assertTrue(ranking.findViewById<RecyclerView>(R.id.listView).shownTexts().containsAll(listOf("张三", "12次", "95%", "李四")))
        // The ranking screen's own request carries the same organ_id 11.
        assertTrue(server.lastCall("QuerySafeDailyDutyList_SCSD").body.contains("\"organ_id\":11"))
    }
}
