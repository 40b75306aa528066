/*
 * Drives the attendance HomeActivity and PunchDetailActivity under Robolectric with stubbed server
 * answers. signIn stores the user, whose account_attend_method decides whether the punch button
 * may open PunchAddActivity, and the organ the config call is made for. open() follows the
 * /attend/HomeActivity route and adds the tab position. The screen asks for the punch config first
 * and asks for the month's punches only if that succeeds. The punch tab lists the punches newest
 * first and the attendance tab counts them by state.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.attendance.R
import com.zenvevel.attendance.entity.PunchInfoE
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.entity.LoginE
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

class HomeActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * One rule of type 1 with a point, a radius of 200 and two class periods. The month data gives
     * each day one entry per period, each with an in and an out punch.
     */
    private val set = """{"state":0,"message":"","ext":{"result":[{"basic_type":1,"basic_lat":"30.0","basic_lng":"120.0",
        "basic_radius":200,"basic_location":"一号工地","class_list":[{"class_in_time":"09:00:00","class_out_time":"12:00:00"},
        {"class_in_time":"13:30:00","class_out_time":"18:00:00"}]}],"total_count":1,"total_pages":1}}"""

    // Two past days, oldest first as the server sends them.
    private val month = """{"state":0,"message":"","ext":{"result":[{"account_id":7,"month_attendance_info":[
        {"day":1,"day_time":"2026-03-01","attendance_info":[
          {"attendance_in_state":1,"attendance_in_time":"2026-03-01 08:55:00","attendance_in_location":"东门",
           "attendance_out_state":2,"attendance_out_leave_id_un":9},
          {"attendance_in_state":5,"attendance_in_time":"2026-03-01 13:40:00","attendance_out_state":0}]},
        {"day":2,"day_time":"2026-03-02","attendance_info":[
          {"attendance_in_state":0,"attendance_out_state":0},{"attendance_in_state":0,"attendance_out_state":0}]}]}],
        "total_count":1,"total_pages":1}}"""

    /**
     * Method 1 lets the punch button open PunchAddActivity, while method 2 gets a toast instead.
     * Organ 3 is what the config query sends.
     */
    private fun signIn(attendMethod: Int) {
        DataHelper.saveDeviceData(app, "user", Gson().fromJson("""{"account_id":7,"account_attend_method":$attendMethod}""", LoginE::class.java))
        DataHelper.setIntergerSF(app, "organ_id_union", 3)
    }

    /**
     * position picks the tab: 0 is the punch list and 1 is the attendance counts.
     */
    private fun open(position: Int = 0): HomeActivity {
        NavigateUtil.newIntent("/attend/HomeActivity")?.navigation(app)
        val intent = shadowOf(app).nextStartedActivity.putExtra("position", position)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * These are the default answers for every test.
     * withoutThePunchRulesNoMonthIsAskedForAndTheListIsEmpty answers the config call again so that
     * it fails.
     */
    @Before
    fun answers() {
        answer("QueryWorkerAppAttendConfig", set)
        answer("QueryStaffPunchAttendanceMonth", month)
    }

    /**
     * Covers the punch tab. Rows come newest day first, each shows its punches by period, and
     * tapping a punch or the bottom button opens the matching screen.
     */
    @Test
    fun theRouteOpensThePunchTabWithTheMonthsDaysAndTheirPunches() {
        signIn(1)
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.listView)
        // Waits for the month's rows, which are only requested after the config reply.
        waitUntil { list.childCount > 0 }
        assertEquals("考勤", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertTrue(server.lastCall("QueryWorkerAppAttendConfig").body.contains("\"organ_id_union\":3"))
        val sent = server.lastCall("QueryStaffPunchAttendanceMonth").body
        // Only the yyyy-MM form of year_month is checked, not which month it names.
        assertTrue(sent, sent.contains("\"account_id\":7") && sent.matches(Regex(".*\"year_month\":\"\\d{4}-\\d{2}\".*")))
        // Newest day first.
        assertEquals("2", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDay).text.toString())
        // Position 1 may not be bound yet, and scrolling makes the list bind it.
        list.scrollToPosition(1)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val day1 = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("1", day1.findViewById<TextView>(R.id.tvDay).text.toString())
        val texts = listOf(R.id.tv_dk_sw_sb_time, R.id.tv_dk_sw_sb_adr, R.id.tv_dk_xw_sb_time, R.id.tv_dk_xw_sb_adr)
                .map { day1.findViewById<TextView>(it).text.toString() }
        // The first period's in punch shows its time without seconds, plus its location. The
        // second period's in punch has no location, so it shows 暂无.
        assertEquals(listOf("08:55", "东门", "13:40", "暂无"), texts)
        // Visible for the first period, whose out state is 2 with leave id 9.
        assertEquals(View.VISIBLE, day1.findViewById<View>(R.id.layout_sw_qj_xb).visibility)
        // Visible for the second period, whose out state is 0.
        assertEquals(View.VISIBLE, day1.findViewById<View>(R.id.layout_wdk_xw_xb).visibility)
        // Visible for the second period, whose in state is 5.
        assertEquals(View.VISIBLE, day1.findViewById<View>(R.id.icon_dk_xw_sb_yc).visibility)
        assertEquals(View.GONE, day1.findViewById<View>(R.id.btn_wdk_xw_xb).visibility)

        // A punch opens its detail; the bottom button opens the punch screen.
        day1.findViewById<View>(R.id.layout_dk_sw_sb).performClick()
        // Tapping the first period's in punch passes that PunchInfoE with in_or_out 1.
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(PunchDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("东门", detail.getParcelableExtra<PunchInfoE>("data")!!.attendance_in_location)
        assertEquals(1, detail.getIntExtra("in_or_out", 0))
        screen.findViewById<View>(R.id.btnPunch).performClick()
        assertEquals(PunchAddActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.finish()
    }

    /**
     * With method 2, no screen is started and the toast gives the reason.
     */
    @Test
    fun anAccountThatDoesNotPunchByPhoneIsToldSo() {
        signIn(2)
        val screen = open()
        screen.findViewById<View>(R.id.btnPunch).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("您的考勤方式不是手机打卡", ShadowToast.getTextOfLatestToast())
        screen.finish()
    }

    /**
     * A failed config reply (state 1) stops the chain, so no month query is made and the empty
     * view is shown.
     */
    @Test
    fun withoutThePunchRulesNoMonthIsAskedForAndTheListIsEmpty() {
        signIn(1)
        answer("QueryWorkerAppAttendConfig", """{"state":1,"message":"无权限","ext":null}""")
        val screen = open()
        val empty = screen.findViewById<View>(R.id.emptyView)
        waitUntil { empty.visibility == View.VISIBLE }
        assertTrue(server.calls("QueryStaffPunchAttendanceMonth").isEmpty())
        screen.finish()
    }

    /**
     * There are eight slots (2 days × 2 periods × in and out). In state 1 gives one normal, in
     * state 5 one anomaly and out state 2 one leave, and the five slots with state 0 count as
     * missing.
     */
    @Test
    fun theAttendanceTabCountsTheMonthsPunchesByState() {
        signIn(1)
        val screen = open(1)
        val missing = screen.findViewById<TextView>(R.id.tvMissing)
        waitUntil { missing.text.isNotEmpty() }
        assertEquals("1", screen.findViewById<TextView>(R.id.tvNormal).text.toString())
        assertEquals("1", screen.findViewById<TextView>(R.id.tvAnomaly).text.toString())
        assertEquals("1", screen.findViewById<TextView>(R.id.tvLeave).text.toString())
        assertEquals("5", missing.text.toString())
        screen.finish()
    }

    /**
     * The detail screen is built straight from an intent. in_or_out 2 selects the out punch,
     * giving the 下班打卡 title and the out time, location and reason.
     */
    @Test
    fun thePunchDetailShowsTheOutPunch() {
        val info = PunchInfoE(attendance_out_state = 5, attendance_out_time = "2026-03-01 18:05:00",
                attendance_out_location = "北门", attendance_out_reason = "外出施工")
        val intent = android.content.Intent(app, PunchDetailActivity::class.java).putExtra("data", info).putExtra("in_or_out", 2)
        val detail = Robolectric.buildActivity(PunchDetailActivity::class.java, intent).setup().get()
        assertEquals("下班打卡", detail.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // shownTexts gathers the texts on screen, so the check does not depend on which view holds
        // each one.
        assertTrue(detail.window.decorView.shownTexts().containsAll(listOf("2026-03-01 18:05:00", "北门", "外出施工")))
        detail.finish()
    }
}
