/*
 * Tests PlanChooseFragment, which HomeActivity opens under the tag chooseDialogBuilding when given
 * command 1103 with a structure id. Data arrives in three steps:
 * QueryProjectLibraryProposedStructures loads structure 12 and its steps,
 * QueryProjectLibraryPlanUnionList gives the plan ids of the open step, and QueryPlanList loads
 * those plans. btnSure then starts PlanUseActivity for a result, and that result closes the
 * dialog. answerStructure and answerPlans set the replies each test needs, and two tests recreate
 * the activity to check what survives.
 */
package com.zenvevel.km.mvp.ui.fragment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.km.mvp.ui.activity.HomeActivity
import com.zenvevel.km.mvp.ui.activity.PlanUseActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opened by the home page when the scene asks for a structure's plan (command 1103 with its id): its steps, the plans of the open step, and using one. */
class PlanChooseFragmentTest : AppTest() {

    @Test
    fun offersThePlansOfTheOpenStepAndUsesTheChosenOne() {
        // The stored ProjectOrganIdUnion, 31, is sent as plan_category_project_id_un.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "ProjectOrganIdUnion", 31)
        answerStructure()
        answerPlans()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home._ExecuteCommand("1103#@12")
        later()
        val dialog = home.supportFragmentManager.findFragmentByTag("chooseDialogBuilding") as PlanChooseFragment
        // The plans arrive only after two further requests, so the wait is for the plan list's one
        // row.
        waitUntil { later() && dialog.view?.findViewById<RecyclerView>(R.id.listPlan)?.rows() == 1 }

        val texts = dialog.requireView().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("1号墩修建", "钻孔", "旋挖钻孔")))
        assertTrue(server.lastCall("QueryProjectLibraryProposedStructures").body.contains("\"proposed_structures_id\":12"))
        val unions = server.lastCall("QueryProjectLibraryPlanUnionList").body
        // plan_category_node 55 matches the structure's bim_structure_id in the reply.
        assertTrue(unions, unions.contains("\"plan_union_type\":-30") && unions.contains("\"plan_category_node\":55") && unions.contains("\"plan_category_project_id_un\":31"))
        // The plan id 9 from the union reply goes out as the string "9" in plan_ids.
        assertTrue(server.lastCall("QueryPlanList").body.contains("\"plan_ids\":\"9\""))

        dialog.requireView().findViewById<View>(R.id.btnSure).performClick()
        val use = shadowOf(home).nextStartedActivity
        assertEquals(PlanUseActivity::class.java.name, use.component!!.className)
        assertEquals(9, use.getIntExtra("plan_id", 0))
        // step_id 4 is the open step's plan_category_id.
        assertEquals(4, use.getIntExtra("step_id", 0))
    }

    @Test
    fun comesBackForTheSameStructureWhenTheScreenIsRebuilt() {
        answerStructure()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get()._ExecuteCommand("1103#@12")
        waitUntil { later() && server.calls("QueryProjectLibraryProposedStructures").isNotEmpty() }
        // The calls are cleared so that the next QueryProjectLibraryProposedStructures can only
        // come from the rebuilt screen.
        server.clearCalls()

        controller.recreate()
        // Unlike the dialogs in the other recreate tests, this one is restored after recreate and
        // reloads structure 12 itself.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("chooseDialogBuilding") as PlanChooseFragment
        waitUntil { later() && server.calls("QueryProjectLibraryProposedStructures").isNotEmpty() }
        assertTrue(server.lastCall("QueryProjectLibraryProposedStructures").body.contains("\"proposed_structures_id\":12"))
        waitUntil { later() && dialog.view?.texts()?.contains("1号墩修建") == true }
    }

    @Test
    fun appliesThePlanChosenBeforeTheScreenWasRebuilt() {
        answerStructure()
        answerPlans()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get()._ExecuteCommand("1103#@12")
        later()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("chooseDialogBuilding") as PlanChooseFragment
        waitUntil { later() && dialog.view?.findViewById<RecyclerView>(R.id.listPlan)?.rows() == 1 }
        dialog.requireView().findViewById<View>(R.id.btnSure).performClick()
        // The request code is kept so that the result can be dispatched to the rebuilt activity's
        // registry.
        val requestCode = shadowOf(controller.get()).nextStartedActivityForResult.requestCode
        // On a device the result is handed to the rebuilt screen before its structure loads again.
        answer("QueryProjectLibraryProposedStructures", """{"state":1,"message":"网络繁忙","ext":null}""")

        controller.recreate()
        controller.get().activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, null)
        later()
        // Although the reload of the structure fails, the OK result alone closes the dialog and
        // shows layoutTip1.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("chooseDialogBuilding"))
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.layoutTip1).visibility)
    }

    @Test
    fun showsThePlansReadOnlyWhenEveryStepHasItsPlan() {
        // A stepPlanId other than 0 gives the only step a plan, so the plans are shown without
        // btnSure.
        answerStructure(stepPlanId = 7)
        answerPlans()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home._ExecuteCommand("1103#@12")
        later()
        val dialog = home.supportFragmentManager.findFragmentByTag("chooseDialogBuilding") as PlanChooseFragment
        waitUntil { later() && dialog.view?.findViewById<RecyclerView>(R.id.listPlan)?.rows() == 1 }

        assertTrue(dialog.requireView().texts().containsAll(listOf("1号墩修建", "钻孔", "旋挖钻孔")))
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.btnSure).visibility)
    }

    @Test
    fun asksForTheQuantityWhenTheServerSendsAZeroWithDecimals() {
        // The quantity goes into the JSON unquoted, so 0.00 arrives as a number; it still counts
        // as zero, and the input row is shown.
        answerStructure(quantities = "0.00")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home._ExecuteCommand("1103#@12")
        later()
        val dialog = home.supportFragmentManager.findFragmentByTag("chooseDialogBuilding") as PlanChooseFragment
        waitUntil { later() && dialog.view?.texts()?.contains("1号墩修建") == true }

        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.layoutInput).visibility)
    }

    /** Structure 12 (1号墩) with its one step, 钻孔; stepPlanId 0 leaves the step without a plan. */
    private fun answerStructure(quantities: String = "80", stepPlanId: Int = 0) =
        answer("QueryProjectLibraryProposedStructures", """{"state":0,"ext":{"result":[{"proposed_structures_id":12,"bim_structure_id":55,
            "bim_structure_name":"1号墩","proposed_structures_quantities":$quantities,
            "category_list":[{"plan_category_id":4,"plan_category_name":"钻孔","plan_category_project_type":1,"proposed_structures_plan_id":$stepPlanId}]}]}}""")

    /** The step's one plan, 9 (旋挖钻孔). */
    private fun answerPlans() {
        // The union reply links the open step to plan 9, which the fragment then asks for in
        // QueryPlanList.
        answer("QueryProjectLibraryPlanUnionList", """{"state":0,"ext":{"result":[{"plan_union_plan_id_un":9}]}}""")
        answer("QueryPlanList", """{"state":0,"ext":{"result":[{"plan_id":9,"plan_name":"旋挖钻孔","plan_quantities":"100","plan_quantities_type":1}]}}""")
    }
}
