/*
 * Fills in the OA seal, purchase, contract and invoice application forms as a user would, then
 * checks the JSON each one sends and how the screen closes. Setup stores account 7, its level and
 * its projects, and answers the approval-process query with one level whose single reviewer has
 * account id 3. open waits until that reviewer is shown, so every form is used only after the
 * process reply is in, and every new application must carry "3" as its review account ids. The
 * helpers pick the organ through a faked activity result, turn choice wheels, set December dates
 * and press submit, returning the body the server recorded. Forms opened with pageType 2 and an
 * entity are revisions and must go out through the update operations.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The application forms filled in as the user does and sent, with the reviewer the approval process offers. */
class ApplicationFormsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read once per test instance, so a picked date and the date a test expects share the same
     * year.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Before
    fun account() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        answer("QueryApproveProcess", listAnswer("""{"process_id":9,"process_name":"审批","process_list":[{"process_level":1,
            "process_detail_name":"负责人","process_detail_type":1,"account_list":[{"account_id":3,"account_name":"李四"}]}]}"""))
    }

    /** Opens [screen] once its approval process is in (its reviewer shows). */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(app, screen)): T {
        val form = Robolectric.buildActivity(screen, intent).setup().get()
        waitUntil { form.findViewById<TextView>(R.id.tvReviewer).text.toString() == "李四" }
        // Idling the main looper runs whatever is still queued after the reviewer appears, so
        // later clicks act on a settled screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return form
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.enter(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    /** Chooses unit 二分部 (21) in the organ picker that tvOrgan opens. */
    private fun Activity.pickOrgan() {
        click(R.id.tvOrgan)
        // The organ picker is started for a result, and only its request intent is needed to hand
        // the chosen organ back to the form.
        val pick = shadowOf(this).nextStartedActivityForResult
        // The result holds a single organ entity with id 21, which the bodies later carry as the
        // organ id.
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("data", arrayListOf(OrgEntity(node = Node(organ_id = 21, organ = "二分部")))))
    }

    /** Turns the wheel of the choice dialog to [index] and confirms. */
    private fun Activity.wheel(index: Int) {
        // The choice dialog is searched for in the activity window's view tree, after waiting for
        // it to appear.
        waitUntil { window.decorView.findViewById<View>(R.id.wheelView) != null }
        // The wheel is set by index, so index 1 of the seal types is the second entry, which the
        // seal test expects to send as 财务章.
        window.decorView.findViewById<NumberPicker>(R.id.wheelView).value = index
        window.decorView.findViewById<View>(R.id.btnDetermine).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Picks December [day] of this year in the date dialog [id] opens; the date as shown. */
    private fun Activity.pickDate(id: Int, day: Int): String {
        click(id)
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = dialog.findViewById<LinearLayout>(R.id.layoutWheels)
        // The three wheels are year, month and day in that order; setting this year, 12 and 20
        // yields the text year-12-20.
        listOf(year, 12, day).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
        dialog.findViewById<View>(R.id.btnDetermine).performClick()
        return "$year-12-$day"
    }

    /** Presses submit and gives the body that reached [op]. */
    private fun Activity.submit(op: String): String {
        click(R.id.btnSubmit)
        // The body is read only once a call for op has been recorded, since the request can go out
        // after other asynchronous steps.
        waitUntil { server.calls(op).isNotEmpty() }
        return server.lastCall(op).body
    }

    /**
     * Each expected part is matched as a substring, so parts that list adjacent fields also fix
     * their key order in the sent JSON.
     */
    private fun assertSent(body: String, vararg parts: String) =
        parts.forEach { assertTrue("$it in $body", body.contains(it)) }

    private fun Activity.closesWith(result: Int?) {
        waitUntil { isFinishing }
        // With null the helper only waits for the screen to finish; the revision and contract
        // tests pass null and check no result code.
        if (result != null) assertEquals(result, shadowOf(this).resultCode)
    }

    @Test
    fun aSealApplicationGoesOutWithWhatWasEntered() {
        answer("QueryOAOACompanyList", listAnswer("""{"oa_company_id":4,"oa_company":"一公司"}"""))
        val form = open(SealAddActivity::class.java)
        form.pickOrgan()
        form.enter(R.id.tvFileName to "施工合同", R.id.tvFileType to "合同", R.id.tvFileCount to "3",
            R.id.etUseCompany to "一公司", R.id.tvUseName to "张三", R.id.tvReason to "签约")
        form.click(R.id.tvSealType)
        form.wheel(1)
        val date = form.pickDate(R.id.tvUseDate, 20)
        val sent = form.submit("UploadOAStampApproval")
        // The count typed as "3" goes out as the number 3, and the picked organ goes out as id 21.
        assertSent(sent, "\"stamp_approval_count\":3", "\"stamp_approval_file_type\":\"合同\",\"stamp_approval_name\":\"施工合同\",\"stamp_approval_organ_id_union\":21",
            "\"stamp_approval_reason\":\"签约\",\"stamp_approval_stamp_type\":\"财务章\",\"stamp_approval_use_company\":\"一公司\"",
            "\"stamp_approval_use_date\":${dateToLong(date)}", "\"stamp_approval_user_name\":\"张三\"", "\"revise_account_review_account_ids\":\"3\"")
        form.closesWith(Activity.RESULT_OK)
    }

    @Test
    fun aPurchaseApplicationGoesOutWithItsProjectAndTheTotalOfCountTimesPrice() {
        answer("QueryProjectInfoProject", listAnswer("""{"project_id":6,"project_simple":"一号项目"}"""))
        val form = open(PurchaseAddActivity::class.java)
        form.pickOrgan()
        form.click(R.id.tvProjectName)
        // Index 0 picks the only project answered, which is id 6.
        form.wheel(0)
        form.enter(R.id.tvName to "水泥", R.id.tvGgXh to "P.O42.5", R.id.tvUnit to "吨", R.id.tvCount to "2", R.id.tvPrice to "350.5",
            R.id.tvPayWay to "月结", R.id.etGys to "建材公司", R.id.tvUseWay to "基础浇筑", R.id.tvDes to "按期进场")
        val date = form.pickDate(R.id.tvIntoTime, 20)
        val sent = form.submit("UploadOAPurchaseApproval")
        // The total amount 701.0 is count 2 times price 350.5, and the count typed as "2" goes out
        // as 2.0; the purchase date, unlike the seal date, is sent as text.
        assertSent(sent, "\"purchase_approval_in_time\":\"$date\"", "\"purchase_approval_name\":\"水泥\",\"purchase_approval_num\":2.0,\"purchase_approval_organ_id_un\":21",
            "\"purchase_approval_price\":350.5,\"purchase_approval_project_id_un\":6,\"purchase_approval_remark\":\"按期进场\"",
            "\"purchase_approval_settlement\":\"月结\",\"purchase_approval_sign_company\":\"建材公司\",\"purchase_approval_spec\":\"P.O42.5\"",
            "\"purchase_approval_total_amount\":701.0,\"purchase_approval_unit\":\"吨\",\"purchase_approval_use_for\":\"基础浇筑\"",
            "\"revise_account_review_account_ids\":\"3\"")
        form.closesWith(Activity.RESULT_OK)
    }

    @Test
    fun aSealApplicationOpenedToReviseShowsItAndGoesOutAsAnUpdateOfIt() {
        val seal = Entity.SealE(organ_id = 21, organ_area = "二分部", stamp_approval_id = 5, stamp_approval_name = "施工合同",
            stamp_approval_file_type = "合同", stamp_approval_count = 3, stamp_approval_stamp_type = "公章", stamp_approval_use_company = "一公司",
            stamp_approval_user_name = "张三", stamp_approval_use_date = dateToLong("$year-12-20"), stamp_approval_reason = "签约")
        val form = open(SealAddActivity::class.java, Intent(app, SealAddActivity::class.java).putExtra("pageType", 2).putExtra("entity", seal))
        // Opening a revision fills the fields from the entity.
        assertEquals("施工合同", form.findViewById<TextView>(R.id.tvFileName).text.toString())
        val sent = form.submit("UpdateOAStampApproval")
        assertSent(sent, "\"stamp_approval_id\":5,\"stamp_approval_count\":3", "\"stamp_approval_name\":\"施工合同\",\"stamp_approval_organ_id_union\":21",
            "\"stamp_approval_use_date\":${dateToLong("$year-12-20")}")
        form.closesWith(null)
    }

    @Test
    fun aPurchaseApplicationOpenedToReviseShowsItAndGoesOutAsAnUpdateOfIt() {
        val purchase = Entity.PurchaseE(purchase_approval_id = 5, organ_id = 21, organ_area = "二分部", project_id = 6, purchase_approval_supply_unit_id_un = 4,
            purchase_approval_name = "水泥", purchase_approval_spec = "P.O42.5", purchase_approval_unit = "吨", purchase_approval_num = "2",
            purchase_approval_price = "350.5", purchase_approval_total_amount = "701.0", purchase_approval_settlement = "月结",
            purchase_approval_in_time = "$year-12-20", purchase_approval_sign_company = "建材公司", purchase_approval_use_for = "基础浇筑", purchase_approval_remark = "按期进场")
        val form = open(PurchaseAddActivity::class.java, Intent(app, PurchaseAddActivity::class.java).putExtra("pageType", 2).putExtra("entity", purchase))
        assertEquals("水泥", form.findViewById<TextView>(R.id.tvName).text.toString())
        val sent = form.submit("UpdateOAPurchaseApproval")
        // The supply unit id 4 is given only by the entity, so the update carries fields that the
        // test never types.
        assertSent(sent, "\"purchase_approval_id\":5", "\"purchase_approval_name\":\"水泥\",\"purchase_approval_num\":2.0,\"purchase_approval_organ_id_un\":21",
            "\"purchase_approval_project_id_un\":6", "\"purchase_approval_supply_unit_id_un\":4,\"purchase_approval_total_amount\":701.0")
        form.closesWith(null)
    }

    /** A contract form signed in as 张三 (7), an owner contract of 二分部 filled in up to the phone numbers. */
    private fun contractForm(): ContractAddActivity {
        // The signed-in user is saved as device data, and the contract body takes its account id
        // and due person from it.
        DataHelper.saveDeviceData(app, "user", Gson().fromJson("""{"account_id":7,"account_name":"张三"}""", LoginE::class.java))
        // The history query is answered with an empty list.
        answer("QueryOAContractApprovalHistory", listAnswer())
        val form = open(ContractAddActivity::class.java)
        form.pickOrgan()
        form.click(R.id.tvType)
        form.wheel(0)
        form.enter(R.id.etSortA to "A1", R.id.tvName to "主体施工合同", R.id.tvNumber to "HT-001", R.id.tvMyCompany to "建设单位",
            R.id.tvMyFzr to "王五", R.id.tvMyFzrTel to "13800000001", R.id.tvOtherFzr to "赵六", R.id.tvOtherFzrTel to "0571-88888888", R.id.tvPrice to "100000")
        return form
    }

    @Test
    fun aContractApplicationGoesOutAsAnOwnerContractDealtWithByTheSignedInAccount() {
        val form = contractForm()
        val sent = form.submit("UploadOAContractApproval")
        // Type wheel index 0 goes out as contract type 1, the etSortA text as its type string, and
        // today as the contract time.
        assertSent(sent, "\"contract_approval_organ_id_union\":21", "\"contract_approval_account_id_union\":7,\"contract_approval_type\":1,\"contract_approval_type_str\":\"A1\"",
            "\"contract_approval_name\":\"主体施工合同\",\"contract_approval_number\":\"HT-001\"",
            "\"contract_approval_department\":\"建设单位\",\"contract_approval_department_linkman\":\"王五\",\"contract_approval_department_mobile\":\"13800000001\"",
            "\"contract_approval_supplier\":\"示例工程集团\",\"contract_approval_supplier_linkman\":\"赵六\",\"contract_approval_supplier_mobile\":\"0571-88888888\"",
            "\"contract_approval_money\":\"100000\"", "\"contract_approval_time\":\"${TimeUtil.getToday()}\",\"contract_approval_due_person\":\"张三\",\"contract_approval_due_person_id\":7",
            "\"revise_account_review_account_ids\":\"3\"")
        form.closesWith(null)
    }

    @Test
    fun aContractWithAWrongPhoneNumberIsNotSent() {
        val form = contractForm()
        // A five-digit number replaces the first party's phone, so the form must refuse with a
        // toast and make no upload call.
        form.enter(R.id.tvMyFzrTel to "12345")
        form.click(R.id.btnSubmit)
        assertEquals("请输入正确的甲方负责人联系方式", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("UploadOAContractApproval").isEmpty())
        form.finish()
    }

    /** An invoice form of 二分部 for meals (type 1). */
    private fun invoiceForm(): InvoiceAddActivity {
        val form = open(InvoiceAddActivity::class.java)
        form.pickOrgan()
        form.click(R.id.tvType)
        form.wheel(0)
        return form
    }

    private fun InvoiceAddActivity.row(id: Int): View {
        // Idles the main looper for 100 ms so the item list is laid out before its first child is
        // read; every lookup goes to that first row.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return findViewById<RecyclerView>(R.id.listView).getChildAt(0).findViewById(id)
    }

    @Test
    fun anInvoiceGoesOutWithItsPictureAndTheAmountTyped() {
        answer("UploadFileModule", listAnswer("""{"url":"http://files.example/f1.jpg","name":"f1.jpg"}"""))
        val form = invoiceForm()
        form.row(R.id.tvItemType).performClick()
        form.wheel(0)
        form.row(R.id.btnAddImage).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        val photo = File.createTempFile("invoice", ".jpg").apply { writeText("jpg") }
        // The picker result is built with PictureSelector's own helper from one temporary file, so
        // the form receives one selected photo.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
        (form.row(R.id.tvMoney) as EditText).setText("12.5")
        val sent = form.submit("UploadOAInvoiceShare")
        // The typed 12.5 goes out as 12.5 on the detail and as 12.50 in the totals, with count 1,
        // organ 21, provider 7 (the stored account id) and type 1 for the first wheel entry; the
        // detail picture is the name from the upload reply, not its url.
        assertSent(sent, "\"invoice_share_amount\":12.50,", "\"invoice_share_num\":1,\"invoice_share_organ_id_un\":21,\"invoice_share_points\":12.50,\"invoice_share_provider\":7,\"invoice_share_type\":1",
            "\"invoice_share_detail_amount\":12.5,", "\"invoice_share_detail_pic\":\"f1.jpg\"", "\"invoice_share_detail_type\":1}", "\"revise_account_review_account_ids\":\"3\"")
        form.closesWith(Activity.RESULT_OK)
    }

    @Test
    fun anInvoiceFormWithoutAnInvoicePictureIsNotSent() {
        val form = invoiceForm()
        form.click(R.id.btnSubmit)
        // Without a picture the form stops with a toast and makes no upload call.
        assertEquals("请选择发票", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("UploadOAInvoiceShare").isEmpty())
        form.finish()
    }
}
