package com.zenvevel.km.mvp.ui.fragment

import android.view.View
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.mvp.ui.activity.HomeActivity
import com.zenvevel.km.widgets.CustomerControlView
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Opened by the home controls' labour button over the hidden controls. Its lists come from the
 * labour platform's own address (not the backend), which is not reachable here; closing it brings
 * the controls back.
 */
class LabourFragmentTest : AppTest() {

    @Test
    fun opensOverTheControlsAndClosingBringsThemBack() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val controls = home.findViewById<CustomerControlView>(R.id.layoutCustomer)
        controls.findViewById<View>(R.id.btnLabour).performClick()
        later()
        val dialog = home.supportFragmentManager.findFragmentByTag("labour") as LabourFragment
        assertEquals(View.GONE, controls.visibility)
        assertTrue(dialog.requireView().findViewById<View>(R.id.searchTv).isShown)

        dialog.requireView().findViewById<View>(R.id.btnClose).performClick()
        waitUntil { later() && controls.visibility == View.VISIBLE }
        assertNull(home.supportFragmentManager.findFragmentByTag("labour"))
    }
}
