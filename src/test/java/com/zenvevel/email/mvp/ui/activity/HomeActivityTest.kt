/*
 * Robolectric tests for the mail home screen, which lists the mailboxes with their counts and lets
 * the user set an email address. open stores account 7 and a saved user with an empty address,
 * then starts the screen through the router and builds the activity from the started intent. One
 * test checks the counts, the header and the opening of a mailbox. The other checks the address
 * dialog and where an accepted address is sent and stored.
 */
package com.zenvevel.email.mvp.ui.activity

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.email.R
import com.zenvevel.email.typeenum.TypeEmail
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): HomeActivity {
        DataHelper.setIntergerSF(app, "accountId", 7)
        // The empty account_email makes the header show the prompt "请设置邮箱" instead of an address.
        DataHelper.saveDeviceData(app, "user", Gson().fromJson("""{"account_name":"王工","account_email":""}""", LoginE::class.java))
        NavigateUtil.newIntent("/email/HomeActivity")?.navigation(app)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun HomeActivity.row(i: Int) = findViewById<RecyclerView>(R.id.listView).getChildAt(i)

    @Test
    fun theRouteShowsEachMailboxWithItsCountsAndOpensTheBoxTapped() {
        answer("QueryOaEmailStat", """{"state":0,"message":"","ext":{"result":[{"send_count":3,"receive_count":12,
            "star_count":2,"draft_count":0,"rubbish_count":1}],"total_count":1,"total_pages":1}}""")
        answer("QueryOaEmailReadStat", """{"state":0,"message":"","ext":{"result":[{"total":12,"read":7,"no_read":5}],"total_count":1,"total_pages":1}}""")
        val screen = open()
        // Safe calls are used because the row may not be laid out until the counts arrive.
        waitUntil { screen.row(0)?.findViewById<TextView>(R.id.tvCount)?.text?.toString() == "12" }
        // Four boxes come from the stat reply, in order: receive 12, send 3, star 2 and rubbish 1.
        assertEquals(listOf(12, 3, 2, 1), screen.adapterEmailBox.data.map { it.emailCount })
        assertEquals("发件箱", screen.row(1).findViewById<TextView>(R.id.tvName).text.toString())
        // The unread dot shows on the inbox alone.
        assertTrue(screen.row(0).findViewById<android.view.View>(R.id.viewPoint).isShown)
        assertEquals("王工", screen.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("请设置邮箱", screen.findViewById<TextView>(R.id.tvEmail).text.toString())
        assertEquals("{\"account_id\":7}", server.lastCall("QueryOaEmailStat").body)

        // Row 1 is the outbox, so its tap passes TypeEmail.OUTBOX.
        screen.row(1).performClick()
        val box = shadowOf(screen).nextStartedActivity
        assertEquals(EmailBoxActivity::class.java.name, box.component!!.className)
        assertEquals(TypeEmail.OUTBOX, box.getSerializableExtra("typeEmail"))
        screen.finish()
    }

    @Test
    fun theSettingIconSendsTheAddressTypedOnlyWhenItIsAnEmailAddress() {
        val screen = open()
        screen.findViewById<android.view.View>(R.id.ivIconSet).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.etEmail)
        // Text without an @ sign fails the format check, shows a toast and sends nothing.
        input.setText("wang-at-site")
        dialog.findViewById<TextView>(R.id.tvSubmit).performClick()
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast())
        assertTrue(server.calls("UpdateAccountEmail").isEmpty())

        // The surrounding spaces are trimmed before the check and before sending, as the request
        // body shows.
        input.setText(" wang@site.example ")
        dialog.findViewById<TextView>(R.id.tvSubmit).performClick()
        // The dialog closes only after a successful update.
        waitUntil { !dialog.isShowing }
        assertEquals("{\"account_id\":7,\"account_email\":\"wang@site.example\"}", server.lastCall("UpdateAccountEmail").body)
        assertEquals("wang@site.example", screen.findViewById<TextView>(R.id.tvEmail).text.toString())
        // The accepted address is also written into the stored user object, not just shown.
        assertEquals("wang@site.example", (DataHelper.getDeviceData(app, "user") as LoginE).account_email)
        screen.finish()
    }
}
