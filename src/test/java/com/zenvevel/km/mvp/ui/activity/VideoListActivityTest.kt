/*
 * Checks VideoListActivity's two lists. The first holds the organisations from QueryYsyVideoOrgan,
 * with 全部 placed first; the second holds the cameras from QueryYsyVideoList, first for all and
 * then for the organisation picked.
 */
package com.zenvevel.km.mvp.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened from the home page's right menu: the project's organisations, "全部" first, and the cameras of the chosen one. */
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w800dp-h2400dp")
class VideoListActivityTest : AppTest() {

    @Test
    fun listsTheCamerasOfAllAndThenOfTheChosenOrganisation() {
        val app = RuntimeEnvironment.getApplication()
        // Two stored nodes are used: ProjectOrganIdUnion 31 for the organisation request and
        // permission_node_id 30 for the first camera request.
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 31)
        DataHelper.setIntergerSF(app, "permission_node_id", 30)
        answer("QueryYsyVideoOrgan", """{"state":0,"ext":{"result":[{"organ":"一工区","organ_id":41}]}}""")
        answer("QueryYsyVideoList", """{"state":0,"ext":{"result":[{"camera":"洞口","camera_dev_serial":"D1","camera_channel":"1"}]}}""")
        val activity = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        val orgs = activity.findViewById<RecyclerView>(R.id.listOption)
        val videos = activity.findViewById<RecyclerView>(R.id.listView)
        // The camera list loads after the organisations, so the wait is for its one row.
        waitUntil { later() && videos.rows() == 1 }

        assertTrue(activity.window.decorView.texts().containsAll(listOf("全部", "一工区", "洞口")))
        assertTrue(server.lastCall("QueryYsyVideoOrgan").body.contains("\"organ_node\":31"))
        assertTrue(server.lastCall("QueryYsyVideoList").body.contains("\"organ_node\":30"))

        // Position 0 is 全部, so position 1 is 一工区, whose organ_id 41 must be sent as organ_node in
        // a second camera request.
        orgs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { later() && server.calls("QueryYsyVideoList").size == 2 }
        assertEquals(true, server.lastCall("QueryYsyVideoList").body.contains("\"organ_node\":41"))
    }
}
