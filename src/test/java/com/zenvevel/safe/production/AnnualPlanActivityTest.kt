/*
 * Checks the annual plan list and detail screens, which both read the QuerySafeAnnualPlan op. The
 * list sends the stored project ids and opens the detail, passing the row's annual_plan_id as the
 * int extra id. The detail sends that id back as annual_plan_id. The answer file returns the same
 * row whatever is asked, so only the request body assertions tie each screen to what it asked for.
 */
package com.zenvevel.safe.production

import android.content.Intent
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.safe.production.mvp.ui.activity.AnnualPlanActivity
import com.zenvevel.safe.production.mvp.ui.activity.AnnualPlanDetailActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AnnualPlanActivityTest : AppTest() {

    @Test
    fun theListShowsTheAccountsPlansAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        // Account level 1 with the project ids 11,12 makes the section filter show 全部项目 and sends
        // both ids as organ_nodes.
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        answer("QuerySafeAnnualPlan", page("""{"annual_plan_id":5,"annual_plan_name":"2024安全生产计划","organ":"一号线","annual_plan_sub_time":"2024-01-02 08:00:00"}"""))

        val activity = Robolectric.buildActivity(AnnualPlanActivity::class.java).setup().get()
        assertEquals("年度计划", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals("全部项目", activity.findViewById<TextView>(R.id.tvSection).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // showsRows waits past the 暂无数据 placeholder until the one plan row is bound.
        waitUntil { list.recyclerView.showsRows(1) }
        assertTrue(list.shownTexts().containsAll(listOf("2024安全生产计划", "一号线")))
        val body = server.lastCall("QuerySafeAnnualPlan").body
        // The first load asks for page 0, and the message prints the whole body when either part
        // is missing.
        assertTrue(body, body.contains("\"organ_nodes\":\"11,12\"") && body.contains("\"page\":0"))

        // Clicking the row starts the detail with annual_plan_id 5 as the int extra id.
        list.recyclerView.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(AnnualPlanDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(5, detail.getIntExtra("id", 0))
    }

    @Test
    fun theDetailShowsThePlanItAskedFor() {
        answer("QuerySafeAnnualPlan", page("""{"annual_plan_id":5,"annual_plan_name":"2024安全生产计划","organ":"一号线","related_organ_name":"二工区",
            "account_name":"李四","annual_plan_remark":"按季度检查","annual_plan_sub_time":"2024-01-02 08:00:00"}"""))
        // The id extra is what the detail sends as annual_plan_id, and the last assertion checks
        // that.
        val intent = Intent(RuntimeEnvironment.getApplication(), AnnualPlanDetailActivity::class.java).putExtra("id", 5)
        val activity = Robolectric.buildActivity(AnnualPlanDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvAnnualPlanName).text == "2024安全生产计划" }
        assertTrue(activity.window.decorView.shownTexts().containsAll(listOf("一号线", "二工区", "李四", "按季度检查")))
        assertTrue(server.lastCall("QuerySafeAnnualPlan").body.contains("\"annual_plan_id\":5"))
    }
}
