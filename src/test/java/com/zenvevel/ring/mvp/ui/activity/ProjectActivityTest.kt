/*
 * Checks that ProjectActivity lists the cycles of the section given by its id extra. The list sits
 * inside a RefreshRecyclerView, so rows are read from its inner recyclerView once the first row
 * has been laid out.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ProjectActivityTest : AppTest() {

    @Test
    fun theCyclesOfTheSectionAreListed() {
        answer("QueryProcessConvergeCycleList", """{"state":0,"message":"","ext":{"result":[{"cycle_id":3,"cycle_seq":12,"cycle_state":2,
            "cycle_sub_proj_id_un":5,"sub_unit_name":"左线隧道","sub_unit_pile_prefix":"ZK","cycle_pile_start":"10+000","cycle_pile_end":"10+003",
            "cycle_length":"3","cycle_rock_grade":"IV","cycle_lining_type":"S4","cycle_seconds":9000}],"total_count":1,"total_pages":1}}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ProjectActivity::class.java,
            Intent(app, ProjectActivity::class.java).putExtra("id", 5).putExtra("name", "左线隧道")).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        // The row is waited for because the list only fills after the answer arrives.
        waitUntil { list.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvZH) != null }
        val row = list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Unlike the cycle detail screen, both pile ends carry the prefix here: ZK10+000-ZK10+003.
        assertEquals("ZK10+000-ZK10+003", row.findViewById<TextView>(R.id.tvZH).text.toString())
        // The rock grade and lining type are joined with 、, so IV and S4 give IV、S4.
        assertEquals("IV、S4", row.findViewById<TextView>(R.id.tvWy).text.toString())
        // The id extra 5 is sent as cycle_sub_proj_id_un.
        assertTrue(server.lastCall("QueryProcessConvergeCycleList").body.contains("\"cycle_sub_proj_id_un\":5"))
        screen.finish()
    }
}
