/*
 * Drives the plan dialog from the home screen: set a unit on the controls view, click its
 * plan-statistics button, then find the dialog by its tag "dialogXcj". The first test follows the
 * unit id and the stored project id into the link request, and the linked ids into the plan-list
 * request. The second test rebuilds the activity with the dialog open and expects the restored
 * dialog to ask again for the same unit.
 */
package com.zenvevel.km.mvp.ui.fragment

import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.mvp.ui.activity.HomeActivity
import com.zenvevel.km.widgets.CustomerControlView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened by the tunnel controls' plan statistics button: the plans bound to the tunnel unit. */
class ProgramXcjFragmentTest : AppTest() {

    @Test
    fun listsThePlansBoundToTheTunnelUnit() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "ProjectOrganIdUnion", 31)
        answer("QueryProjectLibraryPlanUnionList", """{"state":0,"ext":{"result":[{"plan_union_plan_id_un":9},{"plan_union_plan_id_un":11}]}}""")
        answer("QueryPlanList", """{"state":0,"ext":{"result":[{"plan_id":9,"plan_name":"全断面法","tag_name":"IV级围岩","plan_date":"2024-03-01"}],
            "total_count":1,"total_pages":1}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val controls = home.findViewById<CustomerControlView>(R.id.layoutCustomer)
        // The unit must be set before the click, because the request checked below is expected to
        // carry this 5 as plan_union_main_id_un.
        controls.unitId = 5
        home.onClick(controls.findViewById(R.id.btnTunnelConfigTj))
        later()
        // The cast fails the test if the fragment under "dialogXcj" is missing or is not a
        // ProgramXcjFragment.
        val dialog = home.supportFragmentManager.findFragmentByTag("dialogXcj") as ProgramXcjFragment
        // Safe calls keep the condition false, rather than throwing, while the dialog's view, list
        // or adapter does not exist yet. The wait ends once the adapter holds the one returned
        // plan.
        waitUntil { later() && dialog.view?.findViewById<RefreshRecyclerView>(R.id.listView)?.adapter?.data?.size == 1 }

        val texts = dialog.requireView().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("隧道方案优选", "全断面法", "IV级围岩", "2024-03-01")))
        val unions = server.lastCall("QueryProjectLibraryPlanUnionList").body
        // The link request must carry all three values together: type -1, main id 5 from the
        // controls and project 31 from the stored preference.
        assertTrue(unions, unions.contains("\"plan_union_type\":-1") && unions.contains("\"plan_union_main_id_un\":5") && unions.contains("\"plan_category_project_id_un\":31"))
        // Link ids 9 and 11 are sent on joined as "9,11", although the plan reply holds only plan
        // 9.
        assertTrue(server.lastCall("QueryPlanList").body.contains("\"plan_ids\":\"9,11\""))
    }

    @Test
    fun comesBackForTheSameUnitWhenTheScreenIsRebuilt() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val controls = controller.get().findViewById<CustomerControlView>(R.id.layoutCustomer)
        controls.unitId = 5
        controller.get().onClick(controls.findViewById(R.id.btnTunnelConfigTj))
        waitUntil { later() && server.calls("QueryProjectLibraryPlanUnionList").isNotEmpty() }
        // Calls are cleared so that the next wait can only be met by a request sent after the
        // rebuild.
        server.clearCalls()

        // recreate() destroys and rebuilds the activity. The link request that follows, and the
        // dialog found again by its tag, show that the fragment came back with unit 5.
        controller.recreate()
        waitUntil { later() && server.calls("QueryProjectLibraryPlanUnionList").isNotEmpty() }
        val unions = server.lastCall("QueryProjectLibraryPlanUnionList").body
        assertTrue(unions, unions.contains("\"plan_union_type\":-1") && unions.contains("\"plan_union_main_id_un\":5"))
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("dialogXcj") as ProgramXcjFragment
        assertTrue(dialog.requireView().texts().contains("隧道方案优选"))
    }
}
