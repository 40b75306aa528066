/*
 * Opens the leave detail screen with id 31 and checks that the request sends that id. The fields
 * are filled from the single row of the reply: the date and time are joined with a space, and
 * leave_type 2 shows as 病假, the same code the leave form sends for that label.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class LeaveDetailActivityTest : AppTest() {

    @Test
    fun theLeaveDetailShowsTheLeaveAskedFor() {
        answer("QueryOALeave", """{"state":0,"message":"","ext":{"result":[{"leave_id":31,"leave_type":2,"leave_start_date":"2024-05-06",
            "leave_start_time":"上午","leave_end_date":"2024-05-07","leave_end_time":"下午","leave_reason":"感冒就医","sub_account_name":"张工",
            "revise_info_id":9,"revise_info_state":2}],"total_count":1,"total_pages":1}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LeaveDetailActivity::class.java).putExtra("id", 31)
        val screen = Robolectric.buildActivity(LeaveDetailActivity::class.java, intent).setup().get()
        // The reply arrives after setup, so the test waits for the name before it asserts the
        // other fields.
        waitUntil { screen.findViewById<TextView>(R.id.tvName).text == "张工" }

        assertTrue(server.lastCall("QueryOALeave").body.contains("\"id\":31"))
        assertEquals("2024-05-06 上午", screen.findViewById<TextView>(R.id.tvTimeStart).text.toString())
        assertEquals("2024-05-07 下午", screen.findViewById<TextView>(R.id.tvTimeEnd).text.toString())
        assertEquals("感冒就医", screen.findViewById<TextView>(R.id.tvReason).text.toString())
        assertEquals("病假", screen.findViewById<TextView>(R.id.tvType).text.toString())
    }
}
