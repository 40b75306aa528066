package com.zenvevel.km.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opened by the plan choice dialog with the structure, the chosen plan and its step: the time and
 * money each step's plan takes for the structure's quantity, then applying the plan.
 */
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w800dp-h2400dp")
class PlanUseActivityTest : AppTest() {

    @Test
    fun estimatesFromThePlansRatesAndAppliesThePlan() {
        val build = Gson().fromJson("""{"proposed_structures_id":12,"proposed_structures_quantities":100,"proposed_structures_pcs":"m",
            "category_list":[{"plan_category_name":"开挖","psp_plan_id_un":9}]}""", BuildingE::class.java)
        // 100 m over 20 days and 500 for the whole plan: 5 m a day and 5 a metre.
        answer("QueryPlanList", """{"state":0,"ext":{"result":[{"plan_id":9,"plan_quantities":"100","plan_day":"20","plan_total_money":"500"}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanUseActivity::class.java)
            .putExtra("data", build).putExtra("plan_id", 9).putExtra("step_id", 4)
        val activity = Robolectric.buildActivity(PlanUseActivity::class.java, intent).setup().get()
        waitUntil { later() && activity.window.decorView.texts().contains("500万元") }
        assertTrue(activity.window.decorView.texts().containsAll(listOf("开挖：", "20天", "预计总耗时：")))
        assertTrue(server.lastCall("QueryPlanList").body.contains("\"plan_ids\":\"9\""))

        activity.findViewById<android.view.View>(R.id.btnApply).performClick()
        waitUntil { later() && activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val body = server.lastCall("UploadProjectLibraryProposedStructuresPlan").body
        assertTrue(body, body.contains("\"psp_plan_id_un\":9") && body.contains("\"psp_plan_category_id\":4") && body.contains("\"proposed_structures_quantities\":100"))
    }
}
