/*
 * Robolectric tests for the mailbox list screen, opened with a TypeEmail in the "typeEmail" extra.
 * The inbox loads read statistics and one list per tab. The outbox hides the tabs, skips the
 * statistics and sends a different query_type. open builds the activity straight from an explicit
 * intent, list reaches the RecyclerView inside the RefreshRecyclerView, and mail builds one mail
 * row for the list reply. Each test finishes its screen at the end.
 */
package com.zenvevel.email.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.email.R
import com.zenvevel.email.typeenum.TypeEmail
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class EmailBoxActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The read argument goes into email_read, and the tests tell rows apart by it. An empty title
     * exercises the placeholder subject.
     */
    private fun mail(id: Int, title: String, read: Int) = """{"account_name":"李工","email_star":0,"email_id":$id,"email_title":"$title",
        "oa_email_text":"<p>正文$id</p>","oa_email_time":"2026-12-01 09:30:00","oa_email_file":"","oa_email_file_json":"",
        "email_receive_account_id_un":"","email_receive_email":"","email_copy_account_id_un":"","email_copy_email":"",
        "email_secret_account_id_un":"","email_secret_email":"","email_control":"","oa_email_account":7,"email_read":$read,
        "email_other_urgent":1,"email_other_necess":0,"email_other_reply":0}"""

    private fun open(type: TypeEmail) = Robolectric.buildActivity(EmailBoxActivity::class.java,
        Intent(app, EmailBoxActivity::class.java).putExtra("typeEmail", type)).setup().get()

    private fun EmailBoxActivity.list(): RecyclerView = findViewById<RefreshRecyclerView>(R.id.listView).recyclerView

    @Test
    fun theInboxShowsItsReadCountsAndMailAndMarksAnUnreadMailBeforeOpeningIt() {
        // With total 2, read 1 and no_read 1, the summary reads "共2封，未读1封，已读1封".
        answer("QueryOaEmailReadStat", """{"state":0,"message":"","ext":{"result":[{"total":2,"read":1,"no_read":1}],"total_count":1,"total_pages":1}}""")
        // The second mail has an empty title, which the list shows as "无主题".
        answer("QueryOaEmailList", """{"state":0,"message":"","ext":{"result":[${mail(31, "周报", 1)},${mail(32, "", 0)}],"total_count":2,"total_pages":1}}""")
        val screen = open(TypeEmail.INBOX)
        waitUntil { screen.list().childCount == 2 }
        assertEquals("共2封，未读1封，已读1封", screen.findViewById<TextView>(R.id.tvReadCount).text.toString())
        val first = screen.list().getChildAt(0)
        // The first view holds the first character of the sender name, the date view keeps only
        // the date part of oa_email_time, and the content view holds the HTML text with its tags
        // removed.
        assertEquals(listOf("李", "周报", "2026-12-01", "正文31"),
            listOf(R.id.tvFamily, R.id.tvTitle, R.id.tvDate, R.id.tvContent).map { first.findViewById<TextView>(it).text.toString() })
        assertEquals("无主题", screen.list().getChildAt(1).findViewById<TextView>(R.id.tvTitle).text.toString())
        // The dot is visible on the row whose email_read is 1 and gone on the row whose email_read
        // is 0.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(0, 1).map { screen.list().getChildAt(it).findViewById<View>(R.id.viewPoint).visibility })
        // Each inbox tab loads its list when it is set up: the shown one asks for all mail.
        assertTrue(server.calls("QueryOaEmailList").any { it.body.contains("\"email_read\":0,\"query_type\":1,\"page\":0") })

        // Tapping the row first sends DelOaEmail with del_type 7 and the mail id, and only then
        // starts the detail screen.
        first.performClick()
        waitUntil { server.calls("DelOaEmail").isNotEmpty() }
        assertEquals("{\"email_id\":31,\"del_type\":7,\"email_ids\":\"\"}", server.lastCall("DelOaEmail").body)
        var detail: Intent? = null
        // Each pass takes the next started intent, so any other start is consumed and skipped
        // until the detail intent appears.
        waitUntil { detail = shadowOf(screen).nextStartedActivity; detail?.component?.className == EmailDetailActivity::class.java.name }
        assertEquals(31, detail!!.getIntExtra("id", 0))
        screen.finish()
    }

    @Test
    fun theInboxRecreatedAsksForTheUnreadAndReadMailOfItsTabsAgain() {
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(EmailBoxActivity::class.java,
            Intent(app, EmailBoxActivity::class.java).putExtra("typeEmail", TypeEmail.INBOX)).setup()
        // At least three list calls are expected, one for each inbox tab.
        waitUntil { server.calls("QueryOaEmailList").size >= 3 }
        // Clearing the recorded calls makes the next wait count only the requests made after
        // recreation.
        server.clearCalls()

        controller.recreate()
        waitUntil { server.calls("QueryOaEmailList").size >= 3 }
        val bodies = server.calls("QueryOaEmailList").map { it.body }
        // Every email_read value from 0 to 2 must be asked for again with query_type 1. The body
        // list is the failure message, so a failing run shows what was sent.
        listOf(0, 1, 2).forEach { read -> assertTrue(bodies.toString(), bodies.any { it.contains("\"email_read\":$read,\"query_type\":1,") }) }
        controller.get().finish()
    }

    @Test
    fun aSearchInTheOutboxAsksForTheSubjectTyped() {
        val screen = open(TypeEmail.OUTBOX)
        waitUntil { server.calls("QueryOaEmailList").isNotEmpty() }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tabLayout).visibility)
        // The outbox never asks for read statistics.
        assertTrue(server.calls("QueryOaEmailReadStat").isEmpty())
        // Calls the activity's search entry directly with the typed subject.
        screen.toStartSearch("月报")
        waitUntil { server.lastCall("QueryOaEmailList").body.contains("月报") }
        // An outbox search sends the subject as email_title with query_type 2.
        assertTrue(server.lastCall("QueryOaEmailList").body.contains("\"email_title\":\"月报\",\"email_read\":0,\"query_type\":2"))
        screen.finish()
    }
}
