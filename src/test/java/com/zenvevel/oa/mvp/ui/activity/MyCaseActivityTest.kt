/*
 * Checks the to-do list of cases for the stored account. The account id is stored as 7 in
 * preferences and a single leave case is answered. After MyCaseActivity opens with type 1, the
 * test checks the request and then taps the row to check which detail screen opens with which
 * extras.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import com.jess.arms.utils.DataHelper
import android.os.Looper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MyCaseActivityTest : AppTest() {

    @Test
    fun theToDoListAsksForTheAccountsCasesAndOpensACaseByItsModuleRoute() {
        // Stored as an int but sent as the string "7" in approve_uid.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        answer("QueryApproveReviseInfo", """{"state":0,"message":"","ext":{"result":[{"revise_info_title":"张工的请假申请",
            "revise_info_accessory_module":"OALeave","revise_info_accessory_id":31,"revise_info_state":2,
            "revise_info_sub_time":"2024-05-05 09:00:00"}],"total_count":1,"total_pages":1}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCaseActivity::class.java).putExtra("type", 1)
        val screen = Robolectric.buildActivity(MyCaseActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.adapter!!.data.size == 1 }
        // The adapter already holds the row; idling lets the RecyclerView lay it out so
        // getChildAt(0) finds a view.
        shadowOf(Looper.getMainLooper()).idle()
        val body = server.lastCall("QueryApproveReviseInfo").body
        assertTrue(body, body.contains("\"approve_uid\":\"7\""))

        list.recyclerView.getChildAt(0).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        // The case's module OALeave decides the screen, and revise_info_accessory_id 31 becomes
        // its id extra.
        assertEquals(LeaveDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(31, opened.getIntExtra("id", 0))
        assertEquals(1, opened.getIntExtra("processingType", 0))
    }
}
