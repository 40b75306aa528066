/*
 * Opens each application list with a one-row first page and checks that the row lays out. Where a
 * detail screen exists, clicking the row must start it with the row's id 4711. lists() and
 * showsRow() carry the plain lists. The vote and rule screens keep their lists inside tab
 * fragments and are tested on their own, with the search field driven through the keyboard's
 * search action. The week-plan test uses the reported-week state to choose between a toast and the
 * add form.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.oa.mvp.ui.fragment.VoteListFragment
import com.zenvevel.oa.mvp.ui.fragment.ZdListFragment
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.testsupport.permit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The application lists: each asks for its first page when it opens, its row shows, and the row opens its detail. */
class ListScreensTest : AppTest() {

    private fun page(op: String, row: String) = answer(op, listAnswer(row))

    private fun showsRow(list: RefreshRecyclerView, op: String) {
        // Both conditions are needed: rows can exist before the stubbed call shows in the server
        // log, and the call can be logged before the adapter has its data.
        waitUntil { list.adapter!!.data.size >= 1 && server.calls().any { it.op == op } }
        // Draining the main looper lets the RecyclerView lay out row 0. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(list.recyclerView.findViewHolderForAdapterPosition(0))
    }

    /**
     * A null detail means the list is only checked for showing its row. The transfer list is found
     * under refreshView instead of the default listView.
     */
    private fun <A : Activity> lists(screen: Class<A>, op: String, row: String, detail: Class<*>?, listId: Int = R.id.listView) {
        page(op, row)
        val activity = Robolectric.buildActivity(screen).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(listId)
        showsRow(list, op)
        if (detail != null) {
            list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(detail.name, opened.component!!.className)
            assertEquals(4711, opened.getIntExtra("id", 0))
        }
        activity.finish()
    }

    @Test fun contracts() = lists(ContractActivity::class.java, "QueryOAContractApprovalList", """{"contract_approval_id":4711}""", ContractDetailActivity::class.java)
    @Test fun invoices() = lists(InvoiceActivity::class.java, "QueryOAInvoiceShareList", """{"invoice_share_id":4711}""", InvoiceDetailActivity::class.java)
    @Test fun leaves() = lists(LeaveListActivity::class.java, "QueryOALeave", """{"leave_id":4711}""", LeaveDetailActivity::class.java)
    @Test fun purchases() = lists(PurchaseActivity::class.java, "QueryOAPurchaseApprovalList", """{"purchase_approval_id":4711}""", PurchaseDetailActivity::class.java)
    @Test fun seals() = lists(SealActivity::class.java, "QueryOAStampApprovalList", """{"stamp_approval_id":4711}""", SealDetailActivity::class.java)
    @Test fun payments() = lists(UseMoneyActivity::class.java, "QueryOAMoneyApprovalList", """{"money_approval_id":4711}""", UseMoneyDetailActivity::class.java)
    @Test fun transfers() = lists(TransferActivity::class.java, "QueryOAAllocationList", """{"allocation_id":4711}""", TransferDetailActivity::class.java, R.id.refreshView)
    @Test fun trips() = lists(TripWayActivity::class.java, "QueryOAEvectionList", """{"evection_id":4711,"account_name":"张工","account_job":""}""", null)
    @Test fun overtimes() = lists(WorkTimeActivity::class.java, "QueryOAOvertimeList", """{"overtime_id":4711,"account_name":"张工","account_job":""}""", null)
    @Test fun weekPlans() = lists(WeekPlanActivity::class.java, "QueryOAPlanWeek", """{"plan_week_cur_work_info":"钢筋绑扎"}""", null)

