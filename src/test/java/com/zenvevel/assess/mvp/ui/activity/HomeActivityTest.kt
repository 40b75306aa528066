/*
 * Drives the assessment HomeActivity under Robolectric with stubbed server answers. open() follows
 * the /assess/HomeActivity route, takes the intent that was started from the application and
 * builds the activity from it. The first tab shows the project assessment of the organ tree's
 * first project for the current month. The second tab, reached by setting the pager to 1, first
 * posts StatisticsCostAnalysis for today and queries the analysis of the month's first week only
 * after that call succeeds. pickMarch2025 drives the month dialog that both tabs open.
 */
package com.zenvevel.assess.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.zenvevel.assess.R
import com.zenvevel.assess.analysis
import com.zenvevel.assess.assessAccount
import com.zenvevel.assess.costRow
import com.zenvevel.assess.entity.CustomCostValueE
import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeCost
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.HViewPager
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): HomeActivity {
        // Robolectric records the intent the route starts instead of launching it, so it is read
        // back and built on the next line.
        NavigateUtil.newIntent("/assess/HomeActivity").navigation(app)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Picks March 2025 on the month dialog just opened, and confirms. */
    private fun pickMarch2025() {
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = dialog.findViewById<LinearLayout>(R.id.layoutWheels)
        // Only visible wheels are taken. The first is treated as the year and the second as the
        // month.
        val shown = (0 until wheels.childCount).map { wheels.getChildAt(it) as NumberPicker }.filter { it.visibility == View.VISIBLE }
        shown[0].value = 2025
        shown[1].value = 3
        dialog.findViewById<View>(R.id.btnDetermine).performClick()
    }

    /**
     * Covers the project assessment tab. The year and month figures come from two calls, both made
     * for the current month, then made again for a month picked with btnMonth.
     */
    @Test
    fun theRouteOpensTheProjectAssessmentOfTheFirstProjectAndAPickedMonth() {
        assessAccount(app)
        answer("QueryProjectAssessmentYear", listAnswer("""{"chapter_value_info_now_value_str":"86000.00","year_money_str":"9100.00"}"""))
        answer("QueryProjectAssessment2", listAnswer("""{"issue_detail_origin_amount_str":"500000.00","issue_detail_change_after_amount_str":"520000.00",
            "issue_detail_now_total_amount_str":"300000.00","issue_detail_now_amount_str":"40000.00","chapter_value_info_total_value_str":"310000.00",
            "chapter_value_info_now_value_str":"42000.00","other_cost_money_str":"1000.00","other_cost_money_now_str":"100.00",
            "business_cost_money_str":"2000.00","business_cost_money_now_str":"200.00","cost_money_str":"250000.00",
            "cost_money_now_str":"35000.00","benefit_str":"63000.00","benefit_now_str":"7300.00","project_assessment_list":[]}"""))
        val screen = open()
        val page = screen.assessProFragment.requireView()
        // Waits for one value from each call, since the two calls may complete in either order.
        waitUntil { page.text(R.id.tvYearValue) == "86000.00" && page.text(R.id.tvXyMonth) == "7300.00" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnMonth).visibility)
        // 一号线项目 is the first project in the organ tree that assessAccount answers.
        assertEquals("一号线项目", page.text(R.id.tvSection))
        // The Kailei labels take the cumulative fields, while tvYjlczMonth takes the month's issue
        // amount, 40000.00. 2000.00 is business_cost_money_str.
        assertEquals(listOf("500000.00", "520000.00", "300000.00", "40000.00", "310000.00", "2000.00", "63000.00"),
            listOf(R.id.tvSumMoney, R.id.tvChangeSumMoney, R.id.tvYjlczKailei, R.id.tvYjlczMonth, R.id.tvCzsrKailei, R.id.tvYywsrKailei, R.id.tvXyKailei).map { page.text(it) })
        // Read from the clock so the test does not depend on when it runs. The year query is
        // checked against its first four digits.
        val month = TimeUtil.getToday("yyyyMM")
        assertTrue(server.lastCall("QueryProjectAssessment2").body.let { it.contains("\"organ_node\":11") && it.contains("\"month_int\":$month") })
        assertTrue(server.lastCall("QueryProjectAssessmentYear").body.contains("\"year_int\":${month.take(4)}"))

        // The month button asks again for the month picked.
        server.clearCalls()
        screen.findViewById<View>(R.id.btnMonth).performClick()
        pickMarch2025()
        // Picking a month sends both calls again, and the year call carries the picked year.
        waitUntil { server.calls("QueryProjectAssessment2").isNotEmpty() && server.calls("QueryProjectAssessmentYear").isNotEmpty() }
        assertTrue(server.lastCall("QueryProjectAssessment2").body.contains("\"month_int\":202503"))
        assertTrue(server.lastCall("QueryProjectAssessmentYear").body.contains("\"year_int\":2025"))
        screen.finish()
    }

    /**
     * Covers the cost tab. Today's statistics come first, then the analysis of the month's first
     * week, and the outgoings area opens CostActivity for the whole project.
     */
    @Test
    fun theCostTabShowsTheFirstWeekOfTheMonthAndOpensItsOutgoings() {
        assessAccount(app)
        // Weeks numbered 2 and 3; the tab takes the first one in the list.
        answer("QueryWeekManageSetUpList", listAnswer("""{"set_up_num":2,"set_up_start":"2026-12-07","set_up_end":"2026-12-13"}""",
            """{"set_up_num":3,"set_up_start":"2026-12-14","set_up_end":"2026-12-20"}"""))
        // These are the two total rows. Their change counts of 2 and 1 become the income and
        // outgoings difference counts.
        answer("QueryAssessmentCostAnalysis", analysis(
            costRow(1, 1, -1, "收入", 0, "", "800.00", "3000.00", "36000.00", "90000.00", changes = 2),
            costRow(2, 2, -2, "支出", 0, "", "680.00", "2520.00", "30800.00", "80900.00", changes = 1)))
        val screen = open()
        // Index 1 of the pager is the cost tab.
        screen.findViewById<HViewPager>(R.id.viewPager).currentItem = 1
        val page = screen.assessCostFragment.requireView()
        // 800.00 is the week amount of the income total row.
        waitUntil { page.text(R.id.tvInWeekMoney) == "800.00" }
        assertTrue(page.text(R.id.tvWeek).startsWith("第2周"))
        // 5000.00 is chapter_value_info_now_value_str, and the profits come from analysis().
        // 3000.00 and 2520.00 are the month amounts of the two total rows, and 2 and 1 are their
        // change counts.
        assertEquals(listOf("5000.00", "120.00", "480.00", "9100.00", "3000.00", "2", "2520.00", "1"),
            listOf(R.id.tvCurValue, R.id.tvCurProfit, R.id.tvProfitMonthMoney, R.id.tvProfitTotalMoney, R.id.tvInMonthMoney,
                R.id.tvInDiffCount, R.id.tvOutMonthMoney, R.id.tvOutDiffCount).map { page.text(it) })
        // The statistics of the day come first, then the analysis of the project's first week.
        assertTrue(server.lastCall("StatisticsCostAnalysis").body.contains("\"ctime\":${TimeUtil.getToday("yyyyMMdd")}"))
        val sent = server.lastCall("QueryAssessmentCostAnalysis").body
        // The analysis is asked for project 11 and week number 2, the first week answered.
        assertTrue(sent, sent.contains("\"organ_node\":11") && sent.contains("\"cost_analysis_week_num\":2"))

        // The start of CostActivity is recorded rather than run, hence the wait on
        // peekNextStartedActivity.
        page.findViewById<View>(R.id.layoutOut).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The value covers outgoings for all work areas. The project id 11 stands as workAreaId,
        // week number 2 is first in timeValueStr, and the label is the project name followed by
        // 全部工区.
        val value = shadowOf(screen).nextStartedActivity.getSerializableExtra("customCostValueE") as CustomCostValueE
        assertEquals(TypeCost.OUT, value.typeValueCost)
        assertEquals(TypeArea.ALL, value.typeValueArea)
        assertEquals(11, value.workAreaId)
        assertEquals("2", value.timeValueStr.first)
        assertEquals("一号线项目-全部工区", value.organ)
        screen.finish()
    }

    /**
     * Changing to a month that has no weeks sends week number 0 instead of keeping week 2 from the
     * month shown before.
     */
    @Test
    fun aMonthWithoutWeeksIsAskedForWithoutTheWeekOfTheMonthBefore() {
        assessAccount(app)
        answer("QueryWeekManageSetUpList", listAnswer("""{"set_up_num":2,"set_up_start":"2026-12-07","set_up_end":"2026-12-13"}"""))
        answer("QueryAssessmentCostAnalysis", analysis())
        val screen = open()
        screen.findViewById<HViewPager>(R.id.viewPager).currentItem = 1
        val page = screen.assessCostFragment.requireView()
        // The first round must finish before clearCalls, or its query could be counted as the one
        // for the picked month.
        waitUntil { server.calls("QueryAssessmentCostAnalysis").isNotEmpty() }

        // Re-answered so the picked month has no weeks.
        answer("QueryWeekManageSetUpList", listAnswer())
        server.clearCalls()
        page.findViewById<View>(R.id.layoutDate).performClick()
        pickMarch2025()
        waitUntil { server.calls("QueryAssessmentCostAnalysis").isNotEmpty() }
        assertEquals("该月暂无周数据", page.text(R.id.tvWeek))
        val sent = server.lastCall("QueryAssessmentCostAnalysis").body
        // The month int is the picked month, and the week number falls back to 0.
        assertTrue(sent, sent.contains("\"cost_analysis_week_month_int\":202503") && sent.contains("\"cost_analysis_week_num\":0"))
        screen.finish()
    }

    /**
     * A failing statistics call stops the chain, and the analysis is never queried.
     */
    @Test
    fun theAnalysisIsNotAskedForWhenTheStatisticsFail() {
        assessAccount(app)
        answer("QueryWeekManageSetUpList", listAnswer("""{"set_up_num":2,"set_up_start":"2026-12-07","set_up_end":"2026-12-13"}"""))
        // state 1 marks a failed reply, and message carries its text.
        answer("StatisticsCostAnalysis", """{"state":1,"message":"统计失败"}""")
        val screen = open()
        screen.findViewById<HViewPager>(R.id.viewPager).currentItem = 1
        waitUntil { server.calls("StatisticsCostAnalysis").isNotEmpty() }
        // An absence can only be checked after a wait. The main looper is run and time allowed to
        // pass twenty times, so a query chained on the statistics reply would have been sent by
        // now.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(server.calls("QueryAssessmentCostAnalysis").isEmpty())
        screen.finish()
    }
}
