/*
 * Checks PersonActivity's wage list and its three totals against the two replies, and that both
 * requests carry the project's organ node and the month the screen shows; a second test checks
 * that the month chooser does not survive a rebuild.
 */
package com.zenvevel.km.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened from the home page's right menu: the month's wages of the project's people and their totals. */
class PersonActivityTest : AppTest() {

    @Test
    fun showsTheMonthsWagesAndTotalsOfTheProject() {
        // The stored ProjectOrganIdUnion, 31, is sent as organ_node in both the list request and
        // the totals request.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "ProjectOrganIdUnion", 31)
        answer("QueryOAAttendanceWage", """{"state":0,"ext":{"result":[{"account_name":"张三","attendance_wage_attendance_day":21.5,
            "attendance_wage_shall_payment":6000,"attendance_wage_real_payment":5000}],"total_count":1,"total_pages":1}}""")
        answer("QueryOAAttendanceWageCount", """{"state":0,"ext":{"result":[{"attendance_wage_deduct_company_sum":0,
            "attendance_wage_real_payment_sum":5000,"attendance_wage_shall_payment_sum":6000,"attendance_wage_arrears_sum":1000}]}}""")
        val activity = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // The two requests are answered separately, so the wait covers both: the list's one row
        // and the arrears total in tvMoney3.
        waitUntil { later() && list.adapter!!.data.size == 1 && activity.findViewById<TextView>(R.id.tvMoney3).text == "1000" }

        // The totals map as follows: shall 6000 goes to tvMoney1, real 5000 to tvMoney2 and
        // arrears 1000 to tvMoney3.
        assertEquals("6000", activity.findViewById<TextView>(R.id.tvMoney1).text)
        assertEquals("5000", activity.findViewById<TextView>(R.id.tvMoney2).text)
        // The month is read off tvDay rather than fixed, so the test holds in any month.
        val month = activity.findViewById<TextView>(R.id.tvDay).text
        for (op in listOf("QueryOAAttendanceWage", "QueryOAAttendanceWageCount")) {
            val body = server.lastCall(op).body
            assertTrue(body, body.contains("\"organ_node\":31") && body.contains("\"attendance_wage_month\":\"$month\""))
        }
    }

    @Test
    fun theMonthChooserOpenWhenTheScreenIsRebuiltCloses() {
        val controller = Robolectric.buildActivity(PersonActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.btnDay).performClick()
        later()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("singleDialog"))

        controller.recreate()
        later()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("singleDialog"))
    }
}
