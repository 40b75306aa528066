/*
 * Drives ClockActivity under Robolectric against canned server bodies and checks both what it
 * shows and what it sends. Each test queues an answer for an op and builds the activity from an
 * Intent carrying extras such as sub_unit_id and loop. It then waits for the load to reach the
 * views and reads the request body the server recorded. The three tests cover the cycle header and
 * step list, the rock grade picker, and opening a step's report form.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.ring.R
import com.zenvevel.ring.mvp.ui.adapter.AdapterLayer2
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ClockActivityTest : AppTest() {

    @Test
    fun theCycleShowsItsPileRangeAndTheStepsDoneAndNext() {
        // Three steps are answered, and only the first has a nonzero build_id and an end time.
        answer("QueryProcessConvergeCycle", """{"state":0,"message":"","ext":{"result":[{"cycle_id":3,"cycle_seq":12,"cycle_state":2,
            "sub_unit_pile_prefix":"ZK","cycle_pile_start":"10+000","cycle_pile_end":"10+003","cycle_length":"3","cycle_rock_grade":"IV",
            "cycle_lining_type":"S4","build_list":[{"build_id":9,"procedure":"开挖","build_time_end":"2026-12-01 10:30:00"},
            {"build_id":0,"procedure":"出渣"},{"build_id":0,"procedure":"喷浆"}]}],"total_count":1,"total_pages":1}}""")
        val app = RuntimeEnvironment.getApplication()
        // The extras sub_unit_id 5 and loop 12 must come back in the request as
        // cycle_sub_proj_id_un and cycle_seq, as checked at the end.
        val screen = Robolectric.buildActivity(ClockActivity::class.java, Intent(app, ClockActivity::class.java)
            .putExtra("name", "左线隧道").putExtra("sub_unit_id", 5).putExtra("loop", 12)).setup().get()
        // Waiting on the rock grade makes sure the answer has been handled before the other fields
        // are read.
        waitUntil { screen.findViewById<TextView>(R.id.tvWy).text.toString() == "IV" }
        assertEquals("10+003", screen.findViewById<TextView>(R.id.tvPileEnd).text.toString())
        assertEquals("左线隧道", screen.findViewById<TextView>(R.id.tvName).text.toString())
        // The step done is shown, the next one listed after it.
        val steps = screen.findViewById<RecyclerView>(R.id.listView)
        // A row's holder stays null until layout reaches it, so it is waited for before being
        // read.
        waitUntil { steps.findViewHolderForAdapterPosition(0) != null }
        assertEquals("开挖", steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        // Three steps came back, but the adapter holds two of them: the first, with build_id 9,
        // and the one after it.
        assertEquals(listOf("开挖", "出渣"), (steps.adapter as AdapterLayer2).data.map { it.procedure })
        val sent = server.lastCall("QueryProcessConvergeCycle").body
        assertTrue(sent, sent.contains("\"cycle_sub_proj_id_un\":5") && sent.contains("\"cycle_seq\":12"))
        screen.finish()
    }

    @Test
    fun theRockGradeFieldOffersTheRockGradesToPick() {
        // Two grades are offered, so wheel index 1 is the second one, IV.
        answer("QueryTunnelRockAndLining", listAnswer("""{"rock":"III","lining_type":"S3"}""", """{"rock":"IV","lining_type":"S4"}"""))
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ClockActivity::class.java, Intent(app, ClockActivity::class.java)
            .putExtra("sub_unit_id", 5)).setup().get()
        screen.findViewById<TextView>(R.id.tvWy).performClick()
        val decor = screen.window.decorView
        // The picker's views are looked up through the window's decor view, and only once they
        // exist.
        waitUntil { decor.findViewById<NumberPicker>(R.id.wheelView) != null }
        decor.findViewById<NumberPicker>(R.id.wheelView).value = 1
        decor.findViewById<View>(R.id.btnDetermine).performClick()
        assertEquals("IV", screen.findViewById<TextView>(R.id.tvWy).text.toString())
        // The rock grade list request must carry query_type 1.
        assertTrue(server.lastCall("QueryTunnelRockAndLining").body.contains("\"query_type\":1"))
        screen.finish()
    }

    @Test
    fun startingAStepOpensItsReportForm() {
        // This is the same cycle as in the first test, given as a row for listAnswer.
        answer("QueryProcessConvergeCycle", listAnswer("""{"cycle_id":3,"cycle_seq":12,"cycle_state":2,"sub_unit_pile_prefix":"ZK",
            "cycle_pile_start":"10+000","cycle_pile_end":"10+003","cycle_length":"3","cycle_rock_grade":"IV","cycle_lining_type":"S4",
            "build_list":[{"build_id":9,"procedure":"开挖","build_time_end":"2026-12-01 10:30:00"},{"build_id":0,"procedure":"出渣"},{"build_id":0,"procedure":"喷浆"}]}"""))
        answer("QueryProcessConvergeSpecifyMachine", listAnswer("""{"build_factor":"1.0","build_persons":6,"build_prd_id_un":2,"machine_list":[]}"""))
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ClockActivity::class.java, Intent(app, ClockActivity::class.java)
            .putExtra("sub_unit_id", 5).putExtra("loop", 12)).setup().get()
        val steps = screen.findViewById<RecyclerView>(R.id.listView)
        // The two rows are the done step and the next one.
        waitUntil { steps.adapter!!.itemCount == 2 }
        // Scrolling makes sure row 1 is laid out before its holder is asked for.
        steps.scrollToPosition(1)
        waitUntil { steps.findViewHolderForAdapterPosition(1) != null }
        steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnStart).performClick()
        val decor = screen.window.decorView
        waitUntil { decor.findViewById<TextView>(R.id.tvProcessTitle) != null }
        // The form title is the step's procedure followed by 上报.
        assertEquals("出渣上报", decor.findViewById<TextView>(R.id.tvProcessTitle).text.toString())
        screen.finish()
    }
}
