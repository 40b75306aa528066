/*
 * Checks that LoopDetailActivity loads the cycle named by its id and loop extras and formats its
 * fields. The canned detail is one cycle with state 2, start and end times and a pile range. The
 * test waits for the state text before reading the rest, then checks how the extras were sent.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class LoopDetailActivityTest : AppTest() {

    @Test
    fun theDetailShowsTheCycleAskedFor() {
        answer("QueryProcessConvergeCycleDetailList", """{"state":0,"message":"","ext":{"result":[{"cycle_id":3,"cycle_seq":12,"cycle_state":2,
            "sub_unit_name":"左线隧道","sub_unit_pile_prefix":"ZK","cycle_pile_start":"10+000","cycle_pile_end":"10+003","cycle_length":"3",
            "cycle_rock_grade":"IV","cycle_time":"2026-12-01 08:00:00","cycle_time_start":"2026-12-01 08:00:00","cycle_time_end":"2026-12-01 10:30:00",
            "cycle_seconds":9000,"build_list":[{"build_id":9,"procedure":"开挖"},{"build_id":0,"procedure":"出渣"}]}],"total_count":1,"total_pages":1}}""")
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(LoopDetailActivity::class.java,
            Intent(app, LoopDetailActivity::class.java).putExtra("id", 5).putExtra("loop", 12)).setup().get()
        // cycle_state 2 is shown as 施工中.
        waitUntil { detail.findViewById<TextView>(R.id.tvState).text == "施工中" }
        // Only the start carries the prefix: ZK plus 10+000, then a dash and the bare end 10+003.
        assertEquals("ZK10+000-10+003", detail.findViewById<TextView>(R.id.tvZH).text.toString())
        // Only the hour and minute of the start and end are kept, joined by two dashes:
        // 08:00--10:30.
        assertEquals("08:00--10:30", detail.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("IV", detail.findViewById<TextView>(R.id.tvWy).text.toString())
        val sent = server.lastCall("QueryProcessConvergeCycleDetailList").body
        // The id extra is sent as sub_unit_id, and loop is sent as cycle_seq.
        assertTrue(sent, sent.contains("\"sub_unit_id\":5") && sent.contains("\"cycle_seq\":12"))
    }
}
