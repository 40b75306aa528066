/*
 * Opens inspection 31's detail from a canned record whose status decides the action button, and
 * follows that button. It then launches the started intent as the reply screen, since Robolectric
 * does not start it by itself. The rectification reply and the recheck reply each send an update
 * of the same record, told apart by update_safe_type.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.zenvevel.quality.QualityTest
import com.zenvevel.quality.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A daily inspection's detail, and the replies its rectifier and its reviewer send from there. */
class DailyInspectionDetailActivityTest : QualityTest() {

    /**
     * The record is identical in every test except daily_inspection_status, which picks the reply
     * the detail offers.
     */
    private fun record(status: Int) = page("""{"daily_inspection_id":31,"organ":"一工区","daily_inspection_title":"钢筋巡检","inspection_project_type":2,
        "inspection_project_name":"一号桥","inspection_project_pile_prefix":"K","inspection_project_pile":"1+100","trouble_type":1,"account_name":"张三",
        "account_name_check":"李四","daily_inspection_date":"2026-12-01","daily_inspection_content":"箍筋间距超标","daily_inspection_position":"一号桥墩",
        "daily_inspection_position_x":"","daily_inspection_position_y":"","daily_inspection_pic":"","daily_inspection_video":"","server":"",
        "daily_inspection_result":3,"daily_inspection_status":$status,"rec_union":7,"return_union":7,"account_name_rec":"张三","rec_require":"按图整改",
        "account_name_return":"李四","rec_reply":"已整改","rec_pic":"","rec_video":"","account_rec_pic":"","list":[{"account_name_copy":"赵六"}]}""")

    /** Opens the detail of inspection 31 and follows its action button to the reply screen. */
    private fun reply(status: Int, action: String): Intent {
        answer("QueryQuantityDailyInspection", record(status))
        val intent = Intent(RuntimeEnvironment.getApplication(), DailyInspectionDetailActivity::class.java).putExtra("id", 31)
        val detail = Robolectric.buildActivity(DailyInspectionDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tvInspectionTheme).text == "钢筋巡检" }
        assertTrue(server.lastCall("QueryQuantityDailyInspection").body.contains("\"daily_inspection_id\":31"))
        // Codes become labels: project type 2, trouble_type 1 and result 3 show as the three
        // labels listed, and prefix K plus pile 1+100 gives K1+100.
        assertTrue(detail.window.decorView.texts().containsAll(listOf("桥梁", "一号桥", "K1+100", "一般隐患", "限期整改", "按图整改", "赵六")))
        val right = detail.findViewById<TextView>(R.id.tvRight)
        // Status 3 gives the rectification action and status 5 gives the recheck action.
        assertEquals(action, right.text)
        right.performClick()
        // The intent the detail started is returned for the caller to launch; the id 31 that the
        // reply sends reaches it only through this intent.
        return shadowOf(detail).nextStartedActivity
    }

    @Test
    fun theRectifierRepliesToARecordAwaitingRectification() {
        val intent = reply(3, "整改回复")
        val screen = Robolectric.buildActivity(ReplyRectificationActivity::class.java, intent).setup().get()
        // The padding is trimmed before sending, as the expected rec_reply shows.
        screen.findViewById<EditText>(R.id.etReply).setText(" 已按图整改 ")
        screen.findViewById<TextView>(R.id.tvRight).performClick()
        screen.confirm()
        waitUntil { server.calls("UpdateQuantityDailyInspection").isNotEmpty() }
        val body = server.lastCall("UpdateQuantityDailyInspection").body
        // update_safe_type 0 marks the rectifier's reply.
        assertTrue(body, body.contains("\"daily_inspection_id\":31") && body.contains("\"update_safe_type\":0") && body.contains("\"rec_reply\":\"已按图整改\""))
    }

    @Test
    fun theReviewerRepliesToARectifiedRecord() {
        val intent = reply(5, "复查回复")
        val screen = Robolectric.buildActivity(ReplyRecheckActivity::class.java, intent).setup().get()
        // Submits and confirms with the reply field still empty.
        screen.findViewById<TextView>(R.id.tvRight).performClick()
        screen.confirm()
        // An empty reply is refused before anything is sent.
        assertTrue(server.calls("UpdateQuantityDailyInspection").isEmpty())
        screen.findViewById<EditText>(R.id.etReply).setText("仍未整改")
        // Choosing rbNo sends pass 0 with the recheck reply, marked by update_safe_type 1.
        screen.findViewById<RadioButton>(R.id.rbNo).isChecked = true
        screen.findViewById<TextView>(R.id.tvRight).performClick()
        screen.confirm()
        waitUntil { server.calls("UpdateQuantityDailyInspection").isNotEmpty() }
        val body = server.lastCall("UpdateQuantityDailyInspection").body
        assertTrue(body, body.contains("\"update_safe_type\":1") && body.contains("\"return_reply\":\"仍未整改\"") && body.contains("\"pass\":0"))
    }
}
