/*
 * Opens a team's worker list with the team extras and answers the worker query with two workers of
 * different teams, expecting only the worker of team 5 to be listed. Clicking that row starts a
 * screen with type 1 and the worker's id, and the add button starts WorkerAddActivity with the
 * organNode extra passed on as organId.
 */
package com.zenvevel.person.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.person.mvp.ui.activity.PersonTestData.row
import com.zenvevel.person.mvp.ui.activity.PersonTestData.rowTexts
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WorkerEachActivityTest : AppTest() {

    @Test
    fun theTeamsWorkersOpenForEditingAndAddingJoinsTheTeam() {
        // The second worker is in team 6, so a list of exactly one row shows that only workers
        // whose worker_team_id_un equals the teamId extra are kept.
        answer("QueryStaffWorker", PersonTestData.list("""[{"worker_id":31,"worker_team_id_un":5,"account_name":"张三","account_job":"钢筋工","account_status":1},
            {"worker_id":32,"worker_team_id_un":6,"account_name":"赵六","account_job":"木工","account_status":1}]"""))
        val activity = open(WorkerEachActivity::class.java) {
            putExtra("organNode", 11).putExtra("teamId", 5).putExtra("teamName", "钢筋班").putExtra("unitName", "宏达劳务")
        }
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView
        waitUntil { list.showsRows(1) }
        // account_status 1 is shown as 在场.
        assertEquals(listOf(listOf("张三", "钢筋工", "在场")), list.rowTexts())

        list.row(0).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        // type 1 goes with id 31, the worker_id of the clicked row.
        assertEquals(listOf(1, 31), listOf(edit.getIntExtra("type", 0), edit.getIntExtra("id", 0)))
        activity.findViewById<TextView>(R.id.btnAdd).performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(WorkerAddActivity::class.java.name, add.component!!.className)
        // organNode 11 is handed on under the key organId, the key WorkerAddActivity is opened
        // with.
        assertEquals(listOf(11, 5), listOf(add.getIntExtra("organId", 0), add.getIntExtra("teamId", 0)))
    }
}
