package com.zenvevel.safe.mvp.ui.fragment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** No screen of this build hosts the video page (动态监控's video tile opens VideoMonitorActivity): the test hosts it in a plain activity. */
class VideoMonitorFragmentTest : AppTest() {

    @Test
    fun theStoredNodesVideosAreListedCountedAndOneIsPutOnTop() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "permission_node_id", 11)
        answer("QueryYsyVideoList", page("""{"video_id":8,"camera":"北门"},{"video_id":9,"camera":"塔吊"}""", 2))
        answer("QuerySafeSmartCapture", page("", 17))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = VideoMonitorFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.childCount == 2 && fragment.requireView().findViewById<TextView>(R.id.tvCount).text == "17" }
        assertTrue(server.lastCall("QueryYsyVideoList").body.contains("\"organ_nodes\":\"11\""))

        // The second row's top button: the server is told, and the row moves up.
        list.recyclerView.getChildAt(1).findViewById<TextView>(R.id.btnTop).performClick()
        waitUntil { list.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tvName).text == "塔吊" }
        assertTrue(server.lastCall("UpdateYsyVideoOrder").body.contains("\"video_id\":9"))
        host.finish()
    }
}
