/*
 * Drives the free talk screen. Each test opens it through the /chat/ChatActivity route with one
 * scripted message and waits for that message to show. ARouter is given a /personnel/PersonChoose
 * route that leads to PersonChooseStandIn, so typing "@" starts a plain activity whose result the
 * test sends back with a chosen person. The tests check that a sent text carries the mention's ids
 * and names, and that deleting into a mention removes it from both the text and the upload. The
 * controller is kept in a field so that @After can pause the screen and stop its polling.
 */
package com.zenvevel.imchat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.imchat.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class ChatActivityTest : AppTest() {

    /** Stands in for the person picker of the personnel module. */
    class PersonChooseStandIn : Activity()

    /**
     * Kept so that closeTheTalk pauses the same activity the test drove.
     */
    private lateinit var screen: ActivityController<ChatActivity>
    private val chat get() = screen.get()
    /**
     * Looked up on every use, so it always reads the current activity's input field.
     */
    private val input get() = chat.findViewById<EditText>(R.id.tvInput)

    @Before
    fun openTheTalk() {
        /**
         * The signed-in account is 7, while the scripted message comes from account 3.
         */
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        /**
         * Registers the picker's route for this run, so the navigation started by "@" resolves to
         * a class defined in the test.
         */
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/personnel/PersonChoose"] = RouteMeta.build(RouteType.ACTIVITY, PersonChooseStandIn::class.java, "/personnel/personchoose", "personnel", null, -1, Int.MIN_VALUE)
        }
        answer("QueryFreeTalk", """{"state":0,"message":"","ext":{"result":[{"free_talk_id":5,"free_talk_account_id":3,
            "free_talk_account_job":"技术员","free_talk_account_name":"李四","free_talk_content":"今天浇筑",
            "free_talk_account_report_time":"2026-12-01 09:00"}],"total_count":1,"total_pages":1}}""")
        /**
         * Going through the route and then building the activity from the intent it started gives
         * ChatActivity the same extras the route adds.
         */
        NavigateUtil.navigation(RuntimeEnvironment.getApplication(), "/chat/ChatActivity")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        screen = Robolectric.buildActivity(ChatActivity::class.java, started).setup()
        /**
         * Waiting for the message content means the first poll has been answered before any test
         * begins.
         */
        waitUntil { chat.findViewById<RecyclerView>(R.id.listView).shownTexts().contains("今天浇筑") }
    }

    /** Pausing stops the talk's 5 s poll, which would otherwise keep asking the server during the next test. */
    @After
    fun closeTheTalk() {
        screen.pause()
    }

    /** Types "@" and picks [name] in the person picker. */
    private fun mention(id: Int, name: String) {
        // Appending "@" is what opens the picker; the started intent is read right after.
        input.text.append("@")
        val pick = shadowOf(chat).nextStartedActivity
        assertEquals(PersonChooseStandIn::class.java.name, pick.component!!.className)
        // The picker is opened with the int extra type set to 2.
        assertEquals(2, pick.getIntExtra("type", 0))
        // The result is a HashMap from an Int key, here 1, to a list of PersonE; only the account
        // id and name are set.
        val picked = hashMapOf(1 to arrayListOf(PersonE(account_id = id, account_name = name)))
        // receiveResult hands the result to the chat activity for the intent it started, as if the
        // picker had returned.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("data", picked))
    }

    @Test
    fun showsTheTalkAndSendsATextWithItsMention() {
        assertEquals("自由谈", chat.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The author line is the job inside 【】 followed by the name.
        assertTrue(chat.findViewById<RecyclerView>(R.id.listView).shownTexts().contains("【技术员】李四"))
        // The first poll asks for the newest messages.
        assertTrue(server.calls("QueryFreeTalk")[0].body.contains("\"request_id\":0,\"request_type\":1"))

        input.setText("请")
        mention(9, "王五")
        // The typed "@" stays, and the name plus one space is inserted after it: "请" becomes "请@"
        // and then "请@王五 ".
        assertEquals("请@王五 ", input.text.toString())
        input.text.append("看一下")
        chat.findViewById<View>(R.id.btnSubmitComment).performClick()
        // The input is cleared once the send goes through, so an empty field shows that the upload
        // was made.
        waitUntil { input.text.isEmpty() }
        val sent = server.lastCall("UploadFreeTalk").body
        // The ids and names are sent as joined strings, "9" and "王五", and the content keeps the
        // mention text.
        assertTrue(sent, sent.contains("\"free_talk_call_ids\":\"9\",\"free_talk_call_names\":\"王五\",\"free_talk_content\":\"请@王五 看一下\""))
    }

    @Test
    fun deletingIntoAMentionRemovesItAndItsPerson() {
        input.setText("请")
        mention(9, "王五")
        input.text.append("看")
        // A backspace at the end of the mention takes all of it.
        input.text.delete(4, 5)
        // In "请@王五 看" the space at index 4 ends the mention, so deleting from 4 to 5 removes "@王五
        // " as a whole and leaves "请看".
        assertEquals("请看", input.text.toString())
        chat.findViewById<View>(R.id.btnSubmitComment).performClick()
        // This waits on the call itself, because the input text no longer carries the mention.
        waitUntil { server.calls("UploadFreeTalk").isNotEmpty() }
        // With the mention gone, the ids and the names are both sent as empty strings.
        assertTrue(server.lastCall("UploadFreeTalk").body.contains("\"free_talk_call_ids\":\"\",\"free_talk_call_names\":\"\",\"free_talk_content\":\"请看\""))
    }
}
