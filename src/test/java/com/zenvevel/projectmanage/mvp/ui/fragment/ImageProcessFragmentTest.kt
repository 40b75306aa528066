/*
 * Hosts the progress summary fragment in a plain activity with a canned QueryProgressSummary reply
 * of two sub-projects. It then checks the planned and finished figures the rows show, and the
 * filters of the request sent before anything was picked.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.page
import com.zenvevel.projectmanage.rowsOf
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** No screen of this build hosts the progress summary page: the test hosts it in a plain activity. */
class ImageProcessFragmentTest : AppTest() {

    @Test
    fun listsThePartTypesOfEverySubProject() {
        // Each sub-project carries one part type; its plan and finished counts become that row's
        // tvPlan and tvReal texts.
        answer("QueryProgressSummary", page("""{"organ":"一号线项目","organ_id":11,"sub_unit_list":[
            {"sub_unit_name":"主体","part_type_list":[{"part_type":1,"part_type_string":"桩基","plan":100,"finished":60,"not_finish":40,"percent":60}]},
            {"sub_unit_name":"路基","part_type_list":[{"part_type":2,"part_type_string":"路面","plan":80,"finished":20,"not_finish":60,"percent":25}]}]}"""))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ImageProcessFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RefreshRecyclerView>(R.id.listView)
        val rows = rowsOf(list, 2)
        // Read row by row, plan then finished: 100 and 60, then 80 and 20, each shown with one
        // decimal place.
        assertEquals(listOf("100.0", "60.0", "80.0", "20.0"), (0 until 2).flatMap { i ->
            listOf(R.id.tvPlan, R.id.tvReal).map { rows.getChildAt(i).findViewById<TextView>(it).text.toString() } })
        // Nothing picked yet: no month (it goes with the monthly type only) and no project.
        val body = server.lastCall("QueryProgressSummary").body
        // The body is also the failure message, so a failed check prints the request that was
        // sent.
        assertTrue(body, body.contains("\"month\":\"\"") && body.contains("\"organ_nodes\":\"\"") && body.contains("\"page\":0"))
        host.finish()
    }
}
