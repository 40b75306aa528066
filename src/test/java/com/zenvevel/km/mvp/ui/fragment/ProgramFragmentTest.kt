/*
 * Checks the plan screen against canned server replies for the category tree, the plan links of
 * project 31 and the plan list. The test stores the project, starts the screen and waits until its
 * list has a row. It then reads every text in the window and checks the request bodies, so that
 * each reply's values can be traced into the next request. Last, it clicks the first row and reads
 * the started intent.
 */
package com.zenvevel.km.mvp.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.km.mvp.ui.activity.PlanDetailActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opened by the home controls' plan button: the plan categories as tabs and options, the plans of the first, and a plan's detail. */
class ProgramFragmentTest : AppTest() {

    @Test
    fun listsThePlansOfTheFirstCategoryAndOpensOne() {
        // Project 31 stored here is expected to come back in the category-tree request as
        // plan_category_project_id_un 31.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "ProjectOrganIdUnion", 31)
        answer("QueryProjectPlanCategoryTree", """{"state":0,"ext":{"result":[
            {"node":{"plan_category_id":1,"plan_category_name":"隧道","plan_category_project_type":1},
             "leaves":[{"node":{"plan_category_id":2,"plan_category_name":"开挖","plan_category_origin_id":70}}]},
            {"node":{"plan_category_id":3,"plan_category_name":"路基","plan_category_project_type":2},
             "leaves":[{"node":{"plan_category_id":4,"plan_category_name":"填方","plan_category_origin_id":80}}]}]}}""")
        // The link reply names plans 9 and 10, but the plan-list reply further down returns only
        // plan 9. The list should therefore show one row, and both ids should still be sent.
        answer("QueryProjectLibraryPlanUnionList", """{"state":0,"ext":{"result":[{"plan_union_plan_id_un":9},{"plan_union_plan_id_un":10}]}}""")
        answer("QueryPlanList", """{"state":0,"ext":{"result":[{"plan_id":9,"plan_name":"台阶法","tag_name":"标准","plan_date":"2024-01-01"}]}}""")
        val activity = Robolectric.buildActivity(ProgramFragment::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        // The wait ends only when later() returns true and the list holds exactly one row, so the
        // text checks below run on a filled list.
        waitUntil { later() && list.rows() == 1 }

        // Road categories (project type 2) are not shown.
        val texts = activity.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("隧道", "开挖", "台阶法", "标准", "2024-01-01")) && !texts.contains("路基"))
        assertTrue(server.lastCall("QueryProjectPlanCategoryTree").body.contains("\"plan_category_project_id_un\":31"))
        val body = server.lastCall("QueryPlanList").body
        // Worked trace: ids 9 and 10 from the link reply are sent joined as "9,10". The first
        // shown category's leaf has origin id 70, and 70 is sent as plan_category_node.
        assertTrue(body, body.contains("\"plan_ids\":\"9,10\"") && body.contains("\"plan_category_node\":70"))

        // The row is clicked through its bound view holder. The started intent must name
        // PlanDetailActivity and carry extra "id" 9, the plan_id of that row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PlanDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(9, opened.getIntExtra("id", 0))
    }
}
