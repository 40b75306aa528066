package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LeaveListActivityTest : AppTest() {

    @Test
    fun theLeaveListShowsTheAccountsLeavesAndOpensOne() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 7)
        answer("QueryOALeave", """{"state":0,"message":"","ext":{"result":[{"leave_id":31,"leave_type":2,"leave_start_date":"2024-05-06",
            "leave_start_time":"上午","leave_end_date":"2024-05-07","leave_end_time":"下午","sub_account_name":"张工","organ":"一分部",
            "revise_info_state":3}],"total_count":1,"total_pages":1}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LeaveListActivity::class.java).putExtra("showType", 1)
        val screen = Robolectric.buildActivity(LeaveListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.childCount == 1 }

        assertEquals(listOf("病假", "2024-05-06 上午", "2024-05-07 下午", "张工", "【一分部】", "已通过"), list.recyclerView.getChildAt(0).shownTexts())
        // showType 1 keeps the list to the signed-in account, first page.
        val body = server.lastCall("QueryOALeave").body
        assertTrue(body, body.contains("\"account_id_union\":7") && body.contains("\"page\":0"))

        list.recyclerView.getChildAt(0).performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(LeaveDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(31, detail.getIntExtra("id", 0))
    }
}
