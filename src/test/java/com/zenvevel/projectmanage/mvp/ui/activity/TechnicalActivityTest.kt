/*
 * Checks the technical module: the two pager tabs of TechnicalActivity, for construction plans and
 * technical briefings, and the detail screens their rows open. Before each test, permitted saves
 * account 7 and project ids "11" and answers the permission query with NO_LIMITS. The list test
 * reads the plan tab and clicks a row, then switches to page 1 and repeats inside the
 * ConfessFragment's own view. The detail tests start their activity with an id extra and wait for
 * one bound field before checking the rest of the window.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.projectmanage.NO_LIMITS
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.ConfessFragment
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

class TechnicalActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Plan 71 is used as the list row and as the single-plan detail reply, so the same fields are
     * checked in both places.
     */
    private val plan = """{"technology_id":71,"technology_title":"深基坑支护专项方案","technology_type_string":"专项方案","organ":"一号线项目",
        "join_organ_area":"一工区","join_account_list_string":"李工,王工","technology_sub_time":"2026-11-28 10:00:00","sub_account_name":"测试","technology_remark":"已评审"}"""
    /**
     * Briefing 81 with serial JD-001 serves both the briefing tab and its detail screen.
     */
    private val confess = """{"tech_confess_id":81,"organ":"一号线项目","tech_confess_serial":"JD-001","tech_confess_engine_name":"主体结构",
        "tech_confess_construct":"一工区","tech_confess_time":"2026-12-01","tech_confess_content":"模板安装","tech_confess_desc":"按方案执行",
        "response_account_name":"李工","pre_account_name":"王工","review_account_name":"赵工"}"""

    @Before
    fun permitted() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setStringSF(app, "ProjectIds", "11")
        answer("QueryPrivateAction", NO_LIMITS)
    }

    @Test
    fun theTabsListThePlansAndTheBriefingsAndOpenThem() {
        answer("QueryProjectInfoTechnologyList", page(plan))
        answer("QueryProjectInfoTechConfessList", page(confess))
        val activity = Robolectric.buildActivity(TechnicalActivity::class.java).setup().get()
        waitUntil { activity.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        // Before the tab switch, the activity-wide findViewById finds the plan tab's list. After
        // it, the briefing list is looked up inside the fragment's view, because both lists use
        // the listView id.
        var rows = rowsOf(activity.findViewById(R.id.listView))
        assertShows(rows, listOf("一号线项目", "深基坑支护专项方案", "一工区", "专项方案"))
        rows.getChildAt(0).performClick()
        // For the plan row only the id extra 71 is checked, not the target class.
        assertEquals(71, shadowOf(activity).nextStartedActivity.getIntExtra("id", 0))
        // The document permission shows the drawings button.
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.btnDrawing).visibility)

        // Moves to the briefing tab without a scroll animation.
        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        // The test takes the first ConfessFragment in the manager and searches its view for the
        // briefing rows.
        val briefings = activity.supportFragmentManager.fragments.first { it is ConfessFragment }.requireView()
        rows = rowsOf(briefings.findViewById(R.id.listView))
        assertShows(rows, listOf("一号线项目", "一工区", "主体结构", "2026-12-01"))
        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ConfessDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(81, opened.getIntExtra("id", 0))
    }

    @Test
    fun thePlanDetailShowsThePlan() {
        answer("QueryProjectInfoTechnology", page(plan))
        val intent = Intent(app, TechnicalDetailActivity::class.java).putExtra("id", 71)
        val activity = Robolectric.buildActivity(TechnicalDetailActivity::class.java, intent).setup().get()
        // tvTheme holds the plan title, so a match shows the detail reply has been bound.
        waitUntil { activity.findViewById<TextView>(R.id.tvTheme).text == "深基坑支护专项方案" }
        assertShows(activity.window.decorView, listOf("施工方案详情", "一号线项目", "专项方案", "一工区", "李工,王工", "测试", "已评审"))
        assertTrue(server.lastCall("QueryProjectInfoTechnology").body.contains("\"technology_id\":71"))
    }

    @Test
    fun theBriefingDetailShowsTheBriefing() {
        answer("QueryProjectInfoTechConfess", page(confess))
        val intent = Intent(app, ConfessDetailActivity::class.java).putExtra("id", 81)
        val activity = Robolectric.buildActivity(ConfessDetailActivity::class.java, intent).setup().get()
        // tvNo holds the serial, so matching JD-001 shows the detail reply has been bound.
        waitUntil { activity.findViewById<TextView>(R.id.tvNo).text == "JD-001" }
        assertShows(activity.window.decorView, listOf("施工技术交底详情", "主体结构", "按方案执行", "王工", "赵工", "李工", "模板安装"))
        assertTrue(server.lastCall("QueryProjectInfoTechConfess").body.contains("\"tech_confess_id\":81"))
    }
}
