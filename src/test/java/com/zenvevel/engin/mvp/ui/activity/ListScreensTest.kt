/*
 * Opens the measurement list, the contract-payment list and one contract's payments. Each screen
 * gets one answered row, and each test checks the row's texts and the filter sent in the request.
 * A row click then opens the next screen with the row's id. The @Before account id and project ids
 * and allow() are set before each screen is built.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.content.Intent
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.engin.R
import com.zenvevel.engin.allow
import com.zenvevel.engin.page
import com.zenvevel.engin.rowTexts
import com.zenvevel.engin.shows
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The measurement and payment lists: each shows the server's rows and opens a row's detail. */
class ListScreensTest : AppTest() {

    /**
     * Stores account 7 and project ids "11" in shared preferences before each test.
     */
    @Before
    fun account() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "ProjectIds", "11")
    }

    /**
     * The measurement list is filtered by the intent's contractApprovalId and organId.
     */
    @Test
    fun teamMeasureListsTheMeasurementsAndOpensOne() {
        answer("QueryProjectReportEngineeringMainList", page("""{"organ":"一号线","contract_approval_name":"土建一标","engineering_main_team":"钢筋班",
            "engineering_main_start_time":"2024-01-01","engineering_main_end_time":"2024-03-31","engineering_sub_time":"2024-04-02 10:00:00",
            "revise_info_state":2,"engineering_main_id":31}"""))
        allow("ProjectReportEngineeringMain")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMeasureActivity::class.java)
            .putExtra("contractApprovalId", 5).putExtra("organId", 11).putExtra("organName", "一号线")
        val screen = Robolectric.buildActivity(TeamMeasureActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        shows(list, 1)
        // The row's title is built from the start and end month digits without dashes, and the
        // submit time is shown as its date part only.
        assertTrue(rowTexts(list.recyclerView.getChildAt(0)).containsAll(listOf("202401-202403中间计量单", "一号线", "土建一标", "钢筋班", "2024-04-02")))
        val body = server.lastCall("QueryProjectReportEngineeringMainList").body
        // contractApprovalId 5 is sent as the number contract_id_un, and organId 11 as the string
        // organ_nodes.
        assertTrue(body, body.contains("\"contract_id_un\":5") && body.contains("\"organ_nodes\":\"11\""))

        list.recyclerView.getChildAt(0).performClick()
        // Opening a row is asynchronous, so the test waits for a started activity before reading
        // it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(TeamMeasureDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(31, detail.getIntExtra("id", 0))
    }

    @Test
    fun contractPaymentListsTheContractsAndOpensTheirPayments() {
        answer("QueryProjectReportPayInfo", page("""{"contract_approval_id":8,"organ_area":"一号线","contract_approval_type_str":"B1",
            "contract_approval_name":"土建一标","contract_approval_money":"1000","pay_count":2,"engineering_pay_total_money_need":"300",
            "contract_approval_time":"2024-01-05"}"""))
        allow("ProjectReportEngineeringPay")
        val screen = Robolectric.buildActivity(ContractPayActivity::class.java).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        shows(list, 1)
        // The contract money is shown with 元 and the paid count, as 1000元（已付2期）; the amount still
        // needed is shown with 元 alone.
        assertTrue(rowTexts(list.recyclerView.getChildAt(0)).containsAll(listOf("一号线", "B1", "土建一标", "1000元（已付2期）", "300元", "2024-01-05")))
        // The payment list always asks for contract_approval_type 2; no extra sets it here.
        assertTrue(server.lastCall("QueryProjectReportPayInfo").body.contains("\"contract_approval_type\":2"))

        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val each = shadowOf(screen).nextStartedActivity
        assertEquals(ContractPayEachActivity::class.java.name, each.component!!.className)
        // The row's contract_approval_id 8 is passed on as id.
        assertEquals(8, each.getIntExtra("id", 0))
    }

    @Test
    fun contractPaymentsOfOneContractOpenAPayment() {
        answer("QueryProjectReportEngineeringPayList", page("""{"engineering_pay_id":41,"contract_approval_name":"土建一标",
            "engineering_pay_receive_unit":"某某建设公司","engineering_pay_no":"ZF-003","engineering_pay_total_money":"120",
            "engineering_pay_create_time":"2024-02-01","revise_info_state":3}"""))
        allow("ProjectReportEngineeringPay")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContractPayEachActivity::class.java).putExtra("id", 8)
        val screen = Robolectric.buildActivity(ContractPayEachActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        shows(list, 1)
        // The total money is shown with the 元 unit.
        assertTrue(rowTexts(list.recyclerView.getChildAt(0)).containsAll(listOf("土建一标", "某某建设公司", "ZF-003", "120元", "2024-02-01")))
        // The intent's id 8 is sent as engineering_pay_contract_id_un, which ties this list to the
        // contract chosen before.
        assertTrue(server.lastCall("QueryProjectReportEngineeringPayList").body.contains("\"engineering_pay_contract_id_un\":8"))

        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ContractPayDetailActivity::class.java.name, detail.component!!.className)
        // The row's engineering_pay_id 41 is passed on as id.
        assertEquals(41, detail.getIntExtra("id", 0))
    }
}
