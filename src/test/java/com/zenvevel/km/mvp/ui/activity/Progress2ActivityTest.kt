/*
 * Checks Progress2Activity's tunnel progress list and the request it sends on opening, then checks
 * that its sub-unit chooser is gone after the activity is recreated.
 */
package com.zenvevel.km.mvp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.util.dateToLong
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Opened from the home page's right menu: the tunnels' progress up to today, of all sub-units. */
class Progress2ActivityTest : AppTest() {

    @Test
    fun showsTheTunnelsProgressUpToToday() {
        // The rows come from the inner_list of the first result, so this reply gives one row.
        answer("TunnelProgressDetail", """{"state":0,"ext":{"result":[{"inner_list":[
            {"tunnel_build_name":"开挖","plan_length":120,"build_length":45.5}]}]}}""")
        val activity = Robolectric.buildActivity(Progress2Activity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        waitUntil { later() && list.rows() == 1 }

        // With no sub-unit chosen, the screen shows 全部 and sends sub_unit_id 0.
        assertTrue(activity.window.decorView.texts().containsAll(listOf("全部", "120", "45.5", "m")))
        // The date is read from tvDate and turned into the number the request must send as
        // end_time, so the test does not depend on today's date.
        val today = activity.findViewById<TextView>(R.id.tvDate).text.toString()
        val body = server.lastCall("TunnelProgressDetail").body
        assertTrue(body, body.contains("\"end_time\":${today.dateToLong()}") && body.contains("\"sub_unit_id\":0"))
    }

    @Test
    fun theSubUnitChooserOpenWhenTheScreenIsRebuiltCloses() {
        answer("QueryTunnelSubUnit", """{"state":0,"ext":{"result":[{"sub_unit_id":7,"unit_proj_id":3,"sub_unit_name":"进口隧道"}]}}""")
        val controller = Robolectric.buildActivity(Progress2Activity::class.java).setup()
        controller.get().findViewById<View>(R.id.tvSubUnit).performClick()
        // The chooser, tagged singleDialog, opens only after QueryTunnelSubUnit answers.
        waitUntil { later() && controller.get().supportFragmentManager.findFragmentByTag("singleDialog") != null }

        controller.recreate()
        later()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("singleDialog"))
    }
}
