/*
 * Exercises the rectification notice screens: the detail view, the responsible party's rectify
 * reply, the recheck and the form for a new notice. Each test answers the single-notice query with
 * the same canned notice. signedIn saves account 7 and a user name, which makes the signed-in user
 * the notice's principal. The test then waits for the screen to show data from that reply, fills
 * or clicks fields, and reads the request body the screen sent to check the ids, texts and state
 * numbers it carried.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.jess.arms.utils.DataHelper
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

class RectificationNoticeActivitiesTest : AppTest() {

    /**
     * A getter, so each use fetches the Robolectric application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Notice 51: its principal_account_id 7 equals the saved account, sub_account_id is 9, reply
     * state is 1, and it carries an earlier review text that the recheck screen prefills.
     */
    private val notice = """{"rectify_notice_id":51,"rectify_notice_file_name":"钢筋保护层不足","organ":"一号线项目","rectify_notice_sub_time":"2026-12-03 08:00:00",
        "rectify_notice_check_time":"2026-12-03","rectify_notice_end_time":"2026-12-10","rectify_notice_content":"保护层厚度不足","rectify_notice_measures":"返工调整垫块",
        "rectify_notice_record":"现场检查","send_organ_name":"质量部","receive_organ_name":"一工区","principal_account_name":"赵工","principal_account_id":7,
        "sub_account_id":9,"sub_account_name":"钱工","rectify_notice_reply_state":1,"rectify_notice_review_content":"上次意见"}"""

    @Before
    fun signedIn() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setStringSF(app, "userName", "赵工")
    }

    @Test
    fun theNoticeShowsItsContentAndSendsItsResponsibleToRectify() {
        answer("QueryQualityCtrlRectifyNoticeContact", page(notice))
        // The detail screen gets the notice id plus a type extra of 1, which no test here varies.
        val intent = Intent(app, RectificationNoticeDetailActivity::class.java).putExtra("id", 51).putExtra("type", 1)
        val activity = Robolectric.buildActivity(RectificationNoticeDetailActivity::class.java, intent).setup().get()
        // Waiting on the file name shows the query reply has been bound before the other fields
        // are read.
        waitUntil { activity.findViewById<TextView>(R.id.tvFileName).text == "钢筋保护层不足" }
        assertShows(activity.window.decorView, listOf("整改通知单详情", "一号线项目", "质量部", "一工区", "赵工", "2026-12-10",
            "保护层厚度不足", "返工调整垫块", "现场检查"))
        // The detail query is keyed by the id extra 51.
        assertTrue(server.lastCall("QueryQualityCtrlRectifyNoticeContact").body.contains("\"rectify_notice_id\":51"))
        // The signed-in account is the responsible one and the notice is not rectified yet.
        val go = activity.findViewById<TextView>(R.id.btnSure)
        assertEquals("去整改", go.text)
        // Clicking the 去整改 button opens the rectify reply screen for the same notice id.
        go.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(RectificatuionNoticeReplyActivity::class.java.name, opened.component!!.className)
        assertEquals(51, opened.getIntExtra("id", 0))
    }

    @Test
    fun theRectifyReplySendsWhatWasDone() {
        answer("QueryQualityCtrlRectifyNoticeContact", page(notice))
        val intent = Intent(app, RectificatuionNoticeReplyActivity::class.java).putExtra("id", 51)
        val activity = Robolectric.buildActivity(RectificatuionNoticeReplyActivity::class.java, intent).setup().get()
        // The principal field shows principal_account_name from the reply, and the receiver field
        // shows sub_account_name.
        waitUntil { activity.findViewById<TextView>(R.id.tvPrincipal).text == "赵工" }
        assertEquals("钱工", activity.findViewById<TextView>(R.id.tvReceiver).text)
        activity.findViewById<EditText>(R.id.tvContent).setText("已返工")
        activity.findViewById<EditText>(R.id.tvSuggest).setText("合格")
        // The two text fields are sent as reply content and reply confirm. The submit sets reply
        // state 2, where the notice had state 1.
        activity.findViewById<View>(R.id.btnSure).performClick()
        // The submit does not finish within the click, so the test polls the recorded calls until
        // the reply operation appears.
        waitUntil { server.calls().any { it.op == "ReplyQualityCtrlRectifyNoticeContact" } }
        val body = server.lastCall("ReplyQualityCtrlRectifyNoticeContact").body
        assertTrue(body, body.contains("\"rectify_notice_id\":51") && body.contains("\"rectify_notice_reply_content\":\"已返工\"") &&
            body.contains("\"rectify_notice_reply_confirm\":\"合格\"") && body.contains("\"rectify_notice_reply_state\":2"))
    }

    @Test
    fun theRecheckSendsTheVerdict() {
        answer("QueryQualityCtrlRectifyNoticeContact", page(notice))
        val intent = Intent(app, RectificationNoticeReplyActivity::class.java).putExtra("id", 51)
        val activity = Robolectric.buildActivity(RectificationNoticeReplyActivity::class.java, intent).setup().get()
        // The last notice this account submitted fills the opinion in.
        waitUntil { activity.findViewById<EditText>(R.id.etHappening).text.toString() == "上次意见" }
        // Here the query filters on rectify_notice_sub_account_id_union 7, the saved account id,
        // rather than on the notice id alone.
        assertTrue(server.lastCall("QueryQualityCtrlRectifyNoticeContact").body.contains("\"rectify_notice_sub_account_id_union\":7"))
        // Ticking rbAgree is sent as review result state 1. The review state goes out as 2, and
        // the prefilled opinion is sent unchanged.
        activity.findViewById<RadioButton>(R.id.rbAgree).isChecked = true
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { server.calls().any { it.op == "ReviewQualityCtrlRectifyNoticeContact" } }
        val body = server.lastCall("ReviewQualityCtrlRectifyNoticeContact").body
        assertTrue(body, body.contains("\"rectify_notice_id\":51") && body.contains("\"rectify_notice_review_content\":\"上次意见\"") &&
            body.contains("\"rectify_notice_review_result_state\":1") && body.contains("\"rectify_notice_review_state\":2"))
    }

    @Test
    fun aNewNoticeStartsFromTheLastOneAndSendsWhatWasEntered() {
        // organ_id_union 5 and the organ name are saved for the add screen. It shows the name in
        // tvPostUnit and sends both as the sending organ.
        DataHelper.setIntergerSF(app, "organ_id_union", 5)
        DataHelper.setStringSF(app, "organ", "质量部")
        answer("QueryQualityCtrlRectifyNoticeContact", page(notice))
        val activity = Robolectric.buildActivity(RectificationNoticeAddActivity::class.java).setup().get()
        // The new form is prefilled from the queried notice: its content lands in etHappening, and
        // its file name is later sent back unchanged.
        waitUntil { activity.findViewById<EditText>(R.id.etHappening).text.toString() == "保护层厚度不足" }
        assertEquals("质量部", activity.findViewById<TextView>(R.id.tvPostUnit).text)
        // The choices made in the pickers.
        activity.findViewById<TextView>(R.id.tvProject).text = "一号线项目"
        activity.findViewById<TextView>(R.id.tvReceiverUnit).text = "一工区"
        activity.findViewById<TextView>(R.id.tvProjectManager).text = "赵工"
        activity.findViewById<TextView>(R.id.tvEndDate).text = "2026-12-20"
        activity.findViewById<EditText>(R.id.etSuggestions).setText("更换垫块")
        activity.findViewById<View>(R.id.btnSure).performClick()
        waitUntil { server.calls("UploadQualityCtrlRectifyNoticeContact").isNotEmpty() }
        // Only measures and end date are new values here; the file name in the upload still comes
        // from the canned notice.
        val body = server.lastCall("UploadQualityCtrlRectifyNoticeContact").body
        assertTrue(body, body.contains("\"rectify_notice_file_name\":\"钢筋保护层不足\"") && body.contains("\"rectify_notice_measures\":\"更换垫块\"") &&
            body.contains("\"rectify_notice_end_time\":\"2026-12-20\"") && body.contains("\"rectify_notice_send_organ_id_union\":5") &&
            body.contains("\"send_organ_name\":\"质量部\""))
    }
}
