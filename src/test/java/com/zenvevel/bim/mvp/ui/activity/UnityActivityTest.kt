/*
 * Drives UnityActivity on unit 5 of project 7. Once command "6" arrives through _ExecuteCommand,
 * the unit is looked up with QueryUnitUnion and its sub-units with QueryTunnelSubUnit, and the
 * first sub-unit's name shows. The progress button then adds UnityProgressFragment under the tag
 * unity, whose list is filled from TunnelProgressDetail for that sub-unit.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.bim.R
import com.zenvevel.bim.mvp.ui.fragment.UnityProgressFragment
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The model screen opened on a tunnel: when the scene (a stand-in here) reports it is ready
 * (command 6), the unit and its first sub-unit are looked up; the progress board then shows the
 * sub-unit's tunnel progress.
 */
class UnityActivityTest : AppTest() {

    @Test
    fun findsTheTunnelAndItsSubUnitAndShowsItsProgress() {
        // The two entries share id 5 and the name, and differ only in unit_proj_type.
        answer("QueryUnitUnion", """{"state":0,"ext":{"result":[${HomeActivityTest.unit(5, "一号隧道", 2)},${HomeActivityTest.unit(5, "一号隧道", 1)}]}}""")
        answer("QueryTunnelSubUnit", """{"state":0,"ext":{"result":[{"sub_unit_id":31,"sub_unit_name":"左洞"},{"sub_unit_id":32,"sub_unit_name":"右洞"}]}}""")
        answer("TunnelProgressDetail", """{"state":0,"ext":{"result":[{"inner_list":[
            {"build_length":30,"build_part":1,"plan_length":120,"rank":1,"ration":"25","tunnel_build_name":"开挖"}]}]}}""")
        // projectId 7 is sent as organ_node and unitId 5 as unit_proj_id.
        val intent = Intent(RuntimeEnvironment.getApplication(), UnityActivity::class.java)
            .putExtra("showType", 1).putExtra("projectId", 7).putExtra("unitId", 5)
        val unity = Robolectric.buildActivity(UnityActivity::class.java, intent).setup().get()
        unity._ExecuteCommand("6")
        val subUnit = unity.findViewById<TextView>(R.id.tvSubUnitName)
        // The first sub-unit, 31, is the one taken.
        waitUntil { subUnit.text == "左洞" }
        assertEquals("一号隧道", unity.findViewById<TextView>(R.id.tvUnitName).text.toString())
        assertTrue(server.lastCall("QueryUnitUnion").body.contains("\"organ_node\":7"))
        assertTrue(server.lastCall("QueryTunnelSubUnit").body.contains("\"unit_proj_id\":5"))

        unity.findViewById<View>(R.id.btnProgress).performClick()
        // Waits for the fragment's view, since requireView throws until the view exists.
        waitUntil { unity.supportFragmentManager.findFragmentByTag("unity")?.view != null }
        val board = unity.supportFragmentManager.findFragmentByTag("unity") as UnityProgressFragment
        val list = board.requireView().findViewById<RecyclerView>(R.id.listView)
        waitUntil { list.childCount == 1 }
        // The progress query names sub-unit 31, with unit_project_id 0 and zero start and end
        // times.
        assertTrue(server.lastCall("TunnelProgressDetail").body.contains("\"unit_proj_id\":5,\"unit_project_id\":0,\"sub_unit_id\":31,\"start_time\":0,\"end_time\":0"))
        // plan_length 120 and build_length 30 each show with the unit m.
        assertEquals(listOf("120", "m", "30", "m"), listOf(R.id.tvPlanValue, R.id.tvPlanUnit, R.id.tvBuildValue, R.id.tvBuildUnit).map {
            list.getChildAt(0).findViewById<TextView>(it).text.toString()
        })
        unity.finish()
    }
}
