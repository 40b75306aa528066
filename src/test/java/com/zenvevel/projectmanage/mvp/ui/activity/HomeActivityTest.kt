/*
 * Signs in as account 7 and answers the permission query with only the contract module, which has
 * no actions, then opens the project home. The test checks which buttons are visible and that each
 * visible one starts its screen.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.projectmanage.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : AppTest() {

    @Before
    fun signedIn() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
    }

    @Test
    fun theButtonsOfThePermittedModulesOpenTheirScreens() {
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"ProjectInfoContract","action_list":[]}],"total_count":1,"total_pages":1}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The process button becomes visible once the permission reply has been applied, so the
        // checks below see the final state.
        waitUntil { home.findViewById<View>(R.id.btnProcess).visibility == View.VISIBLE }
        assertEquals("项目管理", home.findViewById<TextView>(R.id.toolbar_title).text)
        // The contract module is listed without actions, so its button stays hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.btnContact).visibility)
        // SafeMonitorMeasure is absent from the reply, yet its button is visible.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btnMeasure).visibility)

        // nextStartedActivity removes the intent it returns, so each click's check sees only the
        // activity that click started.
        for ((button, screen) in listOf(R.id.btnProcess to ProcessActivity::class.java, R.id.btnQuality to QualityActivity::class.java,
                R.id.btnTechnical to TechnicalActivity::class.java, R.id.btnMeasure to JklcActivity::class.java)) {
            home.findViewById<View>(button).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
