package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.os.Looper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The application lists: a pull (as the user makes it) asks for the first page, its row shows, and the row opens its detail. */
class ListScreensTest : AppTest() {

    private fun page(op: String, row: String) =
        answer(op, """{"state":0,"message":"","ext":{"result":[$row],"total_count":1,"total_pages":1}}""")

    private fun showsRow(list: RefreshRecyclerView, op: String) {
        list.forceRefresh()
        waitUntil { list.adapter!!.data.size >= 1 && server.calls().any { it.op == op } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(list.recyclerView.findViewHolderForAdapterPosition(0))
    }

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

}
