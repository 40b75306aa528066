/*
 * Opens process inspection 41, whose approver is the signed-in account 7, and checks the labels
 * its codes turn into and that the approval bar shows. It then approves the inspection, or refuses
 * it through the reason dialog. Both paths send the same approval call, differing in approval
 * state and, for a refusal, a remark.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.quality.QualityTest
import com.zenvevel.quality.R
import com.zenvevel.quality.mvp.ui.dialog.RefuseReasonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A process inspection's detail as its approver sees it, approving it or refusing it with a reason. */
class ProcessDetailActivityTest : QualityTest() {

    /**
     * approval_account_id_union matches the stored accountId 7, and the approval bar is expected
     * to be visible for this record.
     */
    private fun detail(): ProcessDetailActivity {
        answer("QueryQualityProcessInspectionInfo", page("""{"process_inspection_id":41,"organ":"一工区","process_inspection_project_type":1,
            "process_inspection_project_name":"一号隧道","process_inspection_project_prefix":"DK","process_inspection_project_pile":"12+300",
            "process_inspection_state":2,"process_inspection_is_hide":1,"process_inspection_content":"防水层搭接不足","daily_inspection_account_name":"张三",
            "approval_account_id_union":7,"daily_inspection_approval_account_name":"张三","process_inspection_approval_state":1}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessDetailActivity::class.java).putExtra("id", 41)
        val detail = Robolectric.buildActivity(ProcessDetailActivity::class.java, intent).setup().get()
        // The detail fills after the query answers, so waiting on the description shows the record
        // was loaded.
        waitUntil { detail.findViewById<TextView>(R.id.tvAcceptanceDesc).text == "防水层搭接不足" }
        assertTrue(server.lastCall("QueryQualityProcessInspectionInfo").body.contains("\"process_inspection_id\":41"))
        // Project type 1 shows as the first label, and prefix DK plus pile 12+300 gives DK12+300.
        assertTrue(detail.window.decorView.texts().containsAll(listOf("隧道", "一号隧道", "DK12+300", "不合格", "待审批")))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.llApproval).visibility)
        return detail
    }

    @Test
    fun theApproverApproves() {
        // Approving sends approval state 2.
        detail().findViewById<View>(R.id.btnApproved).performClick()
        waitUntil { server.calls("ApprovalQualityProcessInspection").isNotEmpty() }
        val body = server.lastCall("ApprovalQualityProcessInspection").body
        assertTrue(body, body.contains("\"process_inspection_id\":41") && body.contains("\"process_inspection_approval_state\":2"))
    }

    @Test
    fun theApproverRefusesWithAReason() {
        val detail = detail()
        detail.findViewById<View>(R.id.btnApprovalFail).performClick()
        // Lets the dialog fragment attach so its view can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("RefuseReasonDialog") as RefuseReasonDialog
        val view = dialog.requireView()
        // With the reason empty, confirming sends nothing.
        view.findViewById<View>(R.id.btnDetermine).performClick()
        assertTrue(server.calls("ApprovalQualityProcessInspection").isEmpty())
        // The reason is sent trimmed, with approval state 3.
        view.findViewById<EditText>(R.id.etContent).setText(" 搭接长度不足 ")
        view.findViewById<View>(R.id.btnDetermine).performClick()
        waitUntil { server.calls("ApprovalQualityProcessInspection").isNotEmpty() }
        val body = server.lastCall("ApprovalQualityProcessInspection").body
        assertTrue(body, body.contains("\"process_inspection_approval_state\":3") && body.contains("\"process_inspection_approval_remark\":\"搭接长度不足\""))
    }
}
