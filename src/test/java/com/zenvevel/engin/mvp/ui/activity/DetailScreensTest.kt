/*
 * Opens the team-measure and contract-payment detail screens with an id extra, answers their query
 * with one record, and checks the shown fields and the id sent in the request. The measurement
 * test also follows the web form: the zoom hands the loaded URL to FormDetailActivity, which must
 * load the same URL.
 */
package com.zenvevel.engin.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.page
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The measurement and payment details show the server's record and their form page opens full screen. */
class DetailScreensTest : AppTest() {

    /**
     * Reads a view's current text as a String.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun teamMeasureDetailShowsTheMeasurementAndItsForm() {
        // The measurement detail runs with account 7 stored in preferences, so the screen finds a
        // signed-in account when it is created.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        // Empty pic_list and file_list give a record without attachments; that is why the picture
        // list is expected to be hidden.
        answer("QueryProjectReportEngineeringMain", page("""{"organ":"一号线","contract_approval_name":"土建一标","contract_approval_number":"HT-01",
            "engineering_main_time":"2024-04-02","engineering_main_team":"钢筋班","engineering_main_start_time":"2024-01","engineering_main_end_time":"2024-03",
            "engineering_main_number":"3","pic_list":[],"file_list":[],"revise_info_id":9,"revise_info_state":2,"revise_info_title":"计量",
            "revise_info_sub_account_id_union":7,"revise_account_review_account_ids":"8"}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMeasureDetailActivity::class.java).putExtra("id", 31)
        val screen = Robolectric.buildActivity(TeamMeasureDetailActivity::class.java, intent).setup().get()
        // The record arrives asynchronously, so the test waits for the team name before checking
        // the rest.
        waitUntil { text(screen, R.id.tvTeamName) == "钢筋班" }
        assertEquals("一号线", text(screen, R.id.tvProjectName))
        assertEquals("HT-01", text(screen, R.id.tvContractNum))
        // The period is shown as the start and end values joined by ~.
        assertEquals("2024-01~2024-03", text(screen, R.id.tvTime))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.pictureList).visibility)
        // The query must carry the intent's id 31 as engineering_main_id.
        assertTrue(server.lastCall("QueryProjectReportEngineeringMain").body.contains("\"engineering_main_id\":31"))
        // The web view's URL ends with the form page and the same id 31 taken from the intent.
        val url = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.endsWith("index.html?id=31"))

        // The zoom opens the same form page full screen.
        screen.findViewById<View>(R.id.ivZoom).performClick()
        // The zoom must start FormDetailActivity with the exact URL already loaded, and that
        // screen must load it unchanged.
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(FormDetailActivity::class.java.name, form.component!!.className)
        assertEquals(url, form.getStringExtra("url"))
        val formScreen = Robolectric.buildActivity(FormDetailActivity::class.java, form).setup().get()
        assertEquals(url, shadowOf(formScreen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun contractPayDetailShowsThePayment() {
        // An empty revise_account_review_account_ids gives a record with no reviewer ids.
        answer("QueryProjectReportEngineeringPay", page("""{"engineering_pay_no":"ZF-003","contract_approval_name":"土建一标","contract_approval_number":"HT-01",
            "engineering_pay_date":"2024-02-01","engineering_pay_receive_unit":"某某建设公司","contract_approval_money":"1000","engineering_pay_bank":"工商银行",
            "engineering_pay_bank_num":"6222","pic_list":[],"file_list":[],"revise_info_id":9,"revise_info_state":3,"revise_info_title":"付款",
            "revise_account_review_account_ids":""}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), ContractPayDetailActivity::class.java).putExtra("id", 41)
        val screen = Robolectric.buildActivity(ContractPayDetailActivity::class.java, intent).setup().get()
        // Waits for the payment number, since the record arrives asynchronously.
        waitUntil { text(screen, R.id.tvPayNum) == "ZF-003" }
        // The activity title is the contract name followed by 付款详情.
        assertEquals("土建一标付款详情", screen.title)
        assertEquals("某某建设公司", text(screen, R.id.tvPayUnit))
        // Amounts are shown with the 元 unit appended.
        assertEquals("1000元", text(screen, R.id.tvContractPrice))
        assertEquals("6222", text(screen, R.id.tvBankAccount))
        // The query must carry the intent's id 41 as engineering_pay_id.
        assertTrue(server.lastCall("QueryProjectReportEngineeringPay").body.contains("\"engineering_pay_id\":41"))
    }
}
