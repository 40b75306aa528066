/*
 * Tests the union screens through helpers that build canned replies, open a route and follow
 * clicks. open fires a route and builds the activity from the intent that the route started, so
 * each screen gets exactly what the route put in. fromHome chains this: it opens the home, clicks
 * a part's button and builds whatever screen that click started. The list and detail tests then
 * check the rows shown and the ids or filters in the request bodies.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.laborunion.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The union's screens: its home opens by route with a tab per part the account may query, each part opens its lists, each record opens by its route. */
class ScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The account may query the union parts [granted] and none of the others. */
    private fun permits(vararg granted: String) = answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[${
        listOf("UnionPartyHardWorker", "UnionPartySubsidyStudy", "UnionPartySubsidySick", "UnionPartySubsidyCompensate").joinToString(",") {
            """{"module_parent_eng":"$it","action_list":${if (it in granted) "[\"query\",\"upload\"]" else "[]"}}""" }}],"total_count":4,"total_pages":1}}""")

    /**
     * Wraps one row object into a reply of one result, with total_count and total_pages both 1.
     */
    private fun rows(op: String, row: String) =
        answer(op, """{"state":0,"message":"","ext":{"result":[$row],"total_count":1,"total_pages":1}}""")

    private fun <A : Activity> open(route: String, screen: Class<A>, id: Int = 0): A {
        // putExtra is called with a safe call after it, so navigation runs only on a non-null
        // result. The route puts extra "id" on the intent, 0 unless a test passes one.
        NavigateUtil.newIntent(route).putExtra("id", id)?.navigation(app)
        // Robolectric does not start the routed activity itself, so the next started intent is
        // taken from the application's shadow and built by hand.
        return Robolectric.buildActivity(screen, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Opens the union home by its route and clicks [button] on the part it shows; returns the screen that click started. */
    private fun <A : Activity> fromHome(button: Int, screen: Class<A>): A {
        val home = open("/labor/LaborActivity", MainActivity::class.java)
        // The button is waited for because a part's buttons depend on the permission reply. The
        // safe call keeps the check false while no such view exists.
        waitUntil { home.findViewById<View>(button)?.isShown == true }
        home.findViewById<View>(button).performClick()
        val started = shadowOf(app).nextStartedActivity
        // The home is finished before its successor is built, so only the started screen stays
        // open for the rest of the test.
        home.finish()
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    @Test
    fun theHomeShowsATabForEachPartTheAccountMayQuery() {
        permits("UnionPartyHardWorker", "UnionPartySubsidySick", "UnionPartySubsidyCompensate")
        val home = open("/labor/LaborActivity", MainActivity::class.java)
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        waitUntil { pager.adapter != null }
        // Three parts are granted but two titles are expected: the illness and compensation parts
        // are expected to share one tab. The ungranted study part must have no tab.
        assertEquals(listOf("困难职工", "互助保险"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        home.finish()
    }

    @Test
    fun theStudyAidPartOpensItsListOfTheChosenKind() {
        permits("UnionPartySubsidyStudy")
        rows("QueryUnionPartySubsidyList", """{"subsidy_id":9,"account_name":"李四","revise_info_title":"待审批"}""")
        val list = fromHome(R.id.btnApply, AidListActivity::class.java)
        waitUntil { list.window.decorView.shownTexts().contains("李四") }
        // Opened from btnApply, the list must ask with type 2. The difficult-worker list further
        // down asks with type 3.
        assertTrue(server.lastCall("QueryUnionPartySubsidyList").body.contains("\"type\":2"))
        list.finish()
    }

    @Test
    fun theDifficultWorkerPartOpensItsListOfTheChosenKind() {
        permits("UnionPartyHardWorker")
        rows("QueryUnionPartyHardWorkerList", """{"hard_worker_id":9,"hard_worker_name":"孙八"}""")
        val list = fromHome(R.id.btnApproval, DifficultWorkListActivity::class.java)
        waitUntil { list.window.decorView.shownTexts().contains("孙八") }
        assertTrue(server.lastCall("QueryUnionPartyHardWorkerList").body.contains("\"type\":3"))
        list.finish()
    }

    /** The mutual insurance part opens the illness or the compensation lists; the first tab asks for passed records. */
    private fun <A : Activity> insuranceList(button: Int, screen: Class<A>) {
        permits("UnionPartySubsidySick", "UnionPartySubsidyCompensate")
        rows("QueryUnionPartySubsidyList", """{"subsidy_id":9,"account_name":"赵六","revise_info_title":"已通过"}""")
        val list = fromHome(button, screen)
        waitUntil { list.window.decorView.shownTexts().contains("赵六") }
        // All bodies sent are collected, and any of them may match, since the screen can query
        // more than once. The expected one asks for state 3 with appellation 4.
        val sent = server.calls("QueryUnionPartySubsidyList").map { it.body }
        assertTrue(sent.toString(), sent.any { it.contains("\"state\":3") && it.contains("\"appellation\":4") })
        list.finish()
    }

    @Test
    fun illnessList() = insuranceList(R.id.btnIll, IllnessActivity::class.java)

    @Test
    fun compensationList() = insuranceList(R.id.btnBc, CompensateActivity::class.java)

    /**
     * Opens a detail route with id 9 and answers op with one row. The shown map pairs view ids
     * with expected text, and its first entry is the one waited on. Each entry is then checked in
     * turn. key names the field that must carry 9 in the request.
     */
    private fun <A : Activity> detail(route: String, screen: Class<A>, op: String, row: String, shown: Map<Int, String>, key: String) {
        rows(op, row)
        val activity = open(route, screen, 9)
        // Until the answer comes, the layout's own words show.
        waitUntil { activity.findViewById<TextView>(shown.keys.first()).text.toString() == shown.values.first() }
        shown.forEach { (id, text) -> assertEquals(text, activity.findViewById<TextView>(id).text.toString()) }
        assertTrue(server.lastCall(op).body, server.lastCall(op).body.contains("\"$key\":9"))
        activity.finish()
    }

    @Test
    fun aidDetail() = detail("/labor/LaborAidDetailActivity", AidDetailActivity::class.java, "QueryUnionPartySubsidy",
        """{"subsidy_id":9,"revise_info_id":3,"organ_area_name":"一分部","subsidy_name":"李四","subsidy_child_name":"李小明"}""",
        mapOf(R.id.tvName to "李四", R.id.tvChildName to "李小明", R.id.tvOrgan to "一分部"), "subsidy_id")

    @Test
    fun compensateDetail() = detail("/labor/LaborCompensateDetailActivity", CompensateDetailActivity::class.java, "QueryUnionPartySubsidy",
        """{"subsidy_id":9,"revise_info_id":3,"subsidy_name":"赵六","subsidy_age":"45","subsidy_compensation_type_string":"大病补偿"}""",
        mapOf(R.id.tvName to "赵六", R.id.tvYears to "45岁", R.id.tvType to "大病补偿"), "subsidy_id")

    @Test
    fun illnessDetail() = detail("/labor/LaborIllDetailActivity", IllnessDetailActivity::class.java, "QueryUnionPartySubsidy",
        """{"subsidy_id":9,"revise_info_id":3,"subsidy_name":"钱七","subsidy_age":"52","organ_area_name":"二分部"}""",
        mapOf(R.id.tvName to "钱七", R.id.tvYears to "52岁", R.id.tvOrgan to "二分部"), "subsidy_id")

    /**
     * This detail sends the id under "hardId", while the three subsidy details send it as
     * "subsidy_id".
     */
    @Test
    fun difficultWorkerDetail() = detail("/labor/LaborDifficultDetailActivity", DifficultWorkDetailActivity::class.java, "QueryUnionPartyHardWorker",
        """{"hard_worker_id":9,"revise_info_id":3,"hard_worker_name":"孙八","hard_worker_age":40,"organ_area_name":"三分部"}""",
        mapOf(R.id.tvName to "孙八", R.id.tvYears to "40岁", R.id.tvOrgan to "三分部"), "hardId")
}
