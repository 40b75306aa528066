/*
 * Checks that the all-applications menu shows its section headers and opens the overtime list. It
 * stubs the permission query so that the overtime module allows only "upload". It then clicks the
 * 加班申请 row. The expected result is that WorkTimeActivity starts with showType 1 and the menu
 * screen finishes itself.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.oa.R
import com.zenvevel.oa.mvp.ui.adapter.AdapterAllApply
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ApplyManagementActivityTest : AppTest() {

    @Test
    fun theApplicationMenuOpensTheChosenApplicationAndCloses() {
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"OAOvertime","action_list":["upload"],"action_invisible_detail_list":[]}],"total_count":1,"total_pages":1}}""")
        // setup() takes the activity through create, start and resume, so the permission reply has
        // been asked for before the adapter data is read.
        val screen = Robolectric.buildActivity(ApplyManagementActivity::class.java).setup().get()
        val menu = screen.findViewById<RecyclerView>(R.id.listAllApply)
        val data = (menu.adapter as AdapterAllApply).data
        // The headers are read from the adapter data in order, so this fails if a section is
        // renamed, reordered, added or dropped, as well as if one goes missing.
        assertEquals(listOf("人事申请", "行政管理", "财务管理", "其他申请", "工程申请"), data.filter { it.isHeader }.map { it.header })
        val overtime = data.indexOfFirst { !it.isHeader && it.t.name == "加班申请" }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. The test
        // scrolls to the row and drains the main looper first, so the !! below has a view to
        // click.
        menu.scrollToPosition(overtime)
        shadowOf(Looper.getMainLooper()).idle()
        menu.findViewHolderForAdapterPosition(overtime)!!.itemView.performClick()
        // peekNextStartedActivity does not consume the intent, so the nextStartedActivity call
        // below still receives it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WorkTimeActivity::class.java.name, opened.component!!.className)
        // Upload without query shows the list at level 1 (own records).
        assertEquals(1, opened.getIntExtra("showType", -1))
        assertTrue(screen.isFinishing)
    }
}
