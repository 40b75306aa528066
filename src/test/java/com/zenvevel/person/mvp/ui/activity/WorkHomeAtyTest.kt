/*
 * Drives the labour-team tab in Robolectric. Canned replies are set for the team query and the
 * team-name filter, the activity is opened, and the test waits until the recycler shows the single
 * team row before checking its texts. It then clicks that row and reads the next started intent
 * from the activity's shadow. That intent must target WorkerEachActivity and carry the team's
 * organ id, team id and names as extras.
 */
package com.zenvevel.person.mvp.ui.activity

import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.person.mvp.ui.activity.PersonTestData.row
import com.zenvevel.person.mvp.ui.activity.PersonTestData.rowTexts
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WorkHomeAtyTest : AppTest() {

    @Test
    fun theLabourTeamTabListsTeamsAndOpensATeamsWorkers() {
        answer("QueryStaffTeam", PersonTestData.list("""[{"team_id":5,"team":"钢筋班","team_labour":"宏达劳务","team_leader":"王班长",
            "team_phone":"13900000002","team_time":20230101,"url":"","organ_id":11,"organ":"一号线项目","worker_counts":2,"pic_list":[],"file_list":[]}]"""))
        answer("QueryStaffTeamName", PersonTestData.list("""[{"team":"钢筋班"}]"""))
        // As the home page's 劳务人员 opens /personnel/WorkerActivity.
        val activity = open(WorkHomeAty::class.java)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView
        waitUntil { list.showsRows(1) }
        assertTrue(list.rowTexts()[0].containsAll(listOf("钢筋班", "一号线项目", "宏达劳务", "2人", "王班长-13900000002")))
        // Waits for the two filter queries as well, so the test also shows that the page asks for
        // team names and labour units, not only for the list.
        waitUntil { server.lastCall("QueryStaffTeamName") != null && server.lastCall("QueryStaffTeamLabour") != null }

        list.row(0).performClick()
        val team = shadowOf(activity).nextStartedActivity
        assertEquals(WorkerEachActivity::class.java.name, team.component!!.className)
        // organ_id 11 of the row goes out as organNode and team_id 5 as teamId; 0 is the default,
        // so a missing extra fails the check.
        assertEquals(listOf(11, 5), listOf(team.getIntExtra("organNode", 0), team.getIntExtra("teamId", 0)))
        assertEquals("钢筋班" to "宏达劳务", team.getStringExtra("teamName") to team.getStringExtra("unitName"))
    }
}
