/*
 * Exercises the home screen's unit list and schedule dialog against test replies. The organ id
 * stored as ProjectOrganIdUnion is sent as organ_node with each query. The unit reply is trimmed
 * to shown units and filtered by the search box, and each row labels BIM units. The schedule
 * button fetches QueryUnitUnionProcess and opens TotalScheduleFragment under the tag
 * totalScheduleFragment, with one pager page per project whose list has one row per build entry.
 * The pages come back after an activity rebuild, and an empty reply gives a toast and no dialog.
 * The companion unit() builder is shared with UnityActivityTest.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.bim.R
import com.zenvevel.bim.mvp.ui.fragment.TotalScheduleFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The BIM+GIS home at /bim/HomeActivity: its unit list (shown units only, searchable) and the schedule pages. */
class HomeActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The unit names in the list, with "BIM" after those that open a model. */
    private fun RecyclerView.rows() = (0 until childCount).flatMap { i ->
        val row = getChildAt(i)
        // Each row yields its name and then the BIM label, with hidden views dropped, so a unit
        // without a model gives its name alone.
        listOf(row.findViewById<TextView>(R.id.text)).plus(row.findViewById<TextView>(R.id.BIM)).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    @Test
    fun listsTheShownUnitsFiltersThemAndShowsTheScheduleOfEachProject() {
        // 7 is the value later checked as organ_node in both requests.
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 7)
        // Unit 3 has unit_project_is_show 0, so only two rows appear; unit 1 has bim 1 and unit 2
        // has bim 0.
        answer("QueryUnitUnion", """{"state":0,"ext":{"result":[${unit(1, "一号隧道", 1, bim = 1)},${unit(2, "二号大桥", 2, bim = 0)},
            ${unit(3, "三号隧道", 1, show = 0)}]}}""")
        // Starting through the route and building from the intent it produced checks that the
        // route leads to HomeActivity.
        NavigateUtil.newIntent("/bim/HomeActivity").navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.listProject)
        waitUntil { list.childCount == 2 }
        assertTrue(server.lastCall("QueryUnitUnion").body.contains("\"organ_node\":7"))
        assertEquals(listOf("一号隧道", "BIM", "二号大桥"), list.rows())

        // Only the name containing the search text stays.
        home.findViewById<EditText>(R.id.searchTv).setText("大桥")
        waitUntil { list.childCount == 1 }
        assertEquals(listOf("二号大桥"), list.rows())
        // Cancelling the search brings back the full list of shown units.
        home.findViewById<View>(R.id.btnSearchCancel).performClick()
        waitUntil { list.childCount == 2 }

        // Two projects give the pager two pages; the second project has an empty build list.
        answer("QueryUnitUnionProcess", """{"state":0,"ext":{"result":[
            {"organ_id":7,"organ":"一工区","project_id":7,"project_name":"环城快速路","project_len":12.5,"project_type":1,"ration":0.4,
             "list":[{"build_type":1,"build_name":"开挖","build_unit":"m","plan":60,"build":45,"ration":0.75}]},
            {"organ_id":8,"organ":"二工区","project_id":8,"project_name":"滨江大道","project_len":3,"project_type":2,"ration":0,"list":[]}]}}""")
        home.findViewById<View>(R.id.btnSchedule).performClick()
        waitUntil { home.supportFragmentManager.findFragmentByTag("totalScheduleFragment") != null }
        assertTrue(server.lastCall("QueryUnitUnionProcess").body.contains("\"organ_node\":7"))
        val dialog = home.supportFragmentManager.findFragmentByTag("totalScheduleFragment") as TotalScheduleFragment
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.gallery)
        assertEquals(2, pager.adapter!!.count)
        // The first page's list fills with its single build entry.
        waitUntil { pager.findViewById<RecyclerView>(R.id.listView)?.childCount == 1 }
        val page = pager.getChildAt(0)
        assertEquals("环城快速路", page.findViewById<TextView>(R.id.tvName).text.toString())
        // Plan 60 and build 45 each show with the build_unit m.
        assertEquals(listOf("开挖", "60", "m", "45", "m"), listOf(R.id.tvPart, R.id.tvZg, R.id.tvZgUnit, R.id.tvWc, R.id.tvWcUnit).map {
            page.findViewById<TextView>(it).text.toString()
        })
        home.finish()
    }

    @Test
    fun theSchedulePagesComeBackWhenTheScreenIsRebuilt() {
        answer("QueryUnitUnionProcess", """{"state":0,"ext":{"result":[
            {"organ_id":7,"organ":"一工区","project_id":7,"project_name":"环城快速路","project_len":12.5,"project_type":1,"ration":0.4,
             "list":[{"build_type":1,"build_name":"开挖","build_unit":"m","plan":60,"build":45,"ration":0.75}]}]}}""")
        // Kept as a controller so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.btnSchedule).performClick()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("totalScheduleFragment") != null }
        // After recreate the fragment is found again by tag, and its first page must reload its
        // name and row.
        controller.recreate()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("totalScheduleFragment") as TotalScheduleFragment
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.gallery)
        waitUntil { pager.findViewById<RecyclerView>(R.id.listView)?.childCount == 1 }
        assertEquals("环城快速路", pager.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        controller.get().finish()
    }

    @Test
    fun anEmptyScheduleSaysSoAndOpensNoPages() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The reply is set after setup and before the tap, so it is the one the schedule button
        // gets.
        answer("QueryUnitUnionProcess", """{"state":0,"ext":{"result":[]}}""")
        home.findViewById<View>(R.id.btnSchedule).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有数据" }
        // No fragment is added when the result list is empty.
        assertNull(home.supportFragmentManager.findFragmentByTag("totalScheduleFragment"))
        home.finish()
    }

    companion object {
        /**
         * Builds one unit JSON: id fills organ_id_union, unit_id and the tag, type fills
         * unit_proj_type, and show and bim default to 1.
         */
        fun unit(id: Int, name: String, type: Int, show: Int = 1, bim: Int = 1) =
            """{"lat":"30.5","lng":"114.3","organ":"","organ_id_union":$id,"pile_end":2000,"pile_end_string":"2+000","pile_length":2000,
            "pile_prefix":"K","pile_start":0,"pile_start_string":"0+000","process_percent":0,"scene_type":0,"total_finish":0,"total_plan":0,
            "unit_id":$id,"unit_name":"$name","unit_proj_type":$type,"unit_project_is_bim":$bim,"unit_project_is_show":$show,"unit_project_tag":"T$id"}"""
    }
}
