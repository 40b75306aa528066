/*
 * Drives the approval, copy, revoke, hand-copy and leave-off screens with the extras that a detail
 * screen passes them. It also stubs the process and upload replies, then checks the body each
 * screen sends when submitted. opens() builds every screen, and reviewing() adds a signed-in
 * reviewer at level 1 of a two-level process. The tests change the level-2 process_detail_type
 * between 1 and 2 to see whether the next step carries every level-2 reviewer. The stored
 * accountId and sign_url decide what the screens allow, so each test writes them before it opens a
 * screen.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.oa.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The approval, copy, revoke and leave-off screens that a detail screen's action bar opens. */
class ApprovalScreensTest : AppTest() {

    /**
     * This reply has state 0 and an empty ext. It is the answer given to every upload, copy and
     * undo call that should succeed.
     */
    private val ok = """{"state":0,"message":"","ext":{}}"""

    /**
     * Every screen receives the record id and title 4711/请假 under each key these screens read.
     * After that, extras() runs on the same intent, so a caller can add keys or overwrite these
     * ones.
     */
    private fun <A : Activity> opens(screen: Class<A>, extras: Intent.() -> Unit = {}): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("revise_info_id", 4711)
            .putExtra("revise_info_title", "请假").putExtra("typeTitle", "请假").putExtra("id", 4711).apply(extras)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // The screen's class name is the assertion message. A screen that finishes itself during
        // setup, for example because an extra is missing, fails here with its name shown.
        assertFalse(screen.simpleName, activity.isFinishing)
        return activity
    }

    /** The signed-in reviewer 3, with a stored signature, at level 1 of process 9 whose level 2 has two reviewers. */
    private fun <A : Activity> reviewing(screen: Class<A>, nextType: Int): A {
        // The stored accountId 3 matches the only reviewer at level 1 and the
        // revise_account_review_account_ids extra "3". That match is what lets this account act on
        // level 1.
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountId", 3)
        DataHelper.setStringSF(app, "sign_url", "sign.png")
        answer("QueryApproveProcess", listAnswer("""{"process_id":9,"process_name":"请假审批","process_list":[
            {"process_level":1,"process_detail_name":"班组长","process_detail_type":1,"account_list":[{"account_id":3,"account_name":"张三"}]},
            {"process_level":2,"process_detail_name":"项目经理","process_detail_type":$nextType,"account_list":[{"account_id":5,"account_name":"李四"},
            {"account_id":6,"account_name":"王五"}]}]}"""))
        answer("UploadApproveReviseInfo", ok)
        val activity = opens(screen) { putExtra("revise_info_process_id_union", 9).putExtra("revise_info_now_level", 1)
            .putExtra("revise_account_review_account_ids", "3") }
        // The next-step panel only appears once the process reply has been handled, so the tests
        // wait for it before reading reviewers or pressing submit.
        waitUntil { activity.findViewById<View>(R.id.layoutNextStep).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun notPassingHidesTheNextStep() = listOf(HandApprovalActivity::class.java, OperateApprovalActivity::class.java).forEach {
        val activity = opens(it)
        activity.findViewById<RadioButton>(R.id.rbNotPass).performClick()
        assertFalse(activity.findViewById<RadioButton>(R.id.rbPass).isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutNextStep).visibility)
    }

    @Test
    fun passingSendsAllReviewersOfASharedNextStep() {
        // With level 2 set to type 2, both level-2 accounts (5 and 6) appear as removable chips,
        // and the add button is shown. Submitting then sends them as "5,6", moves now_level from 1
        // to 2, and carries the remark text.
        val screen = reviewing(OperateApprovalActivity::class.java, 2)
        assertEquals(2, screen.findViewById<FlowDelLayout>(R.id.personFlowLayoutClr).childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnAddClr).visibility)
        screen.findViewById<EditText>(R.id.tvRemark).setText("同意")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { screen.isFinishing }
        val sent = server.lastCall("UploadApproveReviseInfo").body
        assertTrue(sent, sent.contains("\"revise_account_review_account_ids\":\"5,6\"") && sent.contains("\"revise_info_now_level\":2")
            && sent.contains("\"revise_info_status\":4") && sent.contains("\"revise_record_ext\":\"同意\""))
    }

    @Test
    fun notPassingNeedsAReasonAndSendsNoNextStep() {
        // With type 1 at level 2, choosing 不通过 and submitting with an empty opinion only shows a
        // toast. The second submit, with a reason, sends that reason and an empty reviewer-id
        // string, so no one is named for a next step.
        val screen = reviewing(HandApprovalActivity::class.java, 1)
        screen.findViewById<RadioButton>(R.id.rbNotPass).performClick()
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入不通过原因", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etApproveOpinion).setText("资料不全")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil { screen.isFinishing }
        val sent = server.lastCall("UploadApproveReviseInfo").body
        assertTrue(sent, sent.contains("\"revise_record_status\":6") && sent.contains("\"revise_record_comment\":\"资料不全\"")
            && sent.contains("\"revise_account_review_account_ids\":\"\""))
    }

    @Test
    fun aCopyGoesToThePeopleChosen() {
        // A stored signature is set before the screen opens, so the only thing that can block the
        // first submit is the empty recipient list.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "sign_url", "sign.png")
        answer("CopyApproveReviseInfo", ok)
        val screen = opens(OperateCopyActivity::class.java)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请选择抄送人员", ShadowToast.getTextOfLatestToast())
        // Pressing add starts a picker activity. receiveResult hands that exact intent back with
        // RESULT_OK and a HashMap from Int to an ArrayList of PersonE under "data", which is the
        // shape the screen reads. The chosen ids 5 and 8 then go out joined as "5,8".
        screen.findViewById<View>(R.id.btnAddClr).performClick()
        val chosen = hashMapOf(1 to arrayListOf(PersonE(account_id = 5, account_name = "李四"), PersonE(account_id = 8, account_name = "赵六")))
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("data", chosen))
        screen.findViewById<EditText>(R.id.tvRemark).setText("请阅")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { screen.isFinishing }
        val sent = server.lastCall("CopyApproveReviseInfo").body
        assertTrue(sent, sent.contains("\"5,8\"") && sent.contains("请阅") && sent.contains("4711"))
    }

    @Test fun handCopy() { opens(HandCopyActivity::class.java) }

    @Test
    fun aRevokeNeedsASignatureAndSendsTheReason() {
        // The first screen is opened with no sign_url stored, so submitting only toasts. That
        // screen is finished before a second one opens, and the toast is read afterwards because
        // ShadowToast keeps the latest toast.
        opens(OperateRevokeActivity::class.java).apply {
            findViewById<View>(R.id.btnSubmit).performClick()
            finish()
        }
        assertEquals("请设置签名", ShadowToast.getTextOfLatestToast())
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "sign_url", "sign.png")
        answer("UndoApproveReviseInfo", ok)
        val screen = opens(OperateRevokeActivity::class.java)
        screen.findViewById<EditText>(R.id.tvRemark).setText("填错了")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { screen.isFinishing }
        val sent = server.lastCall("UndoApproveReviseInfo").body
        // The undo request carries the record id from the intent and the typed reason as
        // revise_report.
        assertTrue(sent, sent.contains("\"revise_info_id\":4711") && sent.contains("\"revise_report\":\"填错了\""))
    }

    /**
     * Like handCopy, this only checks that the screen opens with the shared extras and does not
     * finish.
     */
    @Test fun leaveOff() { opens(LeaveOffActivity::class.java) }
}
