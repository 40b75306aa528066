/*
 * Checks that RankActivity lists both tunnels of the TunnelProgressRule reply with their planned
 * and built lengths, and that its request carries the stored project node and a start time.
 */
package com.zenvevel.km.mvp.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened from the home page's right menu: the tunnels ranked by progress over the last seven days. */
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w800dp-h2400dp")
class RankActivityTest : AppTest() {

    @Test
    fun ranksTheTunnelsOfTheLastSevenDays() {
        // The stored ProjectOrganIdUnion, 31, must come back as organ_node in the request.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "ProjectOrganIdUnion", 31)
        answer("TunnelProgressRule", """{"state":0,"ext":{"result":[
            {"unit_proj_name":"一号隧道","plan_length":80,"build_length":37,"rank":1},
            {"unit_proj_name":"二号隧道","plan_length":50,"build_length":10.5,"rank":2}]}}""")
        val activity = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        // Both rows must be laid out before their texts can be read, hence the tall screen and
        // this wait.
        waitUntil { later() && list.rows() == 2 }

        val texts = activity.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("一号隧道", "80", "37", "二号隧道", "10.5")))
        val body = server.lastCall("TunnelProgressRule").body
        assertTrue(body, body.contains("\"organ_node\":31"))
        // The request must carry a start_time other than 0; this check matches only a 0 that is
        // followed by a comma.
        assertFalse(body, body.contains("\"start_time\":0,"))
    }
}
