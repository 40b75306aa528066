/*
 * Exercises the tunnel-cycle screens against canned server replies, after a @Before step stores a
 * signed-in account and project and grants both modules. Each test builds its activity in
 * Robolectric, waits for the request it triggers, and then checks what the screen shows, the body
 * the request carried, or the next activity started. Shared helpers open activities with extras,
 * count adapter rows, read the latest body of an operation once it has been called, and switch
 * ViewPager tabs until the wanted fragment is resumed. A single cycle JSON is reused across tests
 * and edited by exact string replacement to change its state or its build records.
 */
package com.zenvevel.processconnection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.processconnection.mvp.ui.activity.Clock2Activity
import com.zenvevel.processconnection.mvp.ui.activity.ClockActivity
import com.zenvevel.processconnection.mvp.ui.activity.HomeActivity
import com.zenvevel.processconnection.mvp.ui.activity.LoopDetailActivity
import com.zenvevel.processconnection.mvp.ui.activity.ProjectActivity
import com.zenvevel.processconnection.mvp.ui.dialog.ProcessPauseDialog
import com.zenvevel.processconnection.mvp.ui.fragment.LenRankFragment
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessLoopFragment
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessRankFragment
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessTimeFragment
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The process connection screens as a project account (7, project 11) granted both of its modules. */
class ProcessConnectionTest : AppTest() {

    /**
     * Read on each use, so every test gets the application of its own Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // Stored in shared preferences before any activity is built, so screens reading the
        // account and project at creation find them.
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        // ProcessConvergeBuild grants query and upload, while ProcessConvergeSta grants only
        // query; every test runs under these grants unless it answers this query again.
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"ProcessConvergeBuild","action_list":["query","upload"]},
            {"module_parent_eng":"ProcessConvergeSta","action_list":["query"]}],"total_count":2,"total_pages":1}}""")
    }

    /**
     * Cycle 3 is sequence 12 of sub unit 5 in state 2, with one build record for procedure 1.
     * Tests replace "cycle_state":2 and firstBuild by exact text, so those substrings must stay
     * exactly as written here.
     */
    private val cycle = """{"cycle_id":3,"cycle_seq":12,"cycle_state":2,"cycle_sub_proj_id_un":5,"set_sub_proj_id_un":5,"organ_id":11,
        "sub_unit_name":"左线隧道","sub_unit_pile_prefix":"ZK","cycle_pile_start":"10+000","cycle_pile_end":"10+003","cycle_length":"3",
        "cycle_rock_grade":"IV","cycle_time":"2026-12-01 08:00:00","cycle_time_start":"2026-12-01 08:00:00","cycle_time_end":"2026-12-01 10:30:00",
        "cycle_seconds":9000,"build_list":[{"build_id":9,"build_prd_id_un":1,"procedure":"开挖","build_time_start":"2026-12-01 08:00:00"}]}"""

