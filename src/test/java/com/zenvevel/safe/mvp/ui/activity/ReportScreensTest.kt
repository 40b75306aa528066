/*
 * Checks two read-only report screens that load by an id from the intent and show numbers from the
 * server. The assessment detail derives the remaining score from the historic score and the
 * deduction. The monthly education statistics show one row per month.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The assessment report of an inspection and the monthly education counts. */
class ReportScreensTest : AppTest() {

    @Test
    fun theReportShowsTheScoreLeftAfterTheDeduction() {
        // trouble_type 3 must read 特大隐患. report_score_his "100" with report_sub_score "2.5" must
        // leave 97.5, that is 100 minus 2.5, shown with the 分 suffix.
        answer("QuerySafeInspectionReport_SCSD", page("""{"organ":"二工区","account_name":"张三","daily_inspection_title":"隧道口巡检","trouble_type":3,
            "report_id":12,"inspection_date":"2024-06-01 10:00:00","report_sub_score":"2.5","report_score_his":"100","report_new":"李四","report_because":"支护不到位"}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), SafeAssessmentDetailActivity::class.java).putExtra("id", 12)
        val activity = Robolectric.buildActivity(SafeAssessmentDetailActivity::class.java, intent).setup().get()
        // The fields fill in only after the report query is answered, so the test waits until the
        // remaining score is set.
        waitUntil { activity.findViewById<TextView>(R.id.tvSurplusScore).text.isNotEmpty() }
        assertEquals("97.5分", activity.findViewById<TextView>(R.id.tvSurplusScore).text.toString())
        assertEquals("特大隐患", activity.findViewById<TextView>(R.id.tvDangerType).text.toString())
        assertEquals("100分", activity.findViewById<TextView>(R.id.tvSoFarScore).text.toString())
        assertEquals("支护不到位", activity.findViewById<TextView>(R.id.tvOutScoreReason).text.toString())
        assertTrue(server.lastCall("QuerySafeInspectionReport_SCSD").body.contains("\"report_id\":12"))
    }

    @Test
    fun theMonthlyEducationCountsOfTheWorkArea() {
        // Two months, 2024-01 with 3 and 2024-02 with 5, must give exactly two rows.
        answer("QuerySafeEducationMonthStat", page("""{"education_month":"2024-01","education_counts":3},{"education_month":"2024-02","education_counts":5}""", 2))
        val intent = Intent(RuntimeEnvironment.getApplication(), EduMonthlyStatisticsActivity::class.java).putExtra("organId", 41)
        val activity = Robolectric.buildActivity(EduMonthlyStatisticsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        waitUntil { list.childCount == 2 }
        assertTrue(list.shownTexts().containsAll(listOf("2024-01", "3", "2024-02", "5")))
        // The organId extra 41 must go out as organ_id 41.
        assertTrue(server.lastCall("QuerySafeEducationMonthStat").body.contains("\"organ_id\":41"))
    }
}
