/*
 * Opens the ring race list and checks that it fills to 21 rows and does not grow when more rows
 * are asked for. The rows are counted through the list's adapter after the main looper's clock has
 * moved on two seconds.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.os.Looper
import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.gzgd.R
import com.zenvevel.testsupport.AppTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RingRaceActivityTest : AppTest() {

    @Test
    fun theRingRaceListShowsItsPlaceholderRows() {
        val activity = Robolectric.buildActivity(RingRaceActivity::class.java).setup().get()
        assertEquals("擂台赛", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // idleFor moves the looper clock on, which runs any work posted with a delay of up to two
        // seconds before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(21, list.adapter!!.data.size)
        // One page only: loading more adds nothing.
        activity.onLoadMore()
        // onLoadMore is called directly instead of through a scroll; a second page would raise the
        // count above 21.
        assertEquals(21, list.adapter!!.data.size)
    }
}
