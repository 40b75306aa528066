/*
 * Covers the daily-inspection list and its detail for a project-level account: accountLevel 2,
 * project organ 11, account 7. The QueryPrivateAction answer grants query and upload on
 * SafeDailyInspection. One JSON record serves both tests. The list test checks the row texts, the
 * organ_nodes filter and that a click opens the detail with id 8. The detail test checks the
 * labels derived from the record's codes, then follows the reply through
 * ReplyRectificationActivity to the update call.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DailyInspectionActivityTest : AppTest() {

    /**
     * rec_union 7 equals the stored accountId 7, which is what makes this account the rectifier in
     * the detail test. daily_inspection_status 3, daily_inspection_result 3, trouble_type 2 and
     * inspection_project_type 1 are the codes whose labels the tests check.
     */
    private val record = """{"daily_inspection_id":8,"daily_inspection_title":"隧道口巡检","account_name_check":"赵六","account_name":"张三",
        "daily_inspection_date":"2024-06-01","daily_inspection_status":3,"daily_inspection_result":3,"daily_inspection_activity":0,"organ":"一号线",
        "inspection_project_type":1,"pro_name":"进口隧道","inspection_project_pile_prefix":"ZK","inspection_project_pile":"12+300",
        "trouble_type":2,"rec_union":7,"account_name_rec":"钱七","rec_require":"加固支护","daily_inspection_position_x":"","daily_inspection_position_y":"",
        "daily_inspection_pic":"","daily_inspection_video":"","rec_pic":"","rec_video":"","return_pic":"","return_video":"","server":"","list":[]}"""

    /**
     * Runs before each test, so both start from the same stored account and the same granted
     * actions.
     */
    @Before
    fun projectAccount() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        DataHelper.setIntergerSF(app, "accountId", 7)
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"SafeDailyInspection","action_list":["query","upload"]}],"total_count":1,"total_pages":1}}""")
    }

    @Test
    fun theListShowsTheInspectionsAndOpensOne() {
        answer("QuerySafeDailyInspection", page(record))
        val activity = Robolectric.buildActivity(DailyInspectionActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnAdd).visibility)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.showsRows(1) }
        // daily_inspection_status 3 must show as 待整改, next to the title, the checker 赵六 and the
        // date.
        assertTrue(list.shownTexts().containsAll(listOf("隧道口巡检", "赵六", "2024-06-01", "待整改")))
        // With accountLevel 2 the query is filtered by organ_nodes "11", the stored
        // ProjectOrganIdUnion.
        assertTrue(server.lastCall("QuerySafeDailyInspection").body.contains("\"organ_nodes\":\"11\""))

        // Clicking the row must open the detail with the record's daily_inspection_id 8 as its id
        // extra.
        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SafeInspectionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(8, detail.getIntExtra("id", 0))
    }

    @Test
    fun theRectifierRepliesFromTheDetail() {
        answer("QuerySafeDailyInspection", page(record))
        val intent = Intent(RuntimeEnvironment.getApplication(), SafeInspectionDetailActivity::class.java).putExtra("id", 8)
        val detail = Robolectric.buildActivity(SafeInspectionDetailActivity::class.java, intent).setup().get()
        // The detail loads its record by id, so the test waits for the title before reading any
        // field.
        waitUntil { detail.findViewById<TextView>(R.id.tvInspectionTheme).text == "隧道口巡检" }
        // Each code becomes text: inspection_project_type 1 gives 隧道, trouble_type 2 gives 重大隐患
        // and daily_inspection_result 3 gives 限期整改. The pile prefix ZK joined with 12+300 gives
        // ZK12+300.
        mapOf(R.id.tvProjectType to "隧道", R.id.tvProjectName to "进口隧道", R.id.tvMileage to "ZK12+300", R.id.tvDangerType to "重大隐患",
            R.id.tvRectifier to "钱七", R.id.tvRectificationRequire to "加固支护", R.id.tvInspectionResult to "限期整改")
            .forEach { (id, text) -> assertEquals(text, detail.findViewById<TextView>(id).text.toString()) }
        assertTrue(server.lastCall("QuerySafeDailyInspection").body.contains("\"daily_inspection_id\":8"))

        // This account is the rectifier of an inspection waiting for its reply.
        val reply = detail.findViewById<TextView>(R.id.tvRight)
        assertEquals("整改回复", reply.text)
        reply.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(ReplyRectificationActivity::class.java.name, opened.component!!.className)

        // The reply screen is built from the intent the detail started, so it gets whatever extras
        // the detail passed.
        val replying = Robolectric.buildActivity(ReplyRectificationActivity::class.java, opened).setup().get()
        replying.findViewById<TextView>(R.id.etReply).text = "已加固"
        replying.findViewById<View>(R.id.tvRight).performClick()
        waitUntil { server.calls("UpdateSafeDailyInspection").isNotEmpty() }
        val body = server.lastCall("UpdateSafeDailyInspection").body
        // The reply must update inspection 8 to status 5 and carry the entered text as rec_reply.
        assertTrue(body, body.contains("\"daily_inspection_id\":8") && body.contains("\"daily_inspection_status\":5") && body.contains("\"rec_reply\":\"已加固\""))
        waitUntil { replying.isFinishing }
    }
}
