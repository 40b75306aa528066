/*
 * Opens the ring home by its route with every module granted and checks each of its eight tabs
 * against canned answers. onTab does the shared setup: it stores the account and organ node,
 * answers the module and organ tree queries, and builds the home. It then moves the pager to one
 * index, waits until a fragment of the expected type is resumed with a view, and hands the home,
 * fragment and view to the test. The helpers wait for rows before reading them, click a row and
 * check the activity it started, or wait for a request and return its body.
 */
package com.zenvevel.ring.mvp.ui.fragment

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.ring.mvp.ui.activity.HomeActivity
import com.zenvevel.ring.mvp.ui.activity.LoopDetailActivity
import com.zenvevel.ring.mvp.ui.activity.ProjectActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each tab of the ring home (opened by its route, every module granted) shows what the server answers. */
class HomeTabsTest : AppTest() {

    /**
     * This is a getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * T is reified so that the wait and the lookup can test for the fragment class. The home is
     * finished as soon as check returns, so every check must happen inside it.
     */
    private inline fun <reified T : Fragment> onTab(index: Int, check: (HomeActivity, T, View) -> Unit) {
        DataHelper.setIntergerSF(app, "accountId", 7)
        // Node 11 is the value the live tab later sends as organ_node and
        // live_broadcast_organ_id_un.
        DataHelper.setIntergerSF(app, "permission_node_id", 11)
        // With no module listed the pager reaches eight tabs, which the wait below depends on.
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[],"total_count":0,"total_pages":1}}""")
        // The organ tree answer supplies the organ name that the live tab shows in tvOrgan.
        answer("QueryOrganTree", listAnswer("""{"node":{"organ":"一号线项目","organ_id":11,"organ_type":30}}"""))
        NavigateUtil.newIntent("/ring/HomeActivity")?.navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        waitUntil { pager.adapter?.count == 8 }
        // Moving the pager brings the tab's fragment up, so the wait below checks both its type
        // and its resumed state.
        pager.currentItem = index
        waitUntil { home.supportFragmentManager.fragments.any { it is T && it.isResumed && it.view != null } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<T>()[0]
        check(home, tab, tab.requireView())
        home.finish()
    }

    /** The text of view [id] in row [position] of [list], once the row is shown. */
    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        // A row's holder is null until layout reaches it, so the read waits first.
        waitUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /** Clicks view [id] of row 0 of [list]; the screen it opens must be [screen]. */
    private fun clickOpens(home: HomeActivity, list: RecyclerView, id: Int, screen: Class<*>): Intent {
        // Only row 0 is clicked, and its holder must already exist; every caller reads that row
        // with rowText first.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
        // The started Intent is returned so that the caller can check its extras.
        return shadowOf(home).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
    }

    /**
     * The lists in these tabs are RefreshRecyclerViews. This reaches the RecyclerView inside one,
     * using the id listView unless another is given.
     */
    private fun View.list(id: Int = R.id.listView) = findViewById<RefreshRecyclerView>(id).recyclerView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits for at least one call to op, then returns the body of the latest call, so a later
     * request replaces an earlier one.
     */
    private fun sent(op: String): String {
        waitUntil { server.calls(op).isNotEmpty() }
        return server.lastCall(op).body
    }

    @Test
    fun theCycleTabListsTheSectionsAndOpensOnesCycles() {
        // cycle_state 2 should read 施工中, and set_sub_proj_id_un 5 is the id the row hands on to
        // ProjectActivity.
        answer("QueryProcessConvergeRealTimeCycle", listAnswer("""{"cycle_id":1,"cycle_seq":3,"cycle_state":2,"set_sub_proj_id_un":5,
            "sub_unit_name":"左线隧道","sub_unit_pile_prefix":"ZK","build_list":[{"build_id":9,"procedure":"开挖"}]}"""))
        onTab<ProcessLoopFragment>(0) { home, _, view ->
            assertEquals("左线隧道", rowText(view.list(), 0, R.id.tvName))
            assertEquals("施工中", rowText(view.list(), 0, R.id.tvStatus))
            assertEquals(5, clickOpens(home, view.list(), R.id.btnContentView, ProjectActivity::class.java).getIntExtra("id", 0))
        }
    }

    @Test
    fun theLiveTabShowsTheDaysProgressAndCommentsAndSendsAComment() {
        answer("QueryTunnelDailyRecord", listAnswer("""{"sub_unit_name":"左线隧道","detail_list":[]}"""))
        // The labour row shows tunnel_total_finish 5 as 5m.
        answer("QueryRingMatchLiveBroadcastSchedule", listAnswer("""{"tunnel_total_plan_build_type_str":"开挖","tunnel_total_plan_finish":10,"tunnel_total_finish":5}"""))
        answer("QueryRingMatchLiveBroadcast", listAnswer("""{"account_name":"张三","live_broadcast_content":"进尺顺利","live_broadcast_time":"2026-12-01 09:00"}"""))
        onTab<LiveRingFragment>(1) { _, _, view ->
            waitUntil { view.text(R.id.tvOrgan) == "一号线项目" }
            assertEquals("左线隧道", rowText(view.findViewById(R.id.listViewTunnel), 0, R.id.tvName))
            assertEquals("5m", rowText(view.findViewById(R.id.listViewLabour), 0, R.id.tvDay))
            assertEquals("进尺顺利", rowText(view.findViewById(R.id.listViewComment), 0, R.id.tv_comment))
            // One comment answered gives the count (共1条).
            assertEquals("(共1条)", view.text(R.id.tvCommentCount))
            assertTrue(sent("QueryTunnelDailyRecord").contains("\"organ_node\":11"))
            // Sending is triggered by the keyboard's send action on the field.
            view.findViewById<EditText>(R.id.edt_say_something).apply { setText("好") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
            val comment = sent("UploadRingMatchLiveBroadcast")
            // The comment is posted under the organ node 11 that onTab stored.
            assertTrue(comment, comment.contains("\"live_broadcast_organ_id_un\":11") && comment.contains("\"live_broadcast_content\":\"好\""))
        }
    }

    @Test
    fun theLiveTabAddsTheNextPageOfCommentsAtTheBottom() {
        // Twenty rows with pages = 2 make a full first page with a second page still left.
        answer("QueryRingMatchLiveBroadcast", listAnswer(*Array(20) { """{"account_name":"张三","live_broadcast_content":"第一页$it"}""" }, pages = 2))
        onTab<LiveRingFragment>(1) { _, _, view ->
            val comments = view.findViewById<RecyclerView>(R.id.listViewComment)
            waitUntil { comments.adapter!!.itemCount == 20 }
            // The answer is swapped before scrolling so that the next request gets the second
            // page's single row.
            answer("QueryRingMatchLiveBroadcast", listAnswer("""{"account_name":"李四","live_broadcast_content":"第二页"}""", pages = 2))
            val scroll = view.findViewById<NestedScrollView>(R.id.nestedScrollView)
            // Scrolling to the bottom means nothing until the content is taller than the scroll
            // view itself.
            waitUntil { scroll.getChildAt(0).measuredHeight > scroll.measuredHeight }
            // Content height minus viewport height is the last scroll offset, so this lands at the
            // very bottom, where more comments are loaded.
            scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
            // There are 21 rows: the twenty kept plus the one new row.
            waitUntil { comments.adapter!!.itemCount == 21 }
            // Row 0 is still the first row of page one, so the new row was added after the old
            // ones.
            assertEquals("第一页0", rowText(comments, 0, R.id.tv_comment))
            assertTrue(server.lastCall("QueryRingMatchLiveBroadcast").body.contains("\"page\":1,"))
        }
    }

    @Test
    fun theValueTabRanksTheUnitsOfThisWeek() {
        // Today's date is taken as a yyyyMMdd int so that the week setup below covers today.
        val today = SimpleDateFormat("yyyyMMdd").format(Date()).toInt()
        // This week setup starts and ends today, and its number 2 is what should be sent as
        // week_num.
        answer("QueryWeekManageSetUpList", listAnswer("""{"set_up_num":2,"set_up_start_int":$today,"set_up_end_int":$today}"""))
        answer("QueryWeekValueStatisticsSummary", listAnswer("""{"value_rule":{"value_rule_name":"隧道产值"},
            "organ_list":[{"organ":{"organ_id":21,"organ":"一分部"},"value_info":{"percent":80.5,"plan_value":100,"now_value":80.5}}]}"""))
        onTab<ValueRankFragment>(2) { _, _, view ->
            val list = view.list(R.id.recyclerView)
            assertEquals("一分部", rowText(list, 0, R.id.tvName))
            assertEquals("隧道产值", rowText(list, 0, R.id.tvTitle))
            // A percent of 80.5 is shown with a percent sign.
            assertEquals("80.5%", rowText(list, 0, R.id.tvProgress))
            // Any summary call carrying the week number 2 of the setup that covers today will do.
            waitUntil { server.calls("QueryWeekValueStatisticsSummary").any { it.body.contains("\"week_num\":2") } }
        }
    }

    @Test
    fun theProgressTabRanksYesterdaysAdvance() {
        // The ration string is shown as it is given.
        answer("TunnelProgressRule", listAnswer("""{"organ":"一分部","unit_proj_name":"一号隧道","ration":"80%","rank":1,"plan_length":10,"build_length":8}"""))
        onTab<ProgressRankFragment>(3) { _, _, view ->
            assertEquals("一分部", rowText(view.list(), 0, R.id.tvSection))
            assertEquals("80%", rowText(view.list(), 0, R.id.tvPercent))
            // Only the first digit of start_time is checked.
            assertTrue(sent("TunnelProgressRule").contains("\"start_time\":2"))
        }
    }

    @Test
    fun theSprayTabRanksTheUnits() {
        answer("QueryTunnelSprayMixingRank", listAnswer("""{"organ":"一分部","organ_id":21,"sub_unit_name":"左线隧道","rank":1,"build_list":[]}"""))
        onTab<SprayRankFragment>(4) { _, _, view ->
            assertEquals("一分部", rowText(view.list(), 0, R.id.tvSection))
            // The home's spray tab asks with query_type 1, while the unit screen is opened with a
            // type of its own.
            assertTrue(sent("QueryTunnelSprayMixingRank").contains("\"query_type\":1"))
        }
    }

    @Test
    fun theSprayTabAsksForTheNextPageWhenLoadingMore() {
        answer("QueryTunnelSprayMixingRank", listAnswer("""{"organ":"一分部","organ_id":21,"sub_unit_name":"左线隧道","rank":1,"build_list":[]}""", pages = 2))
        onTab<SprayRankFragment>(4) { _, tab, view ->
            assertEquals("一分部", rowText(view.list(), 0, R.id.tvSection))
            // onLoadMore is called on the fragment directly, once the first row shows that the
            // first page has arrived.
            tab.onLoadMore()
            waitUntil { server.calls("QueryTunnelSprayMixingRank").any { it.body.contains("\"page\":1,") } }
        }
    }

    @Test
    fun theTimeTabTakesTheFirstProjectAndSectionAndListsItsCycles() {
        answer("QueryProcessConvergeSetProj", listAnswer("""{"organ":"一号项目","organ_id":11}"""))
        // The time tab takes the first project and the first section, and section id 6 is then
        // used in the cycle query.
        answer("QueryProcessConvergeSetSubUnit", listAnswer("""{"sub_unit_name":"右线隧道","sub_unit_id":6}"""))
        answer("QueryProcessConvergeCycleTime", listAnswer("""{"cycle_id":3,"cycle_seq":12,"set_sub_proj_id_un":6,"cycle_seconds":9000,
            "cycle_time":"2026-12-01 08:00:00","cycle_length":"3","cycle_rock_grade":"IV","cycle_lining_type":"S4","tag":"","build_list":[]}"""))
        onTab<ProcessTimeFragment>(5) { _, _, view ->
            waitUntil { view.text(R.id.tvSubProject) == "右线隧道" }
            assertEquals("一号项目", view.text(R.id.tvProject))
            // cycle_seq 12 shows as 第12循环.
            assertEquals("第12循环", rowText(view.findViewById(R.id.listView1), 0, R.id.tvIndex))
            // The check only asks that 6 appears somewhere in the body.
            assertTrue(sent("QueryProcessConvergeCycleTime").contains("6"))
        }
    }

    @Test
    fun theProcessRankTabShowsEachSectionsTimesAndOpensItsFastestCycle() {
        answer("QueryProcessConvergeCycleSort", listAnswer("""{"cycle_sub_proj_id_un":5,"organ":"一号项目","sub_unit_name":"左线隧道","cycle_counts":4,
            "cycle_avg_seconds":3600,"cycle_seconds":14400,"cycle_seconds_min":3000,"cycle_seconds_max":4200,"cycle_length":"12","cycle_avg_speed":"1.5",
            "min_list":[2],"max_list":[3]}"""))
        onTab<ProcessRankFragment>(6) { home, tab, view ->
            tab.onRefresh()
            assertEquals("左线隧道", rowText(view.list(), 0, R.id.tvName))
            // min_list [2] shows as 第2循环, and clicking it opens LoopDetailActivity with loop 2.
            assertEquals("第2循环", rowText(view.list(), 0, R.id.tvYsxhZd))
            assertEquals(2, clickOpens(home, view.list(), R.id.tvYsxhZd, LoopDetailActivity::class.java).getIntExtra("loop", 0))
        }
    }

    @Test
    fun theAdvanceTabShowsEachSectionsCyclesAndLength() {
        // cycle_counts 4 and cycle_length 12 show as 4 and 12m.
        answer("QueryProcessConvergeCycleStat", listAnswer("""{"cycle_sub_proj_id_un":5,"organ":"一号项目","sub_unit_name":"左线隧道","cycle_counts":4,
            "cycle_length":"12","cycle_seconds":36000,"cycle_speed":"1.2","rock_list":[{"cycle_length":"12","cycle_rock_grade":"IV","cycle_seconds":36000,"cycle_speed":"1.2"}]}"""))
        onTab<LenRankFragment>(7) { _, _, view ->
            assertEquals("左线隧道", rowText(view.list(), 0, R.id.tvName))
            assertEquals("4", rowText(view.list(), 0, R.id.tvXhsl))
            assertEquals("12m", rowText(view.list(), 0, R.id.tvLjjc))
        }
    }

    @Test
    fun theAdvanceTabAsksForAFullPage() {
        // No answer is queued here; only the outgoing request is checked.
        onTab<LenRankFragment>(7) { _, _, _ ->
            val sent = sent("QueryProcessConvergeCycleStat")
            // The first request asks for page 0 with 20 rows.
            assertTrue(sent, sent.contains("\"page\":0,") && sent.contains("\"page_size\":20"))
        }
    }
}
