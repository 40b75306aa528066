/*
 * Builds ProgressActivity with a unit, a sub-unit and type 2 in its intent, then checks which
 * bridge parts it lists and which ids it sends to BridgeProgressDetail.
 */
package com.zenvevel.km.mvp.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened by the bridge controls' progress button (type 2) for the chosen unit and sub-unit. */
class ProgressActivityTest : AppTest() {

    @Test
    fun showsTheProgressOfTheShownBridgeParts() {
        answer("BridgeProgressDetail", """{"state":0,"ext":{"result":[{"balance":[
            {"bridge_build_name":"桩基","build_type":1,"plan_number":40,"build_number":10},
            {"bridge_build_name":"台身","build_type":6,"plan_number":2,"build_number":1}]}]}}""")
        // The unitId extra 5 is sent as unit_project_id and subUnitId 8 as sub_unit_id, while
        // unit_proj_id goes out as 0.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProgressActivity::class.java)
            .putExtra("unitId", 5).putExtra("subUnitId", 8).putExtra("type", 2)
        val activity = Robolectric.buildActivity(ProgressActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        // The reply has two parts, but the list ends at one row, the piles.
        waitUntil { later() && list.rows() == 1 }

        // Abutments (type 6) are not among the parts the list shows.
        assertEquals(1, list.rows())
        // The piles' plan of 40 and built count of 10 are shown with the unit 根.
        assertTrue(activity.window.decorView.texts().containsAll(listOf("40", "10", "根")))
        val body = server.lastCall("BridgeProgressDetail").body
        assertTrue(body, body.contains("\"unit_project_id\":5") && body.contains("\"sub_unit_id\":8") && body.contains("\"unit_proj_id\":0"))
    }
}
