/*
 * Covers the add-worker form opened for one team: add() starts WorkerAddActivity with the team's
 * organ, id and names as extras, which the form shows and uses for its job query. The first test
 * fills every field, submits, confirms and checks that the upload body carries the team and the
 * typed worker. The second test leaves the ID number empty and expects a toast when submitting.
 */
package com.zenvevel.person.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class WorkerAddActivityTest : AppTest() {

    /**
     * Uses the same organId and teamId keys that WorkerEachActivityTest expects its add button to
     * pass, so each test starts as if opened from a team's worker list.
     */
    private fun add() = open(WorkerAddActivity::class.java) {
        putExtra("organId", 11).putExtra("teamId", 5).putExtra("teamName", "钢筋班").putExtra("unitName", "宏达劳务")
    }

    @Test
    fun aNewWorkerOfTheTeamIsSentAfterConfirming() {
        answer("QueryStaffWorkerJob", PersonTestData.list("""[{"account_job":"钢筋工"}]"""))
        val activity = add()
        assertEquals("钢筋班", activity.findViewById<TextView>(R.id.tvTeam).text.toString())
        waitUntil { server.lastCall("QueryStaffWorkerJob") != null }
        // The job list is asked for by the organId extra, 11, sent as organ_id_union.
        assertEquals("{\"organ_id_union\":11}", server.lastCall("QueryStaffWorkerJob").body)

        listOf(R.id.tvName to "张三", R.id.tvSex to "男", R.id.tvCardId to "420100199001011234", R.id.tvDuty to "钢筋工",
            R.id.tvTel to "13900000004", R.id.tvInTime to "2024-01-02").forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting only asks for confirmation; UploadStaffWorker is awaited after btnDetermine,
        // found through the window's decor view, is clicked.
        activity.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine).performClick()
        waitUntil { server.lastCall("UploadStaffWorker") != null }
        val body = server.lastCall("UploadStaffWorker").body
        // worker_id 0 and account_status 1 are never typed here, so the form supplies them, while
        // worker_labour and worker_team_id_un come from the unitName and teamId extras.
        assertTrue(body, listOf("\"worker_id\":0", "\"worker_labour\":\"宏达劳务\"", "\"worker_team_id_un\":5", "\"organ_id_union\":11",
            "\"account_name\":\"张三\"", "\"account_status\":1").all { body.contains(it) })
    }

    @Test
    fun aWorkerWithoutIdNumberIsNotSent() {
        val activity = add()
        activity.findViewById<TextView>(R.id.tvName).text = "张三"
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        // No request is awaited: the toast is read right after the click, so the empty ID number
        // is caught before anything is sent.
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast())
    }
}
