/*
 * Drives the project progress screens against a stubbed server: the plan-schedule list in
 * ProcessActivity and the per-project chapter list in PlanProcessList2Activity. Each test
 * registers the canned reply for an operation before building the activity, reads the rendered
 * rows, then checks the body of the request the screen sent. The first test also follows a row
 * click to the chapter screen, and the second starts that screen directly with the projectId the
 * click would pass.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.NO_LIMITS
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.page
import com.zenvevel.projectmanage.rowsOf
import com.zenvevel.testsupport.AppTest
import com.zenvevel.projectmanage.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ProcessActivityTest : AppTest() {

    /**
     * One plan-schedule row used by both tests. Its organ_id 11 becomes the projectId extra, and
     * the plan and finish values reappear with a yuan sign in both lists.
     */
    private val plan = """{"plan_schedule_id":1,"organ":"一号线项目","organ_id":11,"project_total_value":"5000","plan_schedule_plan_value":120.5,
        "plan_schedule_finish_value":98,"plan_schedule_type_string":"第100章","plan_schedule_month":"2026-11"}"""

    @Test
    fun thePlanTabListsTheProjectsAndARowOpensItsChapters() {
        // Account 7 and project ids "11" go into shared preferences before the activity is built,
        // so they are in place for its first request.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "ProjectIds", "11")
        answer("QueryPrivateAction", NO_LIMITS)
        answer("QueryProjectInfoPlanScheduleList", page(plan))
        val activity = Robolectric.buildActivity(ProcessActivity::class.java).setup().get()
        // The list view is looked up only after the wait, since the first list may appear after
        // setup returns.
        waitUntil { activity.findViewById<RefreshRecyclerView>(R.id.listView) != null }
        val rows = rowsOf(activity.findViewById(R.id.listView))
        assertShows(rows, listOf("一号线项目", "¥5000", "¥120.5", "¥98"))
        // The top-level list asks for plan_schedule_type 1, while the chapter list below sends
        // group_type 2 and query_type 2 instead.
        assertTrue(server.lastCall("QueryProjectInfoPlanScheduleList").body.contains("\"plan_schedule_type\":1"))

        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PlanProcessList2Activity::class.java.name, opened.component!!.className)
        // The project id travels as a string extra, "11", not as the numeric organ_id.
        assertEquals("11", opened.getStringExtra("projectId"))
    }

    @Test
    fun theChapterListAsksForTheProjectsMonths() {
        answer("QueryProjectInfoPlanScheduleList", page(plan))
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanProcessList2Activity::class.java).putExtra("projectId", "11")
        val activity = Robolectric.buildActivity(PlanProcessList2Activity::class.java, intent).setup().get()
        val rows = rowsOf(activity.findViewById(R.id.listView))
        assertShows(rows, listOf("第100章", "¥120.5", "¥98"))
        val body = server.lastCall("QueryProjectInfoPlanScheduleList").body
        assertTrue(body, body.contains("\"group_type\":2") && body.contains("\"organ_nodes\":\"11\"") && body.contains("\"query_type\":2"))
    }
}