    /**
     * Builds the activity from an explicit intent to cls with the extras lambda applied, and runs
     * setup so it is created, started and resumed before it is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /**
     * Counts the adapter's data rather than laid-out children, so rows not yet bound or scrolled
     * away still count.
     */
    private fun RefreshRecyclerView.rows() = (recyclerView.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Waits for at least one call of op and then returns the body of the latest call, so it can be
     * used right after the action that should send the request.
     */
    private fun body(op: String): String {
        waitUntil { server.calls(op).isNotEmpty() }
        return server.lastCall(op).body
    }

    @Test
    fun theHomePageShowsItsFourTabsAndTheirLists() {
        // The real-time cycle comes back finished, which makes clocking in from the list move on
        // to the next sequence.
        answer("QueryProcessConvergeRealTimeCycle", listAnswer(cycle.replace("\"cycle_state\":2", "\"cycle_state\":4")))
        answer("QueryProcessConvergeSetProj", listAnswer("""{"organ":"一号项目","organ_id":11}"""))
        answer("QueryProcessConvergeSetSubUnit", listAnswer("""{"sub_unit_name":"右线隧道","sub_unit_id":6}"""))
        answer("QueryProcessConvergeCycleTime", listAnswer("""{"cycle_id":3,"cycle_seq":12,"set_sub_proj_id_un":5,"cycle_seconds":9000,
            "cycle_time":"2026-12-01 08:00:00","cycle_length":"3","cycle_rock_grade":"IV","cycle_lining_type":"复合式","tag":"","build_list":[]}"""))
        answer("QueryProcessConvergeCycleSort", listAnswer("""{"cycle_sub_proj_id_un":5,"organ":"一号项目","sub_unit_name":"左线隧道","cycle_counts":4,"cycle_avg_seconds":3600,
            "cycle_seconds":14400,"cycle_seconds_min":3000,"cycle_seconds_max":4200,"cycle_length":"12","cycle_avg_speed":"1.5","min_list":[2],"max_list":[3]}"""))
        answer("QueryProcessConvergeCycleStat", listAnswer("""{"cycle_sub_proj_id_un":5,"organ":"一号项目","sub_unit_name":"左线隧道","cycle_counts":4,"cycle_length":"12","cycle_seconds":36000,
            "cycle_speed":"1.2","rock_list":[{"cycle_length":"12","cycle_rock_grade":"IV","cycle_seconds":36000,"cycle_speed":"1.2"}]}"""))
        // Goes through the router path and then builds HomeActivity from the intent the router
        // started, so the route registration is covered as well.
        NavigateUtil.newIntent("/connect/HomeActivity")?.navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Four pages: cycles, time, process rank and length rank at indexes 0 to 3, as the tab
        // calls below use them.
        waitUntil { pager.adapter?.count == 4 }
        // The cycle tab lists the site's sub units and opens one's cycles.
        val loops = home.tab<ProcessLoopFragment>(pager, 0).list()
        // The view holder must exist too, because the buttons are clicked on its item view.
        waitUntil { loops.rows() == 1 && loops.recyclerView.findViewHolderForAdapterPosition(0) != null }
        loops.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnContentView).performClick()
        assertEquals(ProjectActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Clocking in on a finished cycle (state 4) opens the next loop's clock-in.
        loops.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDk).performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val clockIn = shadowOf(home).nextStartedActivity
        assertEquals(Clock2Activity::class.java.name, clockIn.component!!.className)
        // cycle_seq 12 of the finished cycle plus one gives loop 13.
        assertEquals(13, clockIn.getIntExtra("loop", 0))
        // The time tab takes the first project and sub unit, then loads their cycles.
        val time = home.tab<ProcessTimeFragment>(pager, 1)
        // later() idles the main looper for 200 ms on each poll and always returns true, so
        // delayed work on the time tab can run while the wait polls for the cycle-time query.
        waitUntil { later() && server.calls("QueryProcessConvergeCycleTime").isNotEmpty() }
        // The only sub unit answered is 右线隧道 with id 6, and it is the one filled in.
        assertEquals("右线隧道", time.requireView().findViewById<TextView>(R.id.tvSubProject).text.toString())
        // The two rank tabs load when refreshed.
        val process = home.tab<ProcessRankFragment>(pager, 2)
        // onRefresh is called directly, so these checks do not depend on the rank tabs loading
        // when they are shown.
        process.onRefresh()
        waitUntil { process.list().rows() == 1 }
        val len = home.tab<LenRankFragment>(pager, 3)
        len.onRefresh()
        waitUntil { len.list().rows() == 1 }
        // The length-rank tab asks for page 0 with 20 rows per page.
        assertTrue(body("QueryProcessConvergeCycleStat").contains("\"page\":0,\"page_size\":20"))
        home.finish()
    }

