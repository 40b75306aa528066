/*
 * Opens BuildTypeFragment from HomeActivity's build button. It checks that the fragment lists the
 * structures of QueryProjectLibraryBimStructureList, that it closes once one is picked through
 * btnSel, and that it is gone after the activity is recreated.
 */
package com.zenvevel.km.mvp.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.km.mvp.ui.activity.HomeActivity
import com.zenvevel.km.widgets.CustomerControlView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Opened by the build menu's build button: the structures of the chosen type; picking one hands it to the scene and closes. */
class BuildTypeFragmentTest : AppTest() {

    @Test
    fun listsTheStructuresOfTheTypeAndClosesOnAPick() {
        answer("QueryProjectLibraryBimStructureList", """{"state":0,"ext":{"result":[
            {"bim_structure_id":55,"bim_structure_type":75,"bim_structure_name":"项目部","bim_structure_tag":"XMB"}]}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // onClick is called directly with the control view's btnBuild, and the dialog is then
        // found by the tag buildTypeDialog.
        home.onClick(home.findViewById<CustomerControlView>(R.id.layoutCustomer).findViewById(R.id.btnBuild))
        later()
        val dialog = home.supportFragmentManager.findFragmentByTag("buildTypeDialog") as BuildTypeFragment
        // The list is looked up on each call, since the dialog's view may not exist yet when the
        // wait starts.
        val list = { dialog.view?.findViewById<RecyclerView>(R.id.listView) }
        waitUntil { later() && list()?.rows() == 1 }

        assertTrue(dialog.requireView().texts().contains("项目部"))
        // The request asks with bim_structure_type 0, whatever type the reply's structures carry.
        assertTrue(server.lastCall("QueryProjectLibraryBimStructureList").body.contains("\"bim_structure_type\":0"))
        // Selecting goes through the row's btnSel, not through the row itself.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnSel).performClick()
        later()
        assertNull(home.supportFragmentManager.findFragmentByTag("buildTypeDialog"))
    }

    @Test
    fun closesWhenTheScreenIsRebuilt() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().onClick(controller.get().findViewById<CustomerControlView>(R.id.layoutCustomer).findViewById(R.id.btnBuild))
        later()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("buildTypeDialog"))

        controller.recreate()
        later()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("buildTypeDialog"))
    }
}
