package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.testsupport.AppTest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DateChooseActivityTest : AppTest() {

    /** Opened as the list screens do (a plain Intent for a result); two taps give a range back. */
    @Test
    fun tappedRangeGoesBackAsTheExtrasCallersRead() {
        val activity = Robolectric.buildActivity(DateChooseActivity::class.java).setup().get()
        val confirm = activity.findViewById<TextView>(R.id.tvRight)

        // Nothing chosen yet: the tip, and the screen stays.
        confirm.performClick()
        assertEquals(activity.getString(R.string.range_date_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // The list opens at this month; tap its 12th, then its 3rd (earlier: it becomes the start),
        // then its 20th (the end).
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun tapDay(day: String) {
            val cell = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_day)?.text?.toString() == day }
            cell.performClick()
            shadowOf(activity.mainLooper).idle()
        }
        tapDay("12")
        tapDay("3")
        tapDay("20")
        confirm.performClick()

        val month = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().time)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(Pair("$month-03", "$month-20"), result.getSerializableExtra("data"))
        val monthInt = month.replace("-", "").toInt() * 100
        assertEquals(Pair(monthInt + 3, monthInt + 20), result.getSerializableExtra("dataInt"))
    }
}
