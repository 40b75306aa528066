/*
 * Checks the platform home screen with a signed-in account. It shows the server's counts and its
 * fixed module menu and filters every query by the stored project ids. Its buttons open the
 * project list and the BIM module with the first project, and menu items open a module only when
 * rights allow. It also covers the version prompt and the double back press. standIn() adds router
 * entries for module screens this build lacks, so navigating to those paths resolves to
 * ModuleStandIn.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.DataHelper
import com.zenvevel.gzgd.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * This class's page() puts rows under an ext key, unlike the data key used in the
 * QueryPrivateAction answers.
 */
class HomeActivityTest : AppTest() {

    /** Stands in for a module's screen that is not in this build, at that screen's route. */
    class ModuleStandIn : Activity()

    /**
     * Registers one ARouter route group that maps the path to ModuleStandIn as an activity. Its
     * group is the path's first segment, for example bim for /bim/HomeActivity. The route must be
     * registered before the click that navigates to it.
     */
    private fun standIn(path: String) = ARouter.getInstance().addRouteGroup { atlas ->
        atlas[path] = RouteMeta.build(RouteType.ACTIVITY, ModuleStandIn::class.java, path.lowercase(), path.split('/')[1], null, -1, Int.MIN_VALUE)
    }

    /**
     * Stores the user id, account id 7, account level 1 and project ids "11,12" before each test.
     */
    @Before
    fun signedInAccount() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setStringSF(app, "UserId", "u-7")
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
    }

    /**
     * total fills total_count, and the home reads some of its counts from that field rather than
     * from the rows.
     */
    private fun page(rows: String, total: Int = 0) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":$total,"total_pages":1}}"""

    @Test
    fun homeShowsTheMenuAndTheServersCounts() {
        answer("QueryOrganAccount", page("""{"account_id":7,"account_name":"张三"}""", 35))
        answer("QueryStaffWorker", page("", 120))
        answer("QueryProjectInfoProjectSummary", page("""{"total":9,"building":7,"finished":2,"total_value":"123456"}"""))
        answer("QueryProjectInfoProject", page("""{"project_id":1,"organ_id_union":11,"project_simple":"一号线","project_lat":"30.5","project_lng":"114.3","project_config_gis":"gis-1"},
            {"project_id":2,"organ_id_union":12,"project_simple":"二号线","project_lat":"31.2","project_lng":"121.4","project_config_gis":"gis-2"}""", 2))

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The three requests finish independently, so each count is awaited on its own. The value
        // 123456 comes out as 12.346亿, that is 123456 / 10000 rounded to three decimal places.
        waitUntil { home.findViewById<TextView>(R.id.tvProductValue).text == "12.346亿" }
        waitUntil { home.findViewById<TextView>(R.id.tvPersonCount2).text == "120" }
        waitUntil { home.findViewById<TextView>(R.id.tvPersonCount1).text == "35" }
        val texts = home.findViewById<RecyclerView>(R.id.listView).shownTexts()
        assertEquals("智慧工地管理云平台", home.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(listOf("协同办公", "进度管理", "技术管理", "监控量测", "物资管理", "设备管理", "安全管理", "经营投标", "质量管理", "工程管理"),
            texts)
        // The project count shows building (7), not total (9).
        assertEquals("7", home.findViewById<TextView>(R.id.tvProjectCount).text)
        assertEquals("35", home.findViewById<TextView>(R.id.tvPersonCount1).text)
        // The counts and the projects are asked for the account's projects.
        assertTrue(server.lastCall("QueryProjectInfoProject").body.contains("\"organ_nodes\":\"11,12\""))
        assertTrue(server.lastCall("QueryProjectInfoProjectSummary").body.contains("\"organ_nodes\":\"11,12\""))
        assertTrue(server.lastCall("QueryStaffWorker").body.contains("11,12"))

        // 在建项目 opens the list of the projects under construction.
        home.findViewById<View>(R.id.btnProject).performClick()
        val projects = shadowOf(home).nextStartedActivity
        assertEquals(ProjectActivity::class.java.name, projects.component!!.className)
        // 在建项目 asks for project_state 1.
        assertEquals(1, projects.getIntExtra("project_state", 0))

        // The first project is the one BIM+GIS opens.
        standIn("/bim/HomeActivity")
        home.findViewById<View>(R.id.btnBim).performClick()
        val bim = shadowOf(home).nextStartedActivity
        assertEquals(ModuleStandIn::class.java.name, bim.component!!.className)
        assertEquals("一号线", bim.getStringExtra("project_name"))
        // project_id is the first project's organ_id_union 11, not its project_id 1.
        assertEquals(11, bim.getIntExtra("project_id", 0))
        assertEquals("30.5", bim.getStringExtra("lat"))
        assertEquals("gis-1", bim.getStringExtra("project_config_gis"))
    }

    /**
     * Sets up two taps: 监控量测 needs SafeMonitorMeasure, whose rights arrive with
     * action_invisible_detail_list set to all, and 协同办公 needs no right.
     */
    @Test
    fun aMenuItemOpensItsModuleWhenThePermissionsAllow() {
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"SafeMonitorMeasure","action_list":["query"],"action_invisible_detail_list":["all"]}],"total_count":1,"total_pages":1}}""")
        // The OA route is registered before the home is built, so the open tap can resolve it.
        standIn("/oa/OaHomeActivity")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.findViewById<RecyclerView>(R.id.listView)

        // 监控量测 needs the SafeMonitorMeasure permission, whose details are hidden from this account.
        menu.getChildAt(3).performClick()
        // The home's own requests may toast after it (an empty account gives 没有数据).
        waitUntil { ShadowToast.showedToast("您没有查看权限") }
        // A refused tap starts nothing.
        assertNull(shadowOf(home).peekNextStartedActivity())

        // 协同办公 is open to everyone.
        menu.getChildAt(0).performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ModuleStandIn::class.java.name, opened.component!!.className)
        // The rights request carries the stored account id 7.
        assertTrue(server.lastCall("QueryPrivateAction").body.contains("\"account_id\":7"))
    }

    /**
     * The installed version is 1.0.1. An older version or one whose update time has not come yet
     * is skipped, and the first version that is newer and due is offered: with 1.0.3 (not due),
     * 1.0.2 and 1.0.4 in that order, the prompt names 1.0.2.
     */
    @Test
    fun theFirstNewerDueVersionIsOfferedAndNoOlderOne() {
        fun prompt(shown: Boolean, vararg versions: String): String? {
            // Clears the recorded calls, so the wait below sees only this launch's version
            // request.
            server.clearCalls()
            answer("QueryFrontVersion", page(versions.joinToString(",")))
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val content = { home.window.decorView.findViewById<TextView>(R.id.tvContent)?.text?.toString() }
            // When no prompt is expected, waiting for the call alone is enough; the idle loop
            // after it then gives a prompt the chance to appear.
            waitUntil { server.calls("QueryFrontVersion").isNotEmpty() && (!shown || content() != null) }
            // The answer is handled after the call is recorded: give it time to show a prompt.
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // Returns null when no prompt view was shown.
            return content()
        }
        // The installed version is 1.0.1: 1.0.0 is older, and 1.0.3 is not yet due.
        val notDue = """{"front_version":"1.0.3","content":"未到","update_time":"2999-01-01 00:00:00"}"""
        // Only an older version and a not-yet-due one are offered, so no prompt appears.
        assertNull(prompt(false, """{"front_version":"1.0.0","content":"旧","update_time":"2020-01-01 00:00:00"}""", notDue))
        assertEquals("发现新版本V1.0.2，更新内容如下：\n修复", prompt(true, notDue,
            """{"front_version":"1.0.2","content":"修复","update_time":"2020-01-01 00:00:00"}""",
            """{"front_version":"1.0.4","content":"其后","update_time":"2020-01-01 00:00:00"}"""))
        // The address written in the code reaches the server stand-in through the gzgd.baseurl setting.
        assertTrue(server.lastCall("QueryFrontVersion").path.startsWith("/BackstageManagement?"))
    }

    @Test
    fun backLeavesOnlyWhenPressedTwice() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The first press only toasts and keeps the activity open; the second press finishes it.
        home.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
