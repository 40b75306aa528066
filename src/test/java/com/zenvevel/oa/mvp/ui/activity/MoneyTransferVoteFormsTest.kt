/*
 * Drives the payment, transfer and vote forms under Robolectric the way a user fills them in. Each
 * test first registers server answers with answer(). It then opens the screen with open() and
 * fills the views through text, pick, wheel and date. submit presses the button, waits for both
 * the upload call and the form finishing, and returns the request body for assertSent to search.
 * organAndProcess must run before a form opens, because the tests wait for the form to show the
 * unit and reviewer taken from those answers. The failing-input tests instead check the latest
 * toast and that no upload call was recorded.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zenvevel.common.view.NodeE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import java.io.Serializable
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The payment, transfer and vote forms filled in as a user does and sent to the server stand-in. */
class MoneyTransferVoteFormsTest : AppTest() {

    /** Stands in for the material picker of the material module. */
    class MaterialChooseStandIn : Activity()

    /**
     * setClass overwrites the intent's component, so any intent passed in, such as a copy of one a
     * form started, is retargeted at screen. setup() runs create, start and resume, so the views
     * exist and the first requests have been sent when this returns.
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()

    /** The organ tree that sets the default unit, and the approval process whose first reviewer is 李四 (3). */
    private fun organAndProcess() {
        /**
         * Supplies the default unit 一分部 with id 21. It reappears as tvOutProContent on the
         * transfer form, as allocation_organ_id_un 21 and as organ_id_un 21 in the vote.
         */
        answer("QueryOrganTree", listAnswer("""{"node":{"organ_id":21,"organ":"一分部"}}"""))
        /**
         * The single reviewer, account 3, is what each successful upload carries as
         * revise_account_review_account_ids "3".
         */
        answer("QueryApproveProcess", listAnswer("""{"process_id":9,"process_name":"审批","process_list":[{"process_level":1,
            "process_detail_name":"负责人","process_detail_type":1,"account_list":[{"account_id":3,"account_name":"李四"}]}]}"""))
    }

