/*
 * Checks the detail screen for account 7. Its fields come from the person answer, its transfer
 * list comes from the mobilize answer, and delete runs only after the confirm dialog. The Account
 * query, update and delete rights are permitted before the screen opens.
 */
package com.zenvevel.person.mvp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.activity.PersonTestData.open
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.permit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PersonDetail2ActivityTest : AppTest() {

    @Test
    fun theDetailShowsThePersonAndTransfersAndDeletesAfterConfirming() {
        answer("QueryAccountRole", PersonTestData.PERSON)
        answer("QueryStaffMobilize", PersonTestData.list("""[{"mobilize_id":1,"before_organ_name":"二号线项目","mobilize_time":"2022-05-01"}]"""))
        permit("Account", "query", "update", "delete")
        val activity = open(PersonDetail2Activity::class.java) { putExtra("id", 7) }
        // The name field is filled from the person answer, so its text marks the end of loading.
        waitUntil { activity.findViewById<TextView>(R.id.tvName).text.toString() == "李工" }
        assertEquals(listOf("420100199001011234", "13900000001", "在职", "本科", "项目管理员", "A证", "A-001"),
            listOf(R.id.tvIdNum, R.id.tvPhone, R.id.tvDutyState, R.id.tvEducation, R.id.tvAuthRole, R.id.tvZsType, R.id.tvZsNum).map { activity.findViewById<TextView>(it).text.toString() })
        assertTrue(server.lastCall("QueryAccountRole").body.contains("\"account_id\":7"))
        // The transfer query is keyed by the person's id and also carries revise_info_state 3.
        assertTrue(server.lastCall("QueryStaffMobilize").body.contains("\"mobilize_account_id_union\":7,\"revise_info_state\":3"))
        val moves = activity.findViewById<RecyclerView>(R.id.listViewMove)
        waitUntil { moves.childCount == 1 }
        val move = moves.getChildAt(0)
        // Transfers are numbered from 1. The other two texts are the earlier organ and the time
        // from the answer.
        assertEquals(listOf("第1次调动", "二号线项目", "2022-05-01"),
            listOf(R.id.tvIndex, R.id.tvTransferDw, R.id.tvTransferTime).map { move.findViewById<TextView>(it).text.toString() })

        activity.findViewById<View>(R.id.btnDelete).performClick()
        // The confirm button belongs to a dialog from the common module, so it is looked up in the
        // window's decor view. It appears only after the delete tap.
        waitUntil { activity.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine) != null }
        activity.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine).performClick()
        waitUntil { activity.isFinishing }
        // The delete request carries only the account id.
        assertEquals("{\"account_id\":7}", server.lastCall("DelAccount").body)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }
}
