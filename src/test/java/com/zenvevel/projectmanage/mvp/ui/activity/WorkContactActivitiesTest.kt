/*
 * Covers the work contact screens: the detail view, the reply and the form for a new contact, all
 * answered from one canned contact. signedIn saves account 7 and a user name, which puts the
 * signed-in user in the contact's issue_account_list. The reply tests check both the default
 * handler and one chosen through a picker result. The choose helper plays back a picker result, so
 * the add test can fill the issuer, copy and report lists before it submits.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.projectmanage.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WorkContactActivitiesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Contact 61 has degree 3, deal state 1, a submitter name and one issuer, account 7. Its
     * earlier reply text is what the reply screen prefills.
     */
    private val contact = """{"work_contact_id":61,"work_contact_file_name":"关于夜间施工的联系单","organ":"一号线项目","send_organ_name":"工程部",
        "receive_organ_name":"一工区","contact_account_name":"周工","work_contact_contact_tel":"13900000000","work_contact_send_time":"2026-12-04",
        "work_contact_degree":3,"work_contact_approve_string":"同意","work_contact_content":"12月5日夜间浇筑","work_contact_draft":"周工",
        "work_contact_remark":"注意降噪","work_contact_deal_state":1,"sub_account_name":"孙工","work_contact_reply_content":"上次回复",
        "issue_account_list":[{"issue_account_id":7,"issue_account_name":"赵工"}]}"""

    @Before
    fun signedIn() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setStringSF(app, "userName", "赵工")
    }

    @Test
    fun theContactShowsItsContentAndItsIssuerHandlesIt() {
        answer("QueryQualityCtrlWorkContact", page(contact))
        val intent = Intent(app, WorkContactListDetailActivity::class.java).putExtra("id", 61)
        val activity = Robolectric.buildActivity(WorkContactListDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvFileName).text == "关于夜间施工的联系单" }
        // Degree 3 appears as 紧急, and the name from issue_account_list is listed with the other
        // fields.
        assertShows(activity.window.decorView, listOf("工作联系单详情", "一号线项目", "紧急", "工程部", "一工区", "2026-12-04",
            "同意", "13900000000", "周工", "12月5日夜间浇筑", "注意降噪", "赵工"))
        // The detail query is keyed by the id extra 61.
        assertTrue(server.lastCall("QueryQualityCtrlWorkContact").body.contains("\"work_contact_id\":61"))
        // The signed-in account is among the issuers and the contact is not handled yet.
        val handle = activity.findViewById<View>(R.id.btnSure)
        assertEquals(View.VISIBLE, handle.visibility)
        handle.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WorkContactReplyActivity::class.java.name, opened.component!!.className)
        assertEquals(61, opened.getIntExtra("id", 0))
        // The submitter name from the reply is passed on as the sub_account_name extra.
        assertEquals("孙工", opened.getStringExtra("sub_account_name"))
    }

    @Test
    fun theReplySendsTheHandling() {
        answer("QueryQualityCtrlWorkContact", page(contact))
        // The submitter's name arrives as an extra and fills tvReceiver, while tvHandler starts as
        // the saved user name.
        val intent = Intent(app, WorkContactReplyActivity::class.java).putExtra("id", 61).putExtra("sub_account_name", "孙工")
        val activity = Robolectric.buildActivity(WorkContactReplyActivity::class.java, intent).setup().get()
        assertEquals("孙工", activity.findViewById<TextView>(R.id.tvReceiver).text)
        assertEquals("赵工", activity.findViewById<TextView>(R.id.tvHandler).text)
        // The last reply of this account is offered again.
        waitUntil { activity.findViewById<EditText>(R.id.tvContent).text.toString() == "上次回复" }
        activity.findViewById<EditText>(R.id.tvContent).setText("已安排降噪措施")
        // Handling sends deal state 2 with the typed content, which replaces the prefilled reply.
        activity.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { server.calls("ReplyQualityCtrlWorkContact").isNotEmpty() }
        val body = server.lastCall("ReplyQualityCtrlWorkContact").body
        assertTrue(body, body.contains("\"work_contact_id\":61") && body.contains("\"work_contact_deal_state\":2") &&
            body.contains("\"work_contact_reply_content\":\"已安排降噪措施\""))
    }

    @Test
    fun theReplySendsTheHandlerChosen() {
        answer("QueryQualityCtrlWorkContact", page(contact))
        // No sub_account_name extra is passed here, since only the chosen handler is checked.
        val intent = Intent(app, WorkContactReplyActivity::class.java).putExtra("id", 61)
        val activity = Robolectric.buildActivity(WorkContactReplyActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<EditText>(R.id.tvContent).text.toString() == "上次回复" }
        activity.findViewById<View>(R.id.tvHandler).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The cast selects the Parcelable overload of putExtra. The picked person's name is shown,
        // and account 9 is later sent as work_contact_reply_account_id_union.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("data", PersonE(account_id = 9, account_name = "孙工") as android.os.Parcelable))
        assertEquals("孙工", activity.findViewById<TextView>(R.id.tvHandler).text)
        activity.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { server.calls("ReplyQualityCtrlWorkContact").isNotEmpty() }
        val body = server.lastCall("ReplyQualityCtrlWorkContact").body
        assertTrue(body, body.contains("\"work_contact_reply_account_id_union\":9"))
    }

    /** Chooses [who] in the person picker that [button] opens, as it hands them back. */
    private fun WorkContactListAddActivity.choose(button: Int, vararg who: Pair<Int, String>) {
        findViewById<View>(button).performClick()
        val picker = shadowOf(this).nextStartedActivityForResult
        // The result is a HashMap from key 3 to the chosen people, the shape this add screen reads
        // back from its picker. Each pair becomes account_id and account_name.
        val people = hashMapOf(3 to ArrayList(who.map { PersonE(account_id = it.first, account_name = it.second) }))
        // receiveResult matches the picker's own intent to the request code it was started with,
        // then delivers the result to this activity.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("data", people))
    }

    @Test
    fun aNewContactStartsFromTheLastOneNeedsItsIssuersAndSendsWhatWasEntered() {
        answer("QueryQualityCtrlWorkContact", page(contact))
        val activity = Robolectric.buildActivity(WorkContactListAddActivity::class.java).setup().get()
        // The form prefills file name and draft from the account's last contact, found by
        // work_contact_sub_account_id_union 7.
        waitUntil { activity.findViewById<EditText>(R.id.tvFileName).text.toString() == "关于夜间施工的联系单" }
        assertEquals("周工", activity.findViewById<EditText>(R.id.etDraft).text.toString())
        assertTrue(server.calls("QueryQualityCtrlWorkContact").any { it.body.contains("\"work_contact_sub_account_id_union\":7") })
        activity.findViewById<TextView>(R.id.tvProject).text = "一号线项目"
        activity.findViewById<TextView>(R.id.tvReceiverUnit).text = "一工区"
        // Submitting with no issuers chosen shows a toast and sends nothing, and both are checked
        // right after the click.
        activity.findViewById<View>(R.id.btnSure).performClick()
        assertEquals("请选择签发人员", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("UploadQualityCtrlWorkContact").isEmpty())

        // Issuer ids 7 and 8 are sent joined as "7,8", and the copy and report lists each send one
        // id.
        activity.choose(R.id.btnAddPersonIssue, 7 to "赵工", 8 to "钱工")
        activity.choose(R.id.btnAddPersonCs, 9 to "孙工")
        activity.choose(R.id.btnAddPersonCBs, 10 to "李工")
        assertShows(activity.findViewById(R.id.personFlowLayoutIssue), listOf("赵工", "钱工"))
        // rbUrgent maps to degree 3, the same number the detail screen shows as 紧急.
        activity.findViewById<RadioButton>(R.id.rbUrgent).isChecked = true
        activity.findViewById<EditText>(R.id.etMainContent).setText("夜间浇筑")
        // The upload joins the main content and this email field with a newline into
        // work_contact_content.
        activity.findViewById<EditText>(R.id.tvEmail).setText("pm@site.example")
        activity.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { server.calls("UploadQualityCtrlWorkContact").isNotEmpty() }
        val body = server.lastCall("UploadQualityCtrlWorkContact").body
        listOf("\"work_contact_issue_account_ids\":\"7,8\"", "\"work_contact_copy_account_ids\":\"9\"", "\"work_contact_report_account_ids\":\"10\"",
            "\"work_contact_degree\":3", "\"work_contact_content\":\"夜间浇筑\\npm@site.example\"", "\"work_contact_file_name\":\"关于夜间施工的联系单\"")
            .forEach { assertTrue(body, body.contains(it)) }
        // After a successful upload the form finishes itself, so the test waits for that too.
        waitUntil { activity.isFinishing }
    }
}