    /**
     * Selects the tab, waits until a fragment of type T is resumed and has a view, and then
     * returns the first fragment of that type; reified T allows the is-check at runtime.
     */
    private inline fun <reified T : Fragment> FragmentActivity.tab(pager: ViewPager, index: Int): T {
        pager.currentItem = index
        // The pager creates and resumes pages after currentItem changes, so the fragment may not
        // be ready on the next line without this wait.
        waitUntil { supportFragmentManager.fragments.any { it is T && it.isResumed && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>()[0]
    }

    private fun Fragment.list() = requireView().findViewById<RefreshRecyclerView>(R.id.listView)

    /**
     * A wait condition with a side effect: each poll moves the main looper clock 200 ms forward so
     * posted delays can elapse, and it never fails on its own.
     */
    private fun later(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return true
    }

    @Test
    fun theCycleDetailAndTheSubUnitsCyclesShowTheCycle() {
        answer("QueryProcessConvergeCycleDetailList", listAnswer(cycle))
        answer("QueryProcessConvergeCycleList", listAnswer(cycle))
        // id 5 and loop 12 name sub unit 5 and sequence 12, the values in the canned cycle.
        val detail = open(LoopDetailActivity::class.java) { putExtra("id", 5); putExtra("loop", 12) }
        // IV is the canned cycle_rock_grade, so this waits until the reply has been applied to the
        // screen.
        waitUntil { detail.findViewById<TextView>(R.id.tvWy).text.toString() == "IV" }
        val sent = body("QueryProcessConvergeCycleDetailList")
        assertTrue(sent, sent.contains("\"cycle_seq\":12"))
        detail.finish()
        val project = open(ProjectActivity::class.java) { putExtra("id", 5); putExtra("name", "左线隧道") }
        waitUntil { project.findViewById<RefreshRecyclerView>(R.id.listView).rows() > 0 }
        // Only that a request was sent is checked here, not its fields.
        assertTrue(body("QueryProcessConvergeCycleList").isNotEmpty())
        project.finish()
    }

    @Test
    fun theClockScreensShowTheCycleAndThePauseFormSendsTheStop() {
        answer("QueryProcessConvergeCycle", listAnswer(cycle))
        answer("QueryProcessConvergeCycleDetailList", listAnswer(cycle))
        answer("QueryProcessConvergeProcedure", listAnswer("""{"procedure_id":1,"procedure":"开挖"}""", """{"procedure_id":2,"procedure":"出渣"}"""))
        // Opened with loop 12, so the loop field shows 12 and the query asks for sequence 12 of
        // sub unit 5.
        val clock = open(ClockActivity::class.java) { putExtra("name", "左线隧道"); putExtra("sub_unit_id", 5); putExtra("loop", 12) }
        waitUntil { clock.findViewById<TextView>(R.id.tvWy).text.toString() == "IV" }
        assertEquals("12", clock.findViewById<TextView>(R.id.tvLoop).text.toString())
        val asked = body("QueryProcessConvergeCycle")
        assertTrue(asked, asked.contains("\"cycle_seq\":12") && asked.contains("\"set_sub_proj_id_un\":5"))
        clock.finish()
        val clock2 = open(Clock2Activity::class.java) { putExtra("name", "左线隧道"); putExtra("sub_unit_id", 5); putExtra("loop", 12) }
        val steps = clock2.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { steps.rows() > 0 }
        // The first row is the reported record from build_list, procedure 开挖.
        assertEquals("开挖", ((steps.recyclerView.adapter as BaseQuickAdapter<*, *>).data[0] as Entity.LoopBuildE).procedure)
        // The dialog is wired by hand: the activity becomes its callback and initData gets 1 and
        // the parsed cycle before show attaches it.
        val pause = ProcessPauseDialog()
        pause.setCallback(clock2)
        pause.initData(1, Gson().fromJson(cycle, Entity.LoopDE::class.java))
        pause.show(clock2.supportFragmentManager, "pause")
        // The view exists only after the fragment transaction runs, which is after show returns.
        waitUntil { pause.view != null }
        pause.requireView().findViewById<EditText>(R.id.tvPauseReason).setText("停电")
        pause.requireView().findViewById<View>(R.id.btnAddPauseLayer).performClick()
        val sent = body("UploadProcessConvergeBuildDetail")
        // build_cycle_id_un 3 is the cycle_id of the cycle handed to initData, and the typed
        // reason is sent as build_desc.
        assertTrue(sent, sent.contains("\"build_desc\":\"停电\"") && sent.contains("\"build_cycle_id_un\":3"))
        clock2.finish()
    }

    @Test
    fun theClockButtonsKeepToTheCycleState() {
        answer("QueryProcessConvergeCycle", listAnswer(cycle.replace("\"cycle_state\":2", "\"cycle_state\":4")))
        // Starts at loop 1, so the minus button has no lower sequence to go to.
        val clock = open(ClockActivity::class.java) { putExtra("sub_unit_id", 5); putExtra("loop", 1) }
        waitUntil { clock.findViewById<TextView>(R.id.tvWy).text.toString() == "IV" }
        clock.findViewById<View>(R.id.btnPause).performClick()
        assertEquals("该轮循环已结束", ShadowToast.getTextOfLatestToast())
        // The loop never goes below 1; the next one is asked for by its number.
        clock.findViewById<View>(R.id.btnJian).performClick()
        assertEquals("1", clock.findViewById<TextView>(R.id.tvLoop).text.toString())
        clock.findViewById<View>(R.id.btnJia).performClick()
        // Two calls: the opening query for loop 1 and the one after the plus button; the minus
        // click added none.
        waitUntil { server.calls("QueryProcessConvergeCycle").size == 2 }
        assertTrue(server.lastCall("QueryProcessConvergeCycle").body.contains("\"cycle_seq\":2"))
        clock.finish()
    }

    @Test
    fun theRockGradeFieldOffersTheRockGradesToPick() {
        // Two rock and lining pairs; the wheel at index 1 gives V, the second pair's rock.
        answer("QueryTunnelRockAndLining", listAnswer("""{"rock":"III","lining_type":"S3"}""", """{"rock":"V","lining_type":"S4"}"""))
        val clock = open(ClockActivity::class.java) { putExtra("sub_unit_id", 5); putExtra("loop", 1) }
        // Clicking the rock field queries the rocks and shows a wheel picker in the window.
        clock.findViewById<TextView>(R.id.tvWy).performClick()
        val decor = clock.window.decorView
        waitUntil { decor.findViewById<NumberPicker>(R.id.wheelView) != null }
        // Sets the wheel directly to its second entry, as scrolling to it would.
        decor.findViewById<NumberPicker>(R.id.wheelView).value = 1
        decor.findViewById<View>(R.id.btnDetermine).performClick()
        assertEquals("V", clock.findViewById<TextView>(R.id.tvWy).text.toString())
        // The rock list is asked for with query_type 1.
        assertTrue(server.lastCall("QueryTunnelRockAndLining").body.contains("\"query_type\":1"))
        clock.finish()
    }

    @Test
    fun theNextStepFollowsTheLastReportedOne() {
        // Procedures 1 to 8 are named 工序1 to 工序8, so each expected name shows which id was chosen.
        answer("QueryProcessConvergeProcedure", listAnswer(*(1..8).map { """{"procedure_id":$it,"procedure":"工序$it"}""" }.toTypedArray()))
        // Answers the cycle-detail query with the canned cycle whose build record is replaced by
        // builds, or with an empty list for null. It then opens a new clock screen for sub unit 5
        // and returns the procedure of every listed row in order. The adapter data is read after
        // finish and is still available at that point.
        fun steps(builds: String?): List<String?> {
            answer("QueryProcessConvergeCycleDetailList", if (builds == null) listAnswer() else listAnswer(cycle.replace(firstBuild, builds)))
            val clock2 = open(Clock2Activity::class.java) { putExtra("sub_unit_id", 5) }
            val list = clock2.findViewById<RefreshRecyclerView>(R.id.listView)
            waitUntil { list.rows() > 0 }
            clock2.finish()
            return (list.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as Entity.LoopBuildE).procedure }
        }
        // After the last step (8) the cycle starts over; after a pause (-1) the step after the one before it comes.
        assertEquals(listOf("工序8", "工序1"), steps("""{"build_id":9,"build_prd_id_un":8,"procedure":"工序8"}"""))
        assertEquals(listOf("工序2", "暂停", "工序3"), steps("""{"build_id":9,"build_prd_id_un":2,"procedure":"工序2"},{"build_id":10,"build_prd_id_un":-1,"procedure":"暂停"}"""))
        // No cycle yet, or a cycle with no records yet: only the first step is offered.
        assertEquals(listOf("工序1"), steps(null))
        // Replacing firstBuild with nothing leaves the cycle with an empty build_list.
        assertEquals(listOf("工序1"), steps(""))
    }

    @Test
    fun theFirstStepOfASubUnitWithoutCyclesIsReported() {
        answer("QueryProcessConvergeProcedure", listAnswer("""{"procedure_id":1,"procedure":"开挖"}"""))
        // QueryProcessConvergeCycleDetailList gets no canned reply here; set_sub_proj_id_un and
        // organ_id come from the extras instead.
        val clock2 = open(Clock2Activity::class.java) { putExtra("sub_unit_id", 5); putExtra("set_sub_proj_id_un", 5); putExtra("organ_id", 11) }
        val steps = clock2.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { steps.rows() > 0 && steps.recyclerView.findViewHolderForAdapterPosition(0) != null }
        steps.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnStart).performClick()
        // btnStart on the first step brings up the report layer, whose button is then reached
        // through the activity's property.
        clock2.btnAddReportLayer!!.performClick()
        val sent = body("UploadProcessConvergeBuildDetail")
        // With no cycle to report against, build_cycle_id_un is 0, and the sub unit goes out as
        // cycle_sub_proj_id_un 5.
        assertTrue(sent, sent.contains("\"build_cycle_id_un\":0") && sent.contains("\"cycle_sub_proj_id_un\":5"))
        clock2.finish()
    }

    /**
     * Must match the build record inside cycle character for character, or the replace in steps
     * changes nothing.
     */
    private val firstBuild = """{"build_id":9,"build_prd_id_un":1,"procedure":"开挖","build_time_start":"2026-12-01 08:00:00"}"""
}
