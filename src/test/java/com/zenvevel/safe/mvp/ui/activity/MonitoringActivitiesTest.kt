/*
 * Checks three monitoring screens for a project-level account whose stored organ is 11. The
 * capture list and the perimeter-warning list each query with their own snapshot_types filter and
 * show their row texts. A click on a warning opens a detail that queries again by snapshot_id. The
 * video screen lists cameras and shows a violation total from a separate snapshot query. A camera
 * click starts MonitorPlayActivity with that camera's serial and control flag.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.mvp.ui.activity.MonitorPlayActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The monitoring screens of 动态监控: captures, perimeter warnings and the videos. */
class MonitoringActivitiesTest : AppTest() {

    /**
     * Runs before each test. With accountLevel 2, the list queries are expected to filter by
     * organ_nodes "11".
     */
    @Before
    fun projectAccount() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
    }

    @Test
    fun theCapturesOfTheProjectAreListed() {
        answer("QuerySafeSnapshotList", page("""{"snapshot_id":1,"snapshot_content":"未戴安全帽","snapshot_time":"2024-06-02 09:00:00","pic_url":""}"""))
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        assertEquals("违章抓拍", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.showsRows(1) }
        assertTrue(list.shownTexts().containsAll(listOf("未戴安全帽", "2024-06-02 09:00:00")))
        val body = server.lastCall("QuerySafeSnapshotList").body
        // Captures ask for snapshot types 1, 2 and 3 together, while perimeter warnings below ask
        // for 4 alone, so the two screens' filters do not overlap.
        assertTrue(body, body.contains("\"organ_nodes\":\"11\"") && body.contains("\"snapshot_types\":\"1,2,3\""))
    }

    @Test
    fun aPerimeterWarningOpensItsDetail() {
        answer("QuerySafeSmartCapture", page("""{"snapshot_id":4,"snapshot_content":"周界入侵","organ":"一号线","camera":"北门","snapshot_time":"2024-06-03 22:10:00","pic_url":""}"""))
        val activity = Robolectric.buildActivity(SurroundingWarnActivity::class.java).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.showsRows(1) }
        assertTrue(list.shownTexts().containsAll(listOf("周界入侵", "一号线", "北门")))
        assertTrue(server.lastCall("QuerySafeSmartCapture").body.contains("\"snapshot_types\":\"4\""))

        list.recyclerView.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SurroundingWarnDetailActivity::class.java.name, opened.component!!.className)
        // The detail is built from the intent the list started. It queries QuerySafeSmartCapture
        // again, now by snapshot_id 4, and must show the camera 北门 in tvAdr.
        val detail = Robolectric.buildActivity(SurroundingWarnDetailActivity::class.java, opened).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tvAdr).text == "北门" }
        assertTrue(server.lastCall("QuerySafeSmartCapture").body.contains("\"snapshot_id\":4"))
    }

    @Test
    fun aVideoOpensItsPlayerAndTheViolationsAreCounted() {
        answer("QueryYsyVideoList", page("""{"video_id":9,"camera":"塔吊","camera_dev_serial":"D1","camera_channel":"1","camera_control":1}"""))
        // QuerySafeSnapshotList is answered with an empty page built with 17, and tvCount must
        // show "17" even though no snapshot rows are given.
        answer("QuerySafeSnapshotList", page("", 17))
        val activity = Robolectric.buildActivity(VideoMonitorActivity::class.java).setup().get()
        // The count and the camera list load on their own, so each is awaited separately.
        waitUntil { activity.findViewById<TextView>(R.id.tvCount).text == "17" }
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.showsRows(1) }
        assertTrue(server.lastCall("QueryYsyVideoList").body.contains("\"organ_nodes\":\"11\""))

        list.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tvName).also { assertEquals("塔吊", it.text) }
        list.recyclerView.getChildAt(0).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(MonitorPlayActivity::class.java.name, player.component!!.className)
        // camera_dev_serial D1 must go out as deviceSerial and camera_control 1 as control. The
        // default 0 passed to getIntExtra makes a missing extra fail this check.
        assertEquals("D1", player.getStringExtra("deviceSerial"))
        assertEquals(1, player.getIntExtra("control", 0))
    }
}