    private fun Activity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    /** Clicks [view] and answers the screen it starts for a result with [result]. */
    private fun Activity.pick(view: View, result: Intent) {
        // The click must start a screen for result, or started is null and the next line throws.
        // nextStartedActivityForResult removes that start from the shadow's queue, so a second
        // pick answers the next screen started. receiveResult delivers the result with the request
        // code of that start.
        view.performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /**
     * Wraps one OrgEntity in an ArrayList under "data". The picks in this file use it for 二分部
     * (22), which is sent as money_approval_payee_organ_id 22 and allocation_receive_organ_id_un
     * 22.
     */
    private fun organ(id: Int, name: String) = Intent().putExtra("data", arrayListOf(OrgEntity(node = Node(organ_id = id, organ = name))))

    /** Takes entry [index] of the wheel dialog that [view] opens. */
    private fun Activity.wheel(view: View, index: Int) {
        view.performClick()
        // Unlike date, the wheel and its confirm button are looked up in the activity's own decor
        // view rather than in a separate dialog window.
        window.decorView.findViewById<NumberPicker>(com.zenvevel.common.R.id.wheelView).value = index
        window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine).performClick()
        // Runs main-looper tasks posted up to a second ahead, so whatever the confirm schedules
        // has happened before the caller reads or submits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Confirms the date the picker that [view] opens starts at (now). */
    private fun date(view: View) {
        view.performClick()
        // The date picker is a Dialog found through ShadowDialog. Confirming without moving the
        // picker keeps today's date, so tests read the shown text back instead of fixing a date.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zenvevel.common.R.id.btnDetermine).performClick()
    }

    /** Presses submit and gives what reached [op] once the form has closed reporting success. */
    private fun Activity.submit(op: String): String {
        // The form's validation runs on this click; a failure leaves no call, so waitUntil would
        // not end.
        findViewById<View>(R.id.btnSubmit).performClick()
        // Waiting for isFinishing as well as the call means the result code is read only after the
        // form has handled the server's answer.
        waitUntil { server.calls(op).isNotEmpty() && isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return server.lastCall(op).body
    }

    /**
     * Each part is a raw substring of the JSON body, so keys grouped in one part must sit next to
     * each other in that order with no spaces. The failure message carries the missing part and
     * the whole body.
     */
    private fun assertSent(sent: String, vararg parts: String) = parts.forEach { assertTrue("$it in $sent", sent.contains(it)) }

    /** A payment form of the first kind (rb1) and template 财务 with every field above its payee rows filled. */
    private fun paymentForm(): UseMoneyAddActivity {
        organAndProcess()
        val form = open(UseMoneyAddActivity::class.java)
        // Nothing is clicked until the reviewer from the process answer is shown.
        waitUntil { form.findViewById<TextView>(R.id.tvReviewer).text.toString() == "李四" }
        form.findViewById<View>(R.id.rb1).performClick()
        form.pick(form.findViewById(R.id.tvOrgan), organ(22, "二分部"))
        date(form.findViewById(R.id.tvPayTime))
        form.wheel(form.findViewById(R.id.tvModuleType), 0)
        form.text(R.id.tvReason, "材料款")
        form.text(R.id.etCompany, "城建公司")
        // Typed as "1200" but sent as money_payment_amount 1200.0, a number with a decimal rather
        // than a string.
        form.text(R.id.tvMoney, "1200")
        form.text(R.id.tvFzr, "王经理")
        return form
    }

    /** The first payee row with its payee 张三, amount 1200 and way 转账 filled. */
    private fun payeeRow(form: Activity): View {
        // The form opens with exactly one payee row, which the failure tests confirm by asserting
        // itemCount 1. The !! fails if that row has not been laid out yet.
        val row = form.findViewById<RecyclerView>(R.id.listView).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.tvName).setText("张三")
        row.findViewById<EditText>(R.id.tvMoney).setText("1200")
        form.wheel(row.findViewById(R.id.tvWay), 0)
        return row
    }

    @Test
    fun aPaymentGoesOutWithItsPayeeRowsAndReviewer() {
        val form = paymentForm()
        val row = payeeRow(form)
        // payeeRow leaves bank number and bank empty. This kind of payment needs them, so this
        // test fills them while the next test relies on their absence.
        row.findViewById<EditText>(R.id.tvBankNumber).setText("6222")
        row.findViewById<EditText>(R.id.tvBank).setText("工行")
        // The confirmed date is today, so the expected pay time is read from the view rather than
        // written out.
        val day = form.findViewById<TextView>(R.id.tvPayTime).text.toString()
        val sent = form.submit("UploadOAMoneyApproval")
        // Payee amounts go out as doubles (1200.0), while the reviewer ids go out as the joined
        // string "3".
        assertSent(sent, "\"money_approval_belong\":1,\"money_approval_cause\":\"材料款\"", "\"money_approval_pay_company\":\"城建公司\",\"money_approval_pay_time\":\"$day\"",
            "\"money_approval_principal\":\"王经理\"", "\"money_approval_type\":1", "\"money_payment_amount\":1200.0,\"money_approval_pay_company_civil\":1,\"money_approval_payee_organ_id\":22",
            "\"money_approval_pay_account_num\":\"6222\",\"money_approval_pay_bank\":\"工行\",\"money_approval_pay_now_money\":1200.0", "\"money_approval_pay_receive\":\"张三\"",
            "\"money_approval_pay_type\":1", "\"revise_account_review_account_ids\":\"3\"")
    }

    @Test
    fun aPayeeRowMustHoldWhatThePaymentKindAsks() {
        val form = paymentForm()
        payeeRow(form)
        // The row lacks bank number and bank, so adding another row is refused and the list stays
        // at one item.
        form.findViewById<View>(R.id.btnAddItem).performClick()
        assertEquals("请填写完毕后新增", ShadowToast.getTextOfLatestToast())
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // Rows are counted from 1 in the message, so the first row is "第1项".
        assertEquals("第1项没有填写完整", ShadowToast.getTextOfLatestToast())
        assertEquals(1, form.findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
        assertTrue(server.calls("UploadOAMoneyApproval").isEmpty())
        // No successful submit closed the form, so the test finishes it itself.
        form.finish()
    }

    @Test
    fun aPayeeAmountOfALoneDotIsNotFilledIn() {
        val form = paymentForm()
        val row = payeeRow(form)
        row.findViewById<EditText>(R.id.tvBankNumber).setText("6222")
        row.findViewById<EditText>(R.id.tvBank).setText("工行")
        // A lone "." replaces the valid 1200 and counts as an unfilled amount, so the otherwise
        // complete row still blocks adding a new one.
        row.findViewById<EditText>(R.id.tvMoney).setText(".")
        form.findViewById<View>(R.id.btnAddItem).performClick()
        assertEquals("请填写完毕后新增", ShadowToast.getTextOfLatestToast())
        assertEquals(1, form.findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
        form.finish()
    }

    /** A transfer form from the default unit 一分部 (21) to 二分部 (22), sent by 张三 to 王五, its reviewer loaded. */
    private fun transferForm(): TransferAddActivity {
        organAndProcess()
        val form = open(TransferAddActivity::class.java)
        // Both the default out-unit and the reviewer must have arrived from the answers before the
        // in-unit is picked.
        waitUntil { form.findViewById<TextView>(R.id.tvOutProContent).text.toString() == "一分部" && form.findViewById<TextView>(R.id.tvReviewer).text.toString() == "李四" }
        form.pick(form.findViewById(R.id.tvInProContent), organ(22, "二分部"))
        form.text(R.id.tvSendManContent, "张三")
        form.text(R.id.tvReceiveManContent, "王五")
        return form
    }

    @Test
    fun aTransferGoesOutWithTheMaterialAddedOnItsItemScreen() {
        // Registers the route group so the item screen's name field resolves
        // "/material2/SelectMaterialActivity" to MaterialChooseStandIn, a bare Activity. The click
        // then starts it and pick can answer with a material.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/material2/SelectMaterialActivity"] = RouteMeta.build(RouteType.ACTIVITY, MaterialChooseStandIn::class.java, "/material2/selectmaterialactivity", "material2", null, -1, Int.MIN_VALUE)
        }
        val form = transferForm()
        form.findViewById<View>(R.id.ivAdd).performClick()
        // This intent is used twice: copied to build the item screen, then passed back as the
        // request key in receiveResult.
        val itemsAsked = shadowOf(form).nextStartedActivityForResult.intent
        val items = open(TransferItemAddActivity::class.java, Intent(itemsAsked))
        val material = Gson().fromJson("""{"material_id":4,"material_name":"钢筋","material_spec":"HRB400","material_unit":"吨"}""", NodeE::class.java)
        // The material goes back as a parcelable list under "data", parsed from JSON into NodeE so
        // its id 4, spec and unit reach the upload.
        items.pick(items.findViewById(R.id.tvName), Intent().putParcelableArrayListExtra("data", arrayListOf(material)))
        items.text(R.id.etCount, "2")
        items.text(R.id.etMoney, "300")
        items.findViewById<View>(R.id.tvAdd).performClick()
        assertTrue(items.isFinishing)
        // The two activities are built separately, so the item screen's result code and intent are
        // handed to the form by hand.
        shadowOf(form).receiveResult(itemsAsked, shadowOf(items).resultCode, shadowOf(items).resultIntent)
        // The total is the entered money 300, not count × money (2 × 300 = 600).
        assertEquals("发料总金额：300元", form.findViewById<TextView>(R.id.tvMoneyCount).text.toString())

        val sent = form.submit("UploadOAAllocation")
        // Here the amounts and count go out as strings ("300", "2"), unlike the payment form's
        // doubles.
        assertSent(sent, "\"allocation_type\":1,\"allocation_organ_id_un\":21,\"allocation_receive_organ_id_un\":22,\"allocation_total_money\":\"300\"",
            "\"allocation_account_name\":\"张三\",\"allocation_receive_account_name\":\"王五\"",
            "\"allocation_detail_union_id_un\":4,\"allocation_detail_name\":\"钢筋\",\"allocation_detail_spec\":\"HRB400\",\"allocation_detail_unit\":\"吨\",\"allocation_detail_num\":\"2\",\"allocation_detail_money\":\"300\"",
            "\"revise_account_review_account_ids\":\"3\"")
    }

    @Test
    fun aTransferNeedsAnItemWithAName() {
        val form = transferForm()
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty item list is refused at submit before any request is made.
        assertEquals("请添加发料内容", ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.ivAdd).performClick()
        val items = open(TransferItemAddActivity::class.java, Intent(shadowOf(form).nextStartedActivityForResult.intent))
        items.text(R.id.etCount, "2")
        items.findViewById<View>(R.id.tvAdd).performClick()
        // An item with a count but no material name is refused with this toast.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast())
        // The item screen sets no result, so it stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(items).resultCode)
        assertTrue(!items.isFinishing && server.calls("UploadOAAllocation").isEmpty())
        items.finish()
        form.finish()
    }

    @Test
    fun aTeamVoteGoesOutWithItsSubProjectPartOptionAndVoters() {
        organAndProcess()
        val form = open(VoteAddActivity::class.java)
        // 一分部 comes from the organ tree answer and is later sent as organ_id_un 21.
        waitUntil { form.findViewById<TextView>(R.id.tvProContent).text.toString() == "一分部" }
        form.text(R.id.tvThemeContent, "钢筋班组比选")
        // Sub-unit id 5, name 1#楼 and type 2 go out as election_subunit_id_un,
        // election_subunit_name and election_subunit_type. The part's "3" goes out as the number
        // election_subunit_part_type 3.
        val part = Entity.SubUnitProjectE(listOf(Entity.PartE("基础", "3", true)), 5, "1#楼", 2)
        // The Serializable cast selects the putExtra overload for a Serializable list.
        form.pick(form.findViewById(R.id.tvSubProContent), Intent().putExtra("data", arrayListOf(part) as Serializable))
        form.text(R.id.tvClzNameContent, "钢筋班")
        val option = form.findViewById<RecyclerView>(R.id.rvVote).findViewHolderForAdapterPosition(0)!!.itemView
        // person_name is split at the full-width comma: "李工，13800000000" goes out as labour name
        // 李工 and phone 13800000000. The option takes company_name 宏达劳务 and id 8.
        form.pick(option.findViewById(R.id.tvContentValue), Intent().putExtra("oneData", ELabour(id = 8, company_name = "宏达劳务", person_name = "李工，13800000000")))
        date(form.findViewById(R.id.tvEndTimeContent))
        // The voters from group key 1 are joined by account id into election_ids "3,7".
        val voters = hashMapOf(1 to arrayListOf(PersonE(account_id = 3, account_name = "李四"), PersonE(account_id = 7, account_name = "赵六")))
        form.pick(form.findViewById(R.id.tvManContent), Intent().putExtra("data", voters))
        val sent = form.submit("UploadOaElectionElection")
        assertSent(sent, "\"election_title\":\"钢筋班组比选\",\"organ_id_un\":21,\"election_type\":1,\"election_mode\":1,\"election_team_name\":\"钢筋班\"",
            "\"election_ids\":\"3,7\"", "\"election_subunit_id_un\":5,\"election_subunit_type\":2,\"election_subunit_part_type\":3,\"election_subunit_name\":\"1#楼\"",
            "\"election_option_name\":\"宏达劳务\"", "\"election_option_labour_id\":8", "\"election_option_labour_name\":\"李工\",\"election_option_labour_phone\":\"13800000000\"")
        // The end time is today's date, so only its shape is checked. The seconds are always sent
        // as :00.
        assertTrue(sent, Regex("\"election_end_time\":\"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00\"").containsMatchIn(sent))
    }

    @Test
    fun aTeamVoteNeedsItsSubProject() {
        organAndProcess()
        val form = open(VoteAddActivity::class.java)
        form.text(R.id.tvThemeContent, "钢筋班组比选")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // The theme alone is not enough; the missing sub-project is reported and nothing is sent.
        assertEquals("请选择子单位工程", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("UploadOaElectionElection").isEmpty())
        form.finish()
    }
}
