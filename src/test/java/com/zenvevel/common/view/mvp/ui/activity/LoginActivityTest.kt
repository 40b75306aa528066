/*
 * Drives LoginActivity against the test server. Each test first sets the replies for the calls a
 * sign-in makes: code send, login, organ or project lookup and permission list. It then fills the
 * account and code fields, presses login, and checks three things: the request bodies the app
 * sent, what it stored through DataHelper, and which screen it started. signIn holds the shared
 * setup, so the answers have to be in place before it is called, because its click starts the
 * requests. waitUntil polls for results that arrive asynchronously.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.widget.EditText
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.R
import com.zenvevel.common.config.Constans
import com.zenvevel.gzgd.mvp.ui.activity.HomeActivity
import com.zenvevel.gzgd.mvp.ui.activity.HomeSecondActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.permit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : AppTest() {

    /**
     * Login reply shared by three tests: one account with account_id 7, organ_id 3 and userid
     * "u-7". The later asserts on the follow-up request bodies, the stored UserId and the
     * permission node all trace back to these values.
     */
    private val login = """{"state":0,"message":"","ext":{"result":[{"account_id":7,"account":"13800000000","account_name":"张三",
        "organ_id":3,"organ":"一公司","organ_parent_node_name":"","account_project_ids":"11,12","userid":"u-7",
        "account_project_role":1,"account_sign":"","account_sign_url":""}],"total_count":1,"total_pages":1}}"""

    /**
     * Builds a fresh activity, puts a fixed account number and the given code in the fields and
     * presses login. It returns the activity so the caller can wait on and inspect what the click
     * started.
     */
    private fun signIn(code: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etAccount).setText("13800000000")
        activity.findViewById<EditText>(R.id.etCode).setText(code)
        activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
        return activity
    }

    /**
     * Full path: an empty code blocks the login call, the code button sends the account, and a
     * typed code signs in. The answers cover code send, login and organ lookup, and permit
     * supplies the permission data the sign-in waits for before it opens home.
     */
    @Test
    fun signInWithTheTextedCodeOpensHomeOnceThePermissionsCome() {
        answer("GetLoginSmsCode", """{"state":0,"message":"","ext":{"result":[{"account":"13800000000"}],"total_count":1,"total_pages":1}}""")
        answer("Login", login)
        answer("QueryAccountToOrgan", """{"state":0,"message":"","ext":{"result":[{"organ_id":3,"organ":"一公司"}],"total_count":1,"total_pages":1}}""")
        permit("Account", "query")

        // A missing code blocks the send.
        val activity = signIn("")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // lastCall gives null here because no Login request reached the server, which shows the
        // empty code stopped it before sending.
        assertNull(server.lastCall("Login"))

        activity.findViewById<android.view.View>(R.id.btnGetCode).performClick()
        // The code request completes asynchronously, so the test waits for its success toast
        // before checking the sent body.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertTrue(server.lastCall("GetLoginSmsCode").body.contains("\"account\":\"13800000000\""))

        activity.findViewById<EditText>(R.id.etCode).setText("4321")
        activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // peekNextStartedActivity leaves the intent in place, so it can be polled here and still
        // be taken with nextStartedActivity below.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(server.lastCall("Login").body.contains("\"verify_code\":\"4321\""))
        // Both follow-up requests carry account_id 7 from the login reply, so the id is taken from
        // the login result.
        assertTrue(server.lastCall("QueryAccountToOrgan").body.contains("\"account_id\":7"))
        assertTrue(server.lastCall("QueryPrivateAction").body.contains("\"account_id\":7"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals("u-7", DataHelper.getStringSF(app, "UserId"))
        // Node id 3 equals organ_id in the login reply.
        assertEquals(3, DataHelper.getIntergerSF(app, "permission_node_id"))
        // No project for the account: the account-level home.
        assertEquals(1, DataHelper.getIntergerSF(app, "accountLevel"))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * The permission reply is not JSON. The sign-in must stop with the failure toast, start no
     * screen and leave the login page open.
     */
    @Test
    fun withoutPermissionsTheSignInStopsAndSaysSo() {
        answer("Login", login)
        answer("QueryPrivateAction", "not the permission list")

        val activity = signIn("4321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "获取权限失败，请重新登录" }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)
    }

    /**
     * Project account: the project lookup returns organ 11 and the permission list is empty. The
     * sign-in stores accountLevel 2 and ProjectOrganIdUnion 11, sets Constans.homePage to the
     * second home route and starts HomeSecondActivity.
     */
    @Test
    fun aProjectAccountOpensTheProjectHome() {
        answer("Login", login)
        answer("QueryAccountProject", """{"state":0,"message":"","ext":{"result":[{"organ_id":11,"organ":"隧道项目"}],"total_count":1,"total_pages":1}}""")
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[],"total_count":0,"total_pages":0}}""")

        val activity = signIn("4321")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(2, DataHelper.getIntergerSF(app, "accountLevel"))
        assertEquals(11, DataHelper.getIntergerSF(app, "ProjectOrganIdUnion"))
        assertEquals("/app/HomeActivity2", Constans.homePage)
        assertEquals(HomeSecondActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * A login reply with state 1 has its message shown as the toast. No organ lookup follows,
     * nothing starts and the screen stays open.
     */
    @Test
    fun aRefusedSignInShowsTheServersMessageAndStays() {
        answer("Login", """{"state":1,"message":"验证码错误","ext":{"result":[],"total_count":0,"total_pages":0}}""")

        val activity = signIn("1234")
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(server.calls("QueryAccountToOrgan").isEmpty())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)
    }
}
