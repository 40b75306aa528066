/*
 * Checks the safety drill list and detail screens, which both read the QuerySafeDrill op. A
 * project-level account's list asks for page 0 with a start_time field and shows each drill's
 * name, organ and upload date. Clicking a row opens the detail with drill_id as the int extra id.
 * The detail asks for that drill_id, shows the drill's fields and hides the attachment block when
 * both of its lists are empty.
 */
package com.zenvevel.safe.production

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.safe.production.mvp.ui.activity.SecurityDrillActivity
import com.zenvevel.safe.production.mvp.ui.activity.SecurityDrillDetailActivity
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SecurityDrillActivityTest : AppTest() {

    @Test
    fun aProjectAccountListsItsProjectsDrillsAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        // A project-level account: level 2 with the single project organ id 11.
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        answer("QuerySafeDrill", page("""{"drill_id":3,"drill_file_name":"消防演练","organ":"一号线","drill_sub_time":"2024-03-04 10:00:00"}"""))

        val activity = Robolectric.buildActivity(SecurityDrillActivity::class.java).setup().get()
        assertEquals("安全演练", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.showsRows(1) }
        // The date is shown without its time after the 上传时间： label, so 2024-03-04 10:00:00 becomes
        // 2024-03-04.
        assertTrue(list.shownTexts().containsAll(listOf("消防演练", "一号线", "上传时间：", "2024-03-04")))
        val body = server.lastCall("QuerySafeDrill").body
        // Only the presence of the start_time key is checked, not its value.
        assertTrue(body, body.contains("\"page\":0") && body.contains("\"start_time\":\""))

        list.recyclerView.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SecurityDrillDetailActivity::class.java.name, detail.component!!.className)
        // The detail receives drill_id 3 as the int extra id.
        assertEquals(3, detail.getIntExtra("id", 0))
    }

    @Test
    fun theDetailShowsTheDrillAndHidesTheEmptyAttachments() {
        // drill_file_type 2 is expected to show as 演练视频, and pic_list and video_list are both
        // empty.
        answer("QuerySafeDrill", page("""{"drill_id":3,"drill_file_name":"消防演练","drill_file_type":2,"organ":"一号线","account_name":"王五",
            "drill_remark":"全员参加","drill_sub_time":"2024-03-04 10:00:00","pic_list":[],"video_list":[]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), SecurityDrillDetailActivity::class.java).putExtra("id", 3)
        val activity = Robolectric.buildActivity(SecurityDrillDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvFileName).text == "消防演练" }
        assertTrue(activity.window.decorView.shownTexts().containsAll(listOf("演练视频", "王五", "全员参加", "一号线")))
        // With no pictures and no videos, the attachment view is hidden entirely.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.annexFile).visibility)
        // The detail sends the id extra back as drill_id.
        assertTrue(server.lastCall("QuerySafeDrill").body.contains("\"drill_id\":3"))
    }
}
