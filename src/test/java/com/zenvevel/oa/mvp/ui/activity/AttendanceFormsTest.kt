/*
 * Fills in the leave, trip, overtime and week-plan forms through their own date and wheel dialogs,
 * then checks the JSON each one uploads. Before every test, the account setup stores account 7 and
 * a user name and stubs a one-level process. form() waits until the reviewer from that process is
 * shown. pick() sets the visible wheels of a date dialog in order, and send() presses submit and
 * returns the body that reached the server. The leave tests also check the duration the form
 * computes, where a working day runs 08:00 to 18:00. The trip and overtime tests share sendsTimes
 * and refusesAnEndBeforeItsStart.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The leave, trip, overtime and week plan forms, filled in and sent as the user does. */
class AttendanceFormsTest : AppTest() {

    /**
     * The current year is used for every pick, so the same tests run in any year. It is read once
     * for each test instance.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Before
    fun account() {
        // Account 7 is the id that the forms must send as the applicant. The stored user name is
        // what the trip form fills in by itself.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "userName", "张工")
        answer("QueryApproveProcess", listAnswer("""{"process_id":9,"process_name":"审批","process_list":[{"process_level":1,
            "process_detail_name":"负责人","process_detail_type":1,"account_list":[{"account_id":3,"account_name":"李四"}]}]}"""))
    }

    /** Opens [screen]; a form with an approval process waits until it shows its reviewer. */
    private fun <A : Activity> form(screen: Class<A>, process: Boolean = true): A {
        val form = Robolectric.buildActivity(screen).setup().get()
        // Only forms with an approval process show a reviewer. The week plan passes process =
        // false, because waiting there would never succeed. The looper is then drained so that
        // work posted during setup has run before the test clicks anything.
        if (process) waitUntil { form.findViewById<TextView>(R.id.tvReviewer).text.toString() == "李四" }
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /** Clicks [field] and confirms the date dialog it opens with [values] on its shown wheels. */
    private fun Activity.pick(field: Int, vararg values: Int) {
        findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = dialog.findViewById<LinearLayout>(R.id.layoutWheels)
        (0 until wheels.childCount).map { wheels.getChildAt(it) as NumberPicker }.filter { it.visibility == View.VISIBLE }
            .zip(values.toList()).forEach { (wheel, value) -> wheel.value = value }
        dialog.findViewById<View>(R.id.btnDetermine).performClick()
    }

    private fun Activity.type(field: Int, text: String) = findViewById<EditText>(field).setText(text)

    /** Presses [submit] and gives the body that reached the server as [op]. */
    private fun Activity.send(submit: Int, op: String): String {
        findViewById<View>(submit).performClick()
        // It waits for any call with this op, then returns the latest body for it. A form that
        // never sends makes this wait fail.
        waitUntil { server.calls().any { it.op == op } }
        return server.lastCall(op).body
    }

    /**
     * Each part is checked on its own, with the whole body as the message. A part may therefore
     * span several adjacent keys, which also checks their order in the JSON.
     */
    private fun assertSent(body: String, vararg parts: String) = parts.forEach { assertTrue(body, body.contains(it)) }

    @Test
    fun aLeaveGoesOutWithItsTimesTypeReasonAndReviewer() {
        val form = form(LeaveAddActivity::class.java)
        form.pick(R.id.tvTimeStart, year, 5, 12, 9, 0)
        form.pick(R.id.tvTimeEnd, year, 5, 13, 17, 0)
        // From 09:00 on day 12 to 17:00 on day 13 with 08:00–18:00 days, the first day gives 9
        // hours and the second gives 9 more. That is 18 hours, or one 10-hour day and 8 hours.
        assertEquals("1天8小时", form.findViewById<TextView>(R.id.tvLeaveDuration).text.toString())
        form.findViewById<View>(R.id.tvType).performClick()
        // The type wheel lives in a dialog attached to the activity window, so it is found through
        // decorView. Wheel value 1 shows 病假 and goes out as leave_type 2.
        form.window.decorView.findViewById<NumberPicker>(R.id.wheelView).value = 1
        form.window.decorView.findViewById<View>(R.id.btnDetermine).performClick()
        assertEquals("病假", form.findViewById<TextView>(R.id.tvType).text.toString())
        form.type(R.id.tvReason, "感冒就医")

        assertSent(form.send(R.id.btnSubmit, "UploadOALeave"), "\"leave_end_date\":\"$year-05-13\",\"leave_end_time\":\"17:00\"",
            "\"leave_reason\":\"感冒就医\",\"leave_start_date\":\"$year-05-12\",\"leave_start_time\":\"09:00\",\"leave_type\":2",
            "\"leave_account_id_union\":7", "\"revise_account_review_account_ids\":\"3\"")
        waitUntil { form.isFinishing }
        // After a successful upload the form sets RESULT_OK before it finishes, and that result is
        // what the list that opened it receives.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun aLeaveOfMoreThanFiveWorkingDaysIsRefused() {
        val form = form(LeaveAddActivity::class.java)
        form.pick(R.id.tvTimeStart, year, 5, 11, 8, 0)
        // 08:00 to 18:00 counts as a day: four days between and 11 hours at the ends make 5 days 1 hour.
        form.pick(R.id.tvTimeEnd, year, 5, 16, 9, 0)
        assertEquals("请假时间不能大于5天", ShadowToast.getTextOfLatestToast())
        // A refused end time is cleared rather than kept, so the form cannot be submitted with it.
        assertEquals("", form.findViewById<TextView>(R.id.tvTimeEnd).text.toString())
        form.finish()
    }

    @Test
    fun aLeaveOfNineAndAHalfWorkingHoursCountsAsADay() {
        val form = form(LeaveAddActivity::class.java)
        form.pick(R.id.tvTimeStart, year, 5, 12, 8, 0)
        // 08:00 to 17:30 is 9 hours 30 minutes, rounded up to 10 hours: one working day.
        form.pick(R.id.tvTimeEnd, year, 5, 12, 17, 30)
        assertEquals("1天", form.findViewById<TextView>(R.id.tvLeaveDuration).text.toString())
        form.finish()
    }

    /** The trip and overtime forms: picks the dates, types duration and reason, submits, and gives what went out once the form closes. */
    private fun Activity.sendsTimes(start: Pair<Int, IntArray>, end: Pair<Int, IntArray>, duration: String, reason: String, op: String): String {
        pick(start.first, *start.second)
        pick(end.first, *end.second)
        type(R.id.etDuration, duration)
        type(R.id.etReason, reason)
        val body = send(R.id.tvSubmit, op)
        assertSent(body, "\"revise_account_review_account_ids\":\"3\"")
        waitUntil { isFinishing }
        return body
    }

    /** Picks an end before the start and submits: the form refuses it with [toast] and sends nothing. */
    private fun Activity.refusesAnEndBeforeItsStart(start: Pair<Int, IntArray>, end: Pair<Int, IntArray>, toast: String) {
        pick(start.first, *start.second)
        pick(end.first, *end.second)
        findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // Any op name that starts with "Upload" counts as a send, so this holds for both the trip
        // and the overtime form. The looper is drained first, so work that the click queued on the
        // main thread has run.
        assertTrue(server.calls().none { it.op.startsWith("Upload") })
        finish()
    }

    @Test
    fun aTripGoesOutWithItsThemeDatesDurationAndReviewer() {
        val form = form(TripWayAddActivity::class.java)
        // The applicant name is filled from the stored userName before the user types anything.
        assertEquals("张工", form.findViewById<EditText>(R.id.etManName).text.toString())
        form.type(R.id.etTripTheme, "城际一标验收")
        // The form sends the trip dates as plain days, while the duration "3天" is sent exactly as
        // typed. The form does not derive it from the dates.
        assertSent(form.sendsTimes(R.id.tvTripStartTime to intArrayOf(year, 5, 12), R.id.tvTripEndTime to intArrayOf(year, 5, 14), "3天", "参加验收", "UploadOAEvection"),
            "\"evection_account_id_un\":7,\"evection_name\":\"城际一标验收\",\"evection_start_time\":\"$year-05-12\",\"evection_end_time\":\"$year-05-14\"," +
                "\"evection_time\":\"3天\",\"evection_desc\":\"参加验收\"")
    }

    @Test
    fun aTripEndingBeforeItStartsIsRefused() = form(TripWayAddActivity::class.java).run {
        type(R.id.etTripTheme, "城际一标验收")
        refusesAnEndBeforeItsStart(R.id.tvTripStartTime to intArrayOf(year, 5, 14), R.id.tvTripEndTime to intArrayOf(year, 5, 12), "出差结束时间应大于出差开始时间")
    }

    @Test
    fun overtimeGoesOutWithItsTimesDurationAndReviewer() = assertSent(form(WorkTimeAddActivity::class.java).sendsTimes(
        R.id.tvStartTime to intArrayOf(year, 5, 12, 18, 0, 0), R.id.tvEndTime to intArrayOf(year, 5, 12, 21, 30, 0), "3.5", "浇筑混凝土", "UploadOAOvertime"),
        "\"overtime_account_id_un\":7,\"overtime_start_time\":\"$year-05-12 18:00:00\",\"overtime_end_time\":\"$year-05-12 21:30:00\"," +
            "\"overtime_time\":\"3.5\",\"overtime_desc\":\"浇筑混凝土\"")

    @Test
    fun overtimeEndingBeforeItStartsIsRefused() = form(WorkTimeAddActivity::class.java).refusesAnEndBeforeItsStart(
        R.id.tvStartTime to intArrayOf(year, 5, 12, 21, 0, 0), R.id.tvEndTime to intArrayOf(year, 5, 12, 18, 0, 0), "结束时间应大于开始时间")

    @Test
    fun aWeekPlanNeedsItsWorkAndGoesOutForThisWeeksMonday() {
        val form = form(WeekPlanAddActivity::class.java, process = false)
        // With nothing typed, submitting only toasts 请输入工作内容.
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请输入工作内容", ShadowToast.getTextOfLatestToast())
        form.type(R.id.tvZj, "钢筋绑扎")

        // with(DayOfWeek.MONDAY) stays inside the ISO week, which runs Monday to Sunday, so on a
        // Sunday it gives the Monday six days earlier. BASIC_ISO_DATE writes that day as yyyyMMdd,
        // and the form sends it as an unquoted number.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).format(DateTimeFormatter.BASIC_ISO_DATE)
        assertSent(form.send(R.id.btnSubmit, "UploadOAPlanWeek"), "\"plan_week_cur_work_info\":\"钢筋绑扎\",\"upload_plan_time\":$monday")
        waitUntil { form.isFinishing }
    }
}
