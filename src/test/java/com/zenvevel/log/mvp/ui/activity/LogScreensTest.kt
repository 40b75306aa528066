/*
 * Exercises the construction log with stored account 7 and project 11. Some tests open the home
 * page by route or directly and read its tab pages. Others open a form with extras and check what
 * it shows or sends. shownPage finds the page currently resumed inside a tab fragment. firstRow
 * binds the first data row of a page's list by hand, so rows can be read without depending on the
 * list's own layout pass. The form helpers reuse one flow across the roadbed, bridge and tunnel
 * screens.
 */
package com.zenvevel.log.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.log.R
import com.zenvevel.log.mvp.ui.fragment.PlanBasicFragment
import com.zenvevel.log.mvp.ui.fragment.PlanFC
import com.zenvevel.log.mvp.ui.fragment.ProgressBasicFragment
import com.zenvevel.log.mvp.ui.fragment.ProgressFC
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.testsupport.permit
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The construction log's tabs and forms, as project 11's account 7 uses them. */
class LogScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /** The shown page of the tab [T] of the home page. */
    private inline fun <reified T : Fragment> FragmentActivity.shownPage(): Fragment {
        // The safe calls keep the condition false until a T fragment exists and one of its child
        // pages is resumed. The resumed child is taken to be the one on screen.
        waitUntil { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.childFragmentManager?.fragments?.any { it.isResumed } == true }
        return supportFragmentManager.fragments.filterIsInstance<T>().first().childFragmentManager.fragments.first { it.isResumed }
    }

    /** The first row of the page's list, once it has loaded. */
    private fun Fragment.firstRow(): View {
        val list = requireView().findViewById<RefreshRecyclerView>(R.id.listView)
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as BaseQuickAdapter<Any?, BaseViewHolder>
        waitUntil { rows.data.isNotEmpty() }
        // Header views come first in the adapter, so the first data row sits at position
        // headerLayoutCount. For example, with one header it is position 1.
        val first = rows.headerLayoutCount
        // A holder is created for that row's view type and bound directly, so the returned view
        // does not depend on the RecyclerView having laid out any children.
        return rows.createViewHolder(list.recyclerView, rows.getItemViewType(first)).also { rows.bindViewHolder(it, first) }.itemView
    }

    @Test
    fun theRouteOpensTheLogWithItsUploadButtonForAnAccountAllowedToUpload() {
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"constructionProgress","action_list":["query","upload"]}],"total_count":1,"total_pages":1}}""")
        NavigateUtil.newIntent("/log/HomeActivity")?.navigation(app)
        val screen = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val add = screen.findViewById<TextView>(R.id.btnAdd)
        // The button stays hidden until the upload permission is known, so the test waits for it
        // to become visible.
        waitUntil { add.visibility == View.VISIBLE }
        assertEquals("上报日进度", add.text.toString())
        // The permission asked for is the account's in the chosen project.
        val sent = server.lastCall("QueryPrivateAction").body
        // Only the presence of "7" and "11" anywhere in the body is checked, not which fields hold
        // them.
        assertTrue(sent, sent.contains("7") && sent.contains("11"))
        screen.finish()
    }

    @Test
    fun theDailyTabShowsTheDaysWeatherAndTunnelRecordsOfTheProject() {
        answer("QueryTunnelWeatherList", listAnswer("""{"weather_id":3,"weather":"雨","weather_temperature":"12","weather_wind":"3级","weather_humidity":"80"}"""))
        answer("QueryTunnelDailyRecord", listAnswer("""{"daily_record_id":5,"sub_unit_name":"1号隧道","daily_record_remark":"掌子面推进","sub_account_name":"张工","detail_list":[]}"""))
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val progress = screen.shownPage<ProgressFC>() as ProgressBasicFragment
        val weather = progress.requireView().findViewById<TextView>(R.id.tvWeather)
        waitUntil { weather.text.toString() == "雨" }
        // The first row is read only after the weather text arrived, so both replies were applied.
        val row = progress.firstRow()
        assertEquals("1号隧道", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("掌子面推进", row.findViewById<TextView>(R.id.tvRemark).text.toString())
        assertTrue(server.lastCall("QueryTunnelDailyRecord").body.contains("11"))
        screen.finish()
    }

    @Test
    fun theMonthlyTabShowsTheMonthsTunnelPlansOfTheProject() {
        answer("QueryTunnelMonthPlan", listAnswer("""{"month_plan_id":6,"sub_unit_name":"2号隧道","month_plan_remark":"二衬","sub_account_name":"李工","detail_list":[],
            "sub_unit_pile_start":1000.5,"sub_unit_pile_end":1200.5,"sub_unit_pile_length":200}"""))
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Moving the outer pager to its second tab is expected to change the add button's label at
        // once, before the page's list loads.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        assertEquals("上报月计划", screen.findViewById<TextView>(R.id.btnAdd).text.toString())
        val row = (screen.shownPage<PlanFC>() as PlanBasicFragment).firstRow()
        assertEquals("2号隧道", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(server.lastCall("QueryTunnelMonthPlan").body.contains("11"))
        screen.finish()
    }

    @Test
    fun aNewDaysWeatherOnTheBridgePageIsSentAsBridgeWeather() {
        permit("constructionProgress", "query", "upload")
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The parent of the shown daily page is the tab fragment that holds the inner pager of
        // page kinds.
        val tabs = screen.shownPage<ProgressFC>().parentFragment!!
        tabs.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        // The bridge page is picked by its pageType argument of 1 rather than by position in the
        // fragment list.
        val bridge = tabs.childFragmentManager.fragments.first { it.arguments?.getInt("pageType") == 1 }
        waitUntil { server.lastCall("QueryBridgeWeatherList") != null }
        bridge.requireView().findViewById<View>(R.id.btnUploadWeather).performClick()
        waitUntil { server.lastCall("UploadBridgeWeather") != null }
        // Only the bridge upload must be sent. An empty list of tunnel-weather calls shows the
        // page did not also post to the tunnel operation.
        assertTrue(server.calls("UploadTunnelWeather").isEmpty())
        screen.finish()
    }

    @Test
    fun theTunnelPlanFormOpensForASubUnitWithNoPartsYet() {
        answer("QueryTunnelMonthPlanNewestPart", listAnswer("""{"sub_unit_id":4,"sub_unit_type":1,"sub_unit_pile_start_string":"K1+000","sub_unit_pile_end_string":"K2+000"}"""))
        val form = open(PlanAddTunnelActivity::class.java) { putExtra("subUnitId", 4); putExtra("date", "2026-12"); putExtra("subUnitName", "1号隧道") }
        // Ready means the newest-part request was sent and the text "加载中…" is gone. Only then can
        // an empty part list count as loaded rather than pending.
        waitUntil { server.lastCall("QueryTunnelMonthPlanNewestPart") != null && "加载中…" !in form.window.decorView.shownTexts() }
        assertEquals(0, form.findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
        form.finish()
    }

    /** A roadbed form: fill 12.5 in, and what is sent names the unit and the date the list chose. */
    private fun <T : Activity> sendsTheFill(cls: Class<T>, op: String, date: String) {
        // Unit 3 comes from the extras, and the check below looks for ":3" in the body as a plain
        // substring.
        val form = open(cls) { putExtra("unitId", 3); putExtra("unitName", "K1路基"); putExtra("date", date) }
        form.findViewById<EditText>(R.id.tvTf).setText("12.5")
        form.findViewById<TextView>(R.id.btnAdd).performClick()
        // Each form closes itself after sending, so the last call of op is read only after the
        // form is finishing.
        waitUntil { form.isFinishing }
        val sent = server.lastCall(op).body
        // The date is looked for with its dashes removed, so a month as year-dash-month must
        // appear as six digits, and a day as eight.
        assertTrue(sent, sent.contains("12.5") && sent.contains(":3") && sent.contains(date.replace("-", "")))
    }

    @Test
    fun theRoadbedFormsSendTheFillOfTheUnit() {
        sendsTheFill(PlanAddRoadbedActivity::class.java, "UploadRoadMonthPlan", "2026-12")
        sendsTheFill(ProgressAddRoadbedActivity::class.java, "UploadRoadDailyRecord", "2026-12-01")
    }

    /** A bridge or tunnel form opened on a stored record shows its unit, remark and parts. */
    private fun <T : Activity> editsTheRecord(cls: Class<T>, title: String) {
        val form = open(cls) { putExtra("id", 5) }
        val toolbar = form.findViewById<TextView>(R.id.toolbar_title)
        // The expected title is the record's unit name followed by the form's own wording, so
        // reaching it means the stored record was loaded.
        waitUntil { toolbar.text.toString() == title }
        assertEquals("旧备注", form.findViewById<EditText>(R.id.tvRemark).text.toString())
        val parts = form.findViewById<RecyclerView>(R.id.listView)
        // The list must bind at least one part row. For the tunnel forms this row comes from the
        // one part in the newest-part reply.
        waitUntil { parts.findViewHolderForAdapterPosition(0) != null }
        form.finish()
    }

    @Test
    fun theBridgeAndTunnelFormsOpenAStoredRecord() {
        val shell = """{"sub_unit_pile_start_string":"K1+000","sub_unit_pile_end_string":"K2+000","part_list":[
            {"build_part":"上台阶","build_part_type":1,"prefix":"K","start":1000,"start_string":"K1+000"}]}"""
        answer("QueryBridgeMonthPlan", listAnswer("""{"month_plan_id":5,"sub_unit_name":"1号桥","sub_unit_id":4,"month_plan_time":"2026-12","month_plan_remark":"旧备注","detail_list":[]}"""))
        editsTheRecord(PlanAddBridgeActivity::class.java, "1号桥月计划编辑")
        answer("QueryBridgeDailyRecord", listAnswer("""{"daily_record_id":5,"sub_unit_name":"1号桥","sub_unit_id":4,"daily_record_time":"2026-12-01","daily_record_remark":"旧备注","detail_list":[]}"""))
        editsTheRecord(ProgressAddBridgeActivity::class.java, "1号桥日进度编辑")
        answer("QueryTunnelMonthPlan", listAnswer("""{"month_plan_id":5,"sub_unit_name":"1号隧道","month_plan_sub_unit_id_un":4,"month_plan_time":"2026-12","month_plan_remark":"旧备注","detail_list":[]}"""))
        // Tunnel forms also ask for newest parts, so that reply is set before each tunnel form
        // opens. The bridge forms above do without it.
        answer("QueryTunnelMonthPlanNewestPart", listAnswer(shell))
        editsTheRecord(PlanAddTunnelActivity::class.java, "1号隧道月计划编辑")
        answer("QueryTunnelDailyRecord", listAnswer("""{"daily_record_id":5,"sub_unit_name":"1号隧道","daily_record_sub_unit_id_un":4,"daily_record_time":"2026-12-01","daily_record_time_int":20261201,"daily_record_remark":"旧备注","detail_list":[]}"""))
        answer("QueryTunnelDailyRecordNewestPart", listAnswer(shell))
        editsTheRecord(ProgressAddTunnelActivity::class.java, "1号隧道日进度编辑")
        // The part list asked for is the record's sub unit on the record's day.
        val sent = server.lastCall("QueryTunnelDailyRecordNewestPart").body
        // The body must hold the record's integer day field and sub unit 4 as a value, which ties
        // the part request to the stored record.
        assertTrue(sent, sent.contains("20261201") && sent.contains(":4"))
    }
}
