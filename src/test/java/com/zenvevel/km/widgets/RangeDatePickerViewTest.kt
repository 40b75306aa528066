/*
 * Shows the range date dialog on a home activity, with a callback that records every pair of dates
 * it reports. The test turns the calendar's month pager and reads the heading. It then confirms
 * with no range picked and expects one empty pair, with the dialog gone from the fragment manager.
 */
package com.zenvevel.km.widgets

import android.view.View
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.mvp.ui.activity.HomeActivity
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

/** The range date dialog: the month heading follows the calendar's page; confirming with no range reports two empty dates. */
class RangeDatePickerViewTest : AppTest() {

    @Test
    fun headsTheShownMonthAndReportsAnEmptyRange() {
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each onDateSel call adds one pair, so the assertion below also checks that confirm
        // reported exactly once.
        val chosen = mutableListOf<Pair<String, String>>()
        val dialog = RangeDatePickerView()
        dialog.setCallBack(object : RangeDatePickerView.CallBack {
            override fun onDateSel(date1: String, date2: String) {
                chosen.add(date1 to date2)
            }
        })
        dialog.show(host.supportFragmentManager, "range")
        later()
        val view = dialog.requireView()

        // Page 13 counts from January 1971: February 1972.
        view.findViewById<CalendarView>(R.id.calendar_view).monthViewPager.currentItem = 13
        // The pager index is mapped to a month: 13 is one whole year of 12 pages plus one page, so
        // January moves to February and 1971 moves to 1972.
        assertEquals("1972年02月", view.findViewById<TextView>(R.id.month_tv).text)

        view.findViewById<View>(R.id.btn_sure).performClick()
        later()
        assertEquals(listOf("" to ""), chosen)
        // After confirm, nothing is found under the tag "range", so the dialog has dismissed
        // itself.
        assertNull(host.supportFragmentManager.findFragmentByTag("range"))
    }
}
