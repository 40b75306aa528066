/*
 * Covers the three tabs of QualityActivity against a stubbed server: documents, rectification
 * notices and work contacts. Before each test, permitted saves account 7 and permission node 3 and
 * answers the permission query with NO_LIMITS. openTab then builds the activity, moves its
 * ViewPager to the wanted page and returns the resumed fragment's view. Each test checks the rows
 * that tab shows, that the list request carried organ_node 3, and which activity a row or row
 * button starts with which id extra.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.projectmanage.NO_LIMITS
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.DocumentFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.RectificationNoticeListFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.WorkContactListFragment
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

class QualityActivityTest : AppTest() {

    @Before
    fun permitted() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "permission_node_id", 3)
        answer("QueryPrivateAction", NO_LIMITS)
    }

    /**
     * Returns the activity together with the tab fragment's root view, so callers search for rows
     * inside that tab rather than across the whole window.
     */
    private fun openTab(index: Int, kind: Class<out Fragment>): Pair<QualityActivity, View> {
        val activity = Robolectric.buildActivity(QualityActivity::class.java).setup().get()
        // With a null adapter setCurrentItem has no pages to move to, so the adapter must be set
        // first.
        waitUntil { activity.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index, false)
        // Waits until a fragment of the requested class is resumed; requireView below throws if
        // that fragment has no view yet.
        waitUntil { activity.supportFragmentManager.fragments.any { kind.isInstance(it) && it.isResumed } }
        return activity to activity.supportFragmentManager.fragments.first { kind.isInstance(it) }.requireView()
    }

    @Test
    fun theDocumentsTabListsTheDocumentsAndOpensOne() {
        answer("QueryQualityCtrlDocumentList", page("""{"document_id":41,"document_name":"混凝土浇筑质量标准","document_type":2,"document_sub_time":"2026-12-02","organ":"一号线项目"}"""))
        val (activity, tab) = openTab(0, DocumentFragment::class.java)
        val rows = rowsOf(tab.findViewById(R.id.listView))
        // Type 2 is the second entry of pm_file_type.
        assertShows(rows, listOf("混凝土浇筑质量标准", "一号线项目", "技术文件", "2026-12-02"))
        // organ_node 3 matches the permission_node_id saved in permitted.
        assertTrue(server.lastCall("QueryQualityCtrlDocumentList").body.contains("\"organ_node\":3"))
        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocumentDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(41, opened.getIntExtra("id", 0))
    }

    @Test
    fun theNoticesTabListsTheNoticesAndTheResponsibleOneGoesToRectify() {
        answer("QueryQualityCtrlRectifyNoticeContactList", page("""{"rectify_notice_id":51,"rectify_notice_file_name":"钢筋保护层不足","organ":"一号线项目",
            "rectify_notice_sub_time":"2026-12-03 08:00:00","rectify_notice_reply_state":1,"principal_account_id":7}"""))
        // Page index 1 of the pager holds the notice list.
        val (activity, tab) = openTab(1, RectificationNoticeListFragment::class.java)
        val rows = rowsOf(tab.findViewById(R.id.listView))
        // Reply state 1 in the canned row is shown as 待整改. principal_account_id 7 equals the saved
        // account, so the row's reply button leads to the rectify screen.
        assertShows(rows, listOf("钢筋保护层不足", "一号线项目", "2026-12-03", "待整改"))
        assertTrue(server.lastCall("QueryQualityCtrlRectifyNoticeContactList").body.contains("\"organ_node\":3"))
        rows.getChildAt(0).findViewById<View>(R.id.btnReplyDetail).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(RectificatuionNoticeReplyActivity::class.java.name, opened.component!!.className)
        assertEquals(51, opened.getIntExtra("id", 0))
    }

    @Test
    fun theNoticesTabLoadsTheNextPageAtTheEndOfTheList() {
        // The reply is built with pages = 2, so there is a further page for onLoadMore to fetch.
        // Only paging is checked here, so the row carries no reply state.
        answer("QueryQualityCtrlRectifyNoticeContactList", page("""{"rectify_notice_id":51,"rectify_notice_file_name":"钢筋保护层不足","organ":"一号线项目",
            "rectify_notice_sub_time":"2026-12-03 08:00:00"}""", pages = 2))
        val (activity, tab) = openTab(1, RectificationNoticeListFragment::class.java)
        // The rows are read only to wait for the first page to be bound before loading more.
        rowsOf(tab.findViewById(R.id.listView))
        // onLoadMore is called on the fragment directly rather than by scrolling the list to its
        // end.
        activity.supportFragmentManager.fragments.filterIsInstance<RectificationNoticeListFragment>().first().onLoadMore()
        // Two calls are expected: one from the first load and a second from onLoadMore.
        waitUntil { server.calls("QueryQualityCtrlRectifyNoticeContactList").size == 2 }
        val body = server.lastCall("QueryQualityCtrlRectifyNoticeContactList").body
        // The follow-up request asks for page 1 with 20 rows per page.
        assertTrue(body, body.contains("\"page\":1,\"page_size\":20"))
    }

    @Test
    fun theWorkContactsTabListsTheContactsAndOpensOne() {
        answer("QueryQualityCtrlWorkContactList", page("""{"work_contact_id":61,"work_contact_file_name":"关于夜间施工的联系单","organ":"一号线项目",
            "work_contact_send_time":"2026-12-04","work_contact_deal_state":2,"sub_account_name":"测试"}"""))
        val (activity, tab) = openTab(2, WorkContactListFragment::class.java)
        val rows = rowsOf(tab.findViewById(R.id.listView))
        // Deal state 2 in the canned row is rendered as 已处理.
        assertShows(rows, listOf("关于夜间施工的联系单", "一号线项目", "2026-12-04", "已处理"))
        val body = server.lastCall("QueryQualityCtrlWorkContactList").body
        // The list request filters on work_contact_deal_state 0 as well as the organ node.
        assertTrue(body, body.contains("\"organ_node\":3") && body.contains("\"work_contact_deal_state\":0"))
        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WorkContactListDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(61, opened.getIntExtra("id", 0))
    }

    @Test
    fun aWorkContactIsHandledFromItsRow() {
        // Deal state 1, with the saved account 7 among the issuers, is the row whose handle button
        // is clicked below.
        answer("QueryQualityCtrlWorkContactList", page("""{"work_contact_id":62,"work_contact_file_name":"关于材料进场的联系单","organ":"一号线项目",
            "work_contact_deal_state":1,"sub_account_name":"孙工","issue_account_list":[{"issue_account_id":7,"issue_account_name":"赵工"}]}"""))
        val (activity, tab) = openTab(2, WorkContactListFragment::class.java)
        rowsOf(tab.findViewById(R.id.listView)).getChildAt(0).findViewById<View>(R.id.btnHandle).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WorkContactReplyActivity::class.java.name, opened.component!!.className)
        assertEquals(62, opened.getIntExtra("id", 0))
        // The row's sub_account_name is passed on as a string extra to the reply screen.
        assertEquals("孙工", opened.getStringExtra("sub_account_name"))
    }
}
