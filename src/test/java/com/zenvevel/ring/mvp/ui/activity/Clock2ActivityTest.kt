/*
 * Exercises the cycle clock screen for sub-unit 5 in three ways: its step list when no cycle
 * exists, the pause dialog attached to it, and the stake keypad dialog. The dialogs are built
 * directly, with the screen as callback or context, rather than reached through the screen's
 * buttons. Each test finishes the screen at its end.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.zenvevel.ring.Entity
import com.zenvevel.ring.mvp.ui.dialog.ProcessPauseDialog
import com.zenvevel.ring.mvp.ui.widget.LayerKeyboardDialog
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Runs on the plain base test, with no sign-in data stored.
 */
class Clock2ActivityTest : AppTest() {

    @Test
    fun aSectionWithoutCyclesStartsWithTheFirstStep() {
        // Two procedures are answered but the cycle query gets no reply, so the list is expected
        // to offer only the first step.
        answer("QueryProcessConvergeProcedure", """{"state":0,"message":"","ext":{"result":[{"procedure_id":1,"procedure":"开挖"},
            {"procedure_id":2,"procedure":"出渣"}],"total_count":2,"total_pages":1}}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(Clock2Activity::class.java, Intent(app, Clock2Activity::class.java)
            .putExtra("name", "左线隧道").putExtra("sub_unit_id", 5).putExtra("zk", "ZK")).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName) != null }
        // There is one row even though two procedures exist: only 开挖, the first, is offered.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("开挖", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("左线隧道", screen.title.toString())
        // The cycle list is requested for the sub_unit_id passed in the intent.
        assertTrue(server.lastCall("QueryProcessConvergeCycleDetailList").body.contains("\"sub_unit_id\":5"))
        screen.finish()
    }

    @Test
    fun thePauseFormSendsTheReasonForTheCycle() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(Clock2Activity::class.java, Intent(app, Clock2Activity::class.java)
            .putExtra("sub_unit_id", 5)).setup().get()
        val pause = ProcessPauseDialog().apply {
            setCallback(screen)
            // The loop entity needs only cycle_id 3, which the sent build_cycle_id_un echoes.
            initData(-1, Gson().fromJson("""{"cycle_id":3}""", Entity.LoopDE::class.java))
        }
        pause.show(screen.supportFragmentManager, "pause")
        waitUntil { pause.view != null }
        pause.requireView().findViewById<EditText>(R.id.tvPauseReason).setText("停电")
        // The start time is entered to the minute, and the sent build_time_start gains :00
        // seconds.
        pause.requireView().findViewById<TextView>(R.id.tvPauseStartTime).text = "2026-12-01 08:00"
        pause.requireView().findViewById<TextView>(R.id.btnAddPauseLayer).performClick()
        waitUntil { server.calls("UploadProcessConvergeBuildDetail").isNotEmpty() }
        val sent = server.lastCall("UploadProcessConvergeBuildDetail").body
        assertTrue(sent, sent.contains("\"build_desc\":\"停电\"") && sent.contains("\"build_cycle_id_un\":3")
            && sent.contains("\"build_time_start\":\"2026-12-01 08:00:00\""))
        screen.finish()
    }

    @Test
    fun theStakeKeypadJoinsTheStakeAndThePaddedMileage() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(Clock2Activity::class.java, Intent(app, Clock2Activity::class.java)
            .putExtra("sub_unit_id", 5)).setup().get()
        var entered = ""
        LayerKeyboardDialog(screen, "ZK", object : LayerKeyboardDialog.CallBack {
            override fun onDetermine(stakeValue: String) { entered = stakeValue }
        })
        val keypad = ShadowDialog.getLatestDialog().window!!.decorView
        // In the stake field, 1, 2, 3 and then delete leave 12.
        listOf(R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_del).forEach { keypad.findViewById<View>(it).performClick() }
        keypad.findViewById<EditText>(R.id.etMileage).requestFocus()
        // In the mileage field, 5, point and 5 give 5.5.
        listOf(R.id.key_5, R.id.key_point, R.id.key_5).forEach { keypad.findViewById<View>(it).performClick() }
        keypad.findViewById<View>(R.id.btnDetermine).performClick()
        // Stake and mileage are joined by +, with the mileage padded to three integer digits: 12
        // and 5.5 give 12+005.5. The ZK prefix is not part of the value.
        assertEquals("12+005.5", entered)
        screen.finish()
    }
}