    @Test
    fun aWeekPlanIsAddedForAWeekNotReportedYet() {
        permit("OAPlanWeek", "query", "upload")
        // Current week state 1 makes the current-week button toast 本周已上报. Next week state 0 lets
        // the next-week button open the add form with week 1.
        page("QueryOAPlanWeekState", """{"current_week_state":1,"next_week_state":0}""")
        val activity = Robolectric.buildActivity(WeekPlanActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnAdd).performClick()
        // The week choice is shown in a window attached to the activity, so its buttons are found
        // through decorView after the add click.
        waitUntil { activity.window.decorView.findViewById<View>(R.id.btnCurrentWeek) != null }
        activity.window.decorView.findViewById<View>(R.id.btnCurrentWeek).performClick()
        assertEquals("本周已上报", ShadowToast.getTextOfLatestToast())
        activity.window.decorView.findViewById<View>(R.id.btnNextWeek).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WeekPlanAddActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("week", -1))
        activity.finish()
    }

    /** Types [key] into the search field and presses the keyboard's search key, as the user does. */
    private fun search(activity: Activity, key: String) = activity.findViewById<EditText>(R.id.searchInputTv).run {
        setText(key)
        // onEditorAction runs the field's editor-action listener with the search action, which is
        // the path the keyboard's search key takes.
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun votes() {
        page("QueryOaElectionElectionList", """{"id":4711,"theme":"钢筋班组比选","isDoing":true}""")
        val activity = Robolectric.buildActivity(VoteActivity::class.java).setup().get()
        // The list belongs to the first VoteListFragment. Its view exists only after setup, which
        // is why requireView() is called at this point.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<VoteListFragment>().first()
        val list = tab.requireView().findViewById<RefreshRecyclerView>(R.id.refreshView)
        waitUntil { list.adapter!!.data.size == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.data.size) // it loads on its own and again on its lazy load: the page stands once
        val row = list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("钢筋班组比选", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        activity.findViewById<View>(R.id.ivSearch).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutSearch).visibility)
        search(activity, "钢筋")
        // The search re-queries the same op. The test waits until the latest call carries the
        // typed key as search_key.
        waitUntil { server.lastCall("QueryOaElectionElectionList").body.contains("\"search_key\":\"钢筋\"") }

        // The row view held from before the search still opens VoteDetailActivity when clicked.
        row.performClick()
        assertEquals(VoteDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.finish()
    }

    @Test
    fun leavingTheAllVotesTabDropsItsSearch() {
        page("QueryOaElectionElectionList", """{"id":4711,"theme":"钢筋班组比选"}""")
        val activity = Robolectric.buildActivity(VoteActivity::class.java).setup().get()
        waitUntil { server.calls().any { it.op == "QueryOaElectionElectionList" } }
        activity.findViewById<View>(R.id.ivSearch).performClick()
        search(activity, "钢筋")
        waitUntil { server.lastCall("QueryOaElectionElectionList").body.contains("\"search_key\":\"钢筋\"") }

        activity.findViewById<com.zenvevel.common.widget.tabLayout.SlidingTabLayout>(R.id.tabLayout).currentTab = 1
        // Moving to tab 1 must lead to a call with election_level 0 whose body has no search_key.
        // Leaving the tab also hides the search bar and brings back tvRequest.
        waitUntil { server.calls().last { it.body.contains("\"election_level\":0") }.body.contains("search_key").not() }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutSearch).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvRequest).visibility)
        activity.finish()
    }

    @Test
    fun rules() {
        page("QueryOASystemRelease", """{"system_release_id":4711,"system_release":"安全生产管理制度"}""")
        val activity = Robolectric.buildActivity(ZDActivity::class.java).setup().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<ZdListFragment>().first()
        showsRow(tab.requireView().findViewById(R.id.listView), "QueryOASystemRelease")
        // The first tab's list request carries post_id 1.
        assertTrue(server.lastCall("QueryOASystemRelease").body.contains("\"post_id\":1"))

        // The search bar shows its own list of the rules that match the key.
        activity.findViewById<View>(R.id.btnSearch).performClick()
        val results = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        assertEquals(View.VISIBLE, results.visibility)
        waitUntil { results.adapter!!.data.size == 1 }
        search(activity, "安全")
        // The search query sends its key as "search", not "search_key" as the vote list does. The
        // wait also requires the result list to hold the single row again before it is clicked.
        waitUntil { server.lastCall("QueryOASystemRelease").body.contains("\"search\":\"安全\"") && results.adapter!!.data.size == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        results.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ZDDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(4711, opened.getIntExtra("id", 0))
        activity.finish()
    }
}
