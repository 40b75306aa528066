package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The application lists of the office home: each shows the server's records and opens one by its id. */
class ApplicationListsTest : AppTest() {

    private fun page(row: String) = """{"state":0,"message":"","ext":{"result":[$row],"total_count":1,"total_pages":1}}"""

    private fun <A : Activity> listOpens(screen: Class<A>, op: String, row: String, shown: List<String>, detail: Class<*>, id: Int, listId: Int = R.id.listView) {
        answer(op, page(row))
        val activity = Robolectric.buildActivity(screen).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(listId)
        waitUntil { list.recyclerView.childCount == 1 }
        val texts = list.recyclerView.getChildAt(0).shownTexts()
        assertTrue(texts.toString(), texts.containsAll(shown))
        assertTrue(server.lastCall(op).body.contains("\"page\":0"))

        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(detail.name, opened.component!!.className)
        assertEquals(id, opened.getIntExtra("id", 0))
    }

    @Test
    fun purchases() = listOpens(PurchaseActivity::class.java, "QueryOAPurchaseApprovalList",
        """{"purchase_approval_id":12,"purchase_approval_name":"水泥","organ_area":"一分部","sub_account_name":"张工","purchase_approval_sub_time":"2024-05-03 08:00:00","revise_info_state":3}""",
        listOf("水泥", "一分部", "张工", "2024-05-03", "已通过"), PurchaseDetailActivity::class.java, 12)

    @Test
    fun seals() = listOpens(SealActivity::class.java, "QueryOAStampApprovalList",
        """{"stamp_approval_id":8,"stamp_approval_name":"公章","organ_area":"二分部","apply_account_name":"李工","stamp_approval_user_name":"王工","stamp_approval_sub_time":"2024-05-04 09:00:00","revise_info_state":2}""",
        listOf("二分部", "李工", "王工", "2024-05-04", "审批中"), SealDetailActivity::class.java, 8)

    @Test
    fun payments() = listOpens(UseMoneyActivity::class.java, "QueryOAMoneyApprovalList",
        """{"money_approval_id":21,"money_approval_type":1,"organ_area":"一分部","sub_account_name":"张工","money_approval_cause":"材料款","money_approval_sub_time":"2024-05-05 10:00:00","revise_info_state":4}""",
        listOf("一分部", "张工", "材料款", "2024-05-05", "未通过"), UseMoneyDetailActivity::class.java, 21)

    @Test
    fun invoices() = listOpens(InvoiceActivity::class.java, "QueryOAInvoiceShareList",
        """{"invoice_share_id":4,"invoice_share_type_string":"增值税专用发票","organ_area":"一分部","provider_account_name":"赵工","invoice_share_num":3,"invoice_share_sub_time":"2024-05-06 11:00:00","revise_info_state":3}""",
        listOf("一分部", "赵工", "2024-05-06", "已通过"), InvoiceDetailActivity::class.java, 4)

    @Test
    fun trips() = listOpens(TripWayActivity::class.java, "QueryOAEvectionList",
        """{"evection_id":6,"evection_name":"CC-006","evection_create_time":"2024-05-07","account_name":"张工","account_job":"","evection_start_time":"2024-05-08","evection_end_time":"2024-05-09","evection_time":"2天","revise_info_state":2}""",
        listOf("CC-006", "2024-05-08至2024-05-09", "2天"), TripWayDetailActivity::class.java, 6)

    @Test
    fun overtimes() = listOpens(WorkTimeActivity::class.java, "QueryOAOvertimeList",
        """{"overtime_id":9,"overtime_create_time":"2024-05-07","account_name":"张工","account_job":"","overtime_start_time":"2024-05-08 18:00","overtime_end_time":"2024-05-08 21:00","overtime_time":"3小时","revise_info_state":3}""",
        listOf("张工", "2024-05-08 18:00", "2024-05-08 21:00", "3小时"), WorkTimeDetailActivity::class.java, 9)
}
