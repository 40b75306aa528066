/*
 * Opens each detail screen with id 4711, stubs its query with a single row, and checks that chosen
 * fields show that row's values and that the request carried the id. Most tests go through
 * shows(). The rule screen also gets tests for its download record and its comment box, which
 * click through and check the call they make.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The detail screens that the routes and lists open: each asks for the record by its id and shows it. */
class DetailScreensTest : AppTest() {

    /**
     * The op's reply is stubbed before the screen is built, because the screen asks for the record
     * during setup.
     */
    private fun <A : Activity> shows(screen: Class<A>, op: String, row: String, shown: Map<Int, String>) {
        answer(op, listAnswer(row))
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", 4711)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // mapOf keeps insertion order, so the first pair written is the one waited on. The first
        // field must therefore be one that only the reply fills in; after that, every field is
        // checked directly.
        val (firstId, firstText) = shown.entries.first()
        waitUntil { activity.findViewById<TextView>(firstId).text.toString() == firstText }
        shown.forEach { (id, text) -> assertEquals(text, activity.findViewById<TextView>(id).text.toString()) }
        // The check only needs ":4711" somewhere in the body, so it passes whatever key the screen
        // uses for the id.
        assertTrue(server.lastCall(op).body, server.lastCall(op).body.contains(":4711"))
    }

    @Test
    fun contract() = shows(ContractDetailActivity::class.java, "QueryOAContractApproval",
        """{"contract_approval_id":4711,"organ_area":"一分部","sub_account_name":"张工","contract_approval_name":"钢筋采购合同"}""",
        mapOf(R.id.tvOrgan to "一分部", R.id.tvApplyName to "张工"))

    @Test
    fun seal() = shows(SealDetailActivity::class.java, "QueryOAStampApproval",
        """{"stamp_approval_id":4711,"organ_area":"二分部","apply_account_name":"李工"}""",
        mapOf(R.id.tvOrgan to "二分部", R.id.tvApplyName to "李工"))

    @Test
    fun purchase() = shows(PurchaseDetailActivity::class.java, "QueryOAPurchaseApproval",
        """{"purchase_approval_id":4711,"project":"城际一标","organ_area":"一分部"}""",
        mapOf(R.id.tvProjectName to "城际一标", R.id.tvOrgan to "一分部"))

    @Test
    fun payment() = shows(UseMoneyDetailActivity::class.java, "QueryOAMoneyApproval",
        """{"money_approval_id":4711,"organ_area":"一分部","money_approval_belong":1}""",
        mapOf(R.id.tvOrgan to "一分部"))

    @Test
    fun invoice() = shows(InvoiceDetailActivity::class.java, "QueryOAInvoiceShare",
        """{"invoice_share_id":4711,"organ_area":"一分部","invoice_share_type_string":"增值税专用发票"}""",
        mapOf(R.id.tvOrgan to "一分部", R.id.tvType to "增值税专用发票"))

    @Test
    fun trip() = shows(TripWayDetailActivity::class.java, "QueryOAEvection",
        """{"evection_id":4711,"account_name":"张工","evection_name":"CC-006","pic_list":[]}""",
        mapOf(R.id.tvManName to "张工", R.id.tvTheme to "CC-006"))

    @Test
    fun overtime() = shows(WorkTimeDetailActivity::class.java, "QueryOAOvertime",
        """{"overtime_id":4711,"account_name":"张工","overtime_start_time":"2024-05-08 18:00","pic_list":[]}""",
        mapOf(R.id.tvManName to "张工", R.id.tvStartTime to "2024-05-08 18:00"))

    @Test
    fun transfer() = shows(TransferDetailActivity::class.java, "QueryOAAllocation",
        """{"allocation_id":4711,"organ":"一分部","receive_organ":"二分部","allocation_date":"2024-05-09"}""",
        mapOf(R.id.tvOutProContent to "一分部", R.id.tvInProContent to "二分部", R.id.tvSendTimeContent to "2024-05-09"))

    @Test
    fun rule() = shows(ZDDetailActivity::class.java, "QueryOASystemRelease",
        """{"system_release_id":4711,"system_release":"安全生产管理制度"}""",
        mapOf(R.id.tvZDName to "安全生产管理制度"))

    @Test
    fun aRulesDownloadRecordListsWhoTookIt() {
        answer("QueryOASystemReleaseCount", listAnswer("""{"account_name":"王工",
            "system_release_count_download_count":2,"system_release_count_browse_count":5}"""))
        val screen = Robolectric.buildActivity(ZDDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZDDetailActivity::class.java).putExtra("id", 4711)).setup().get()
        // The name is looked for among all the texts under the window's decor view, so it is found
        // even when the record is shown in a dialog attached to the window.
        screen.findViewById<View>(R.id.btnDownloadRecord).performClick()
        waitUntil { "王工" in screen.window.decorView.shownTexts() }
        assertTrue(server.lastCall("QueryOASystemReleaseCount").body.contains("4711"))
        screen.finish()
    }

    @Test
    fun aCommentOnARuleSendsWhatIsTyped() {
        answer("UploadOASystemReleaseComment", """{"state":0,"message":"","ext":{}}""")
        val screen = Robolectric.buildActivity(ZDDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZDDetailActivity::class.java).putExtra("id", 4711)).setup().get()
        // The typed text and the rule's id must both appear in the comment upload.
        screen.findViewById<EditText>(R.id.tvInput).setText("已学习")
        screen.findViewById<View>(R.id.btnSubmitComment).performClick()
        waitUntil { server.calls("UploadOASystemReleaseComment").isNotEmpty() }
        val sent = server.lastCall("UploadOASystemReleaseComment").body
        assertTrue(sent, sent.contains("已学习") && sent.contains("4711"))
        screen.finish()
    }

    @Test
    fun partyApplication() = shows(ApplyDetailActivity::class.java, "QueryUnionPartyPersonnelDevelop",
        """{"personnel_develop_id":4711,"organ_area_name":"一分部","pd_title":"入党申请书"}""",
        mapOf(R.id.tvOrgan to "一分部", R.id.tvTitle to "入党申请书"))
}
