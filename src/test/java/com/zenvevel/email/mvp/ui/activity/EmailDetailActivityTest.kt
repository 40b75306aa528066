/*
 * Robolectric tests for the mail detail screen, opened through the router with id 31 and an
 * optional mailbox type. Each test answers QueryOaEmail with the detail reply. It then checks how
 * senders and recipients are shown, and which actions are offered for the mailbox type. It also
 * checks the DelOaEmail bodies sent for star, unstar, delete and mark. For the outbox it checks
 * the read-by list loaded from QueryOaEmailAccount.
 */
package com.zenvevel.email.mvp.ui.activity

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.email.R
import com.zenvevel.email.typeenum.TypeEmail
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class EmailDetailActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The second recipient has an empty address, so it is shown by name alone. The copy list is
     * empty, so its row stays hidden.
     */
    private val detail = """{"state":0,"message":"","ext":{"result":[{"send_name":"李工","send_email":"li@site.example","email_id":31,
        "email_title":"周报","oa_email_text":"<p>本周进度</p>","oa_email_time":"2026-12-01 09:30:00","oa_email_file":"","oa_email_file_json":"",
        "email_receive_account_id_un":"","email_receive_email":"","email_copy_account_id_un":"","email_copy_email":"",
        "email_secret_account_id_un":"","email_secret_email":"","email_control":"","oa_email_account":7,"email_star":0,
        "receive_list":[{"account_id":7,"account_name":"王工","account_email":"wang@site.example"},{"account_id":8,"account_name":"赵工","account_email":""}],
        "copy_list":[],"secret_list":[],"file_list":[],"reply_list":[],"email_receive":[],"email_copy":[],"email_secret":[]}],
        "total_count":1,"total_pages":1}}"""

    private fun open(type: TypeEmail?): EmailDetailActivity {
        // When type is null the extra is left out rather than set, which is the case of a mail
        // opened without a mailbox.
        NavigateUtil.newIntent("/email/EmailDetailActivity")?.withInt("id", 31)?.apply { if (type != null) withSerializable("typeEmail", type) }?.navigation(app)
        return Robolectric.buildActivity(EmailDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun EmailDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theRouteShowsTheMailAndStarsItThenDeletesItAfterConfirming() {
        // Account 7 is sent back as email_account_id_un in the detail request.
        DataHelper.setIntergerSF(app, "accountId", 7)
        answer("QueryOaEmail", detail)
        val screen = open(null)
        waitUntil { screen.text(R.id.tvTitle) == "周报" }
        assertEquals("{\"email_id_un\":31,\"email_account_id_un\":7}", server.lastCall("QueryOaEmail").body)
        // The sender and recipient views show a name followed by the address in angle brackets
        // when an address exists. Recipients are joined by commas.
        assertEquals(listOf("李工", "李工<li@site.example>", "王工<wang@site.example>,赵工", "2026-12-01 09:30:00"),
            listOf(R.id.tvPressName, R.id.tvOutMan, R.id.tvInMan, R.id.tvOutTime).map { screen.text(it) })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layoutCopyMan).visibility)
        // Opened from a message (no mailbox given), the mail counts as inbox mail: it can be marked.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutMark).visibility)
        // The read-by list is only asked for when the mail is opened as outbox mail.
        assertTrue(server.calls("QueryOaEmailAccount").isEmpty())

        // Starting from email_star 0, the first tap stars the mail with del_type 4 and the second
        // unstars it with del_type 5.
        screen.findViewById<View>(R.id.layoutStar).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已标记为星标" }
        assertEquals("{\"email_id\":31,\"del_type\":4,\"email_ids\":\"\"}", server.lastCall("DelOaEmail").body)
        screen.findViewById<View>(R.id.layoutStar).performClick()
        waitUntil { server.lastCall("DelOaEmail").body.contains("\"del_type\":5") }

        // Delete first shows a confirm dialog, whose button comes from the common module. Only
        // after confirming does del_type 1 go out and the screen finish.
        screen.findViewById<View>(R.id.layoutDel).performClick()
        waitUntil { screen.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine) != null }
        screen.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine).performClick()
        waitUntil { screen.isFinishing }
        assertTrue(server.lastCall("DelOaEmail").body.contains("\"del_type\":1"))
    }

    @Test
    fun sentMailShowsWhoHasReadItAndCannotBeMarked() {
        answer("QueryOaEmail", detail)
        answer("QueryOaEmailAccount", """{"state":0,"message":"","ext":{"result":[{"account_id":7,"account_name":"王工","account_email":"",
            "account_pic":""},{"account_id":8,"account_name":"赵工","account_email":"","account_pic":""}],"total_count":2,"total_pages":1}}""")
        val screen = open(TypeEmail.OUTBOX)
        // The names of the accounts in the read-by reply are joined by commas.
        waitUntil { screen.text(R.id.tvReadMan) == "王工,赵工" }
        // The read-by request asks for page -1 with a page size of 20.
        assertEquals("{\"email_id\":31,\"page\":-1,\"page_size\":20}", server.lastCall("QueryOaEmailAccount").body)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layoutMark).visibility)
        screen.finish()
    }

    @Test
    fun markingAsksForAChoiceAndSendsTheOneChosen() {
        answer("QueryOaEmail", detail)
        val screen = open(TypeEmail.INBOX)
        waitUntil { screen.text(R.id.tvTitle) == "周报" }
        // Mark opens a choice dialog. Pressing OK with nothing chosen only shows a toast and sends
        // no request.
        screen.findViewById<View>(R.id.layoutMark).performClick()
        val decor = screen.window.decorView
        waitUntil { decor.findViewById<View>(R.id.tvOk) != null }
        decor.findViewById<View>(R.id.tvOk).performClick()
        assertEquals("请选择标记项", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("DelOaEmail").isEmpty())
        // Choosing unread and confirming sends del_type 6.
        decor.findViewById<RadioButton>(R.id.rbUnread).isChecked = true
        decor.findViewById<View>(R.id.tvOk).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "邮件标记未读成功" }
        assertTrue(server.lastCall("DelOaEmail").body.contains("\"del_type\":6"))
        screen.finish()
    }
}
