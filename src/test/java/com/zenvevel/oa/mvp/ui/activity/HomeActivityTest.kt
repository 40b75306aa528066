/*
 * Checks the office home screen for the signed-in account 7. The to-do badge at list position 1
 * shows the total_count of the pending-case query, and that query must name account 7 as reviewer.
 * The test then finds the 请假申请 row in the adapter data, given a permission reply that allows only
 * "query" for the leave module. Clicking the row opens LeaveListActivity with showType 0.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : AppTest() {

    @Test
    fun theOfficeHomeShowsItsMenuWithTheOpenCasesAndOpensAnApplicationList() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        // Only total_count is read for the badge. The result list is empty, yet the badge still
        // shows 3.
        answer("QueryApproveReviseInfo", """{"state":0,"message":"","ext":{"result":[],"total_count":3,"total_pages":1}}""")
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"OALeave","action_list":["query"],"action_invisible_detail_list":[]}],"total_count":1,"total_pages":1}}""")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.findViewById<RecyclerView>(R.id.listView)
        // 我的待办 counts the cases waiting for this account.
        waitUntil { (menu.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvMsgView)?.text ?: "") == "3" }
        val body = server.lastCall("QueryApproveReviseInfo").body
        assertTrue(body, body.contains("\"revise_account_review_account_ids\":\"7\"") && body.contains("\"revise_info_state\":2"))
        // shownTexts lists the visible texts in view order. The first six are the to-do and done
        // headings, the badge, and the other menu entries.
        assertEquals(listOf("我的待办", "我的待办", "3", "我的已办", "我的申请", "我的待阅"), menu.shownTexts().take(6))

        // 请假申请 opens the leave list once the account may see it.
        val leave = (0 until menu.adapter!!.itemCount).first { (menu.adapter as com.zenvevel.oa.mvp.ui.adapter.AdapterHome).data[it].t?.name == "请假申请" }
        menu.scrollToPosition(leave)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        menu.findViewHolderForAdapterPosition(leave)!!.itemView.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LeaveListActivity::class.java.name, opened.component!!.className)
        // With only "query" allowed, the list opens at showType 0. The menu screen's test shows
        // that "upload" alone gives 1.
        assertEquals(0, opened.getIntExtra("showType", -1))
    }
}
