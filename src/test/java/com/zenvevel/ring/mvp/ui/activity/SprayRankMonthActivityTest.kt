/*
 * Checks SprayRankMonthActivity built from its newsIntent factory, which takes an opener plus an
 * organ name, organ id, start and end ints and a query type. The first test reads the title, the
 * first ranked row and the request fields. The second test checks that loading more asks for page
 * 1.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.app.Activity
import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SprayRankMonthActivityTest : AppTest() {

    @Test
    fun theSectionsOfTheChosenUnitAreRanked() {
        answer("QueryTunnelSprayMixingRank", """{"state":0,"message":"","ext":{"result":[{"organ_id":21,"organ":"一分部","sub_unit_name":"左线隧道",
            "rank":1,"sub_unit_pile_start":0,"sub_unit_pile_end":0,"sub_unit_pile_length":0,"build_list":[]}],"total_count":1,"total_pages":1}}""")
        // newsIntent takes an Activity as its opener, so a bare one is built first.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(SprayRankMonthActivity::class.java,
            SprayRankMonthActivity.newsIntent(opener, "一分部", 21, 20261201, 20261231, 2)).setup().get()
        // The title is the organ name passed in, followed by 单位工程排名.
        assertEquals("一分部单位工程排名", screen.title.toString())
        val list = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { list.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvSection) != null }
        assertEquals("左线隧道", list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvSection).text.toString())
        val sent = server.lastCall("QueryTunnelSprayMixingRank").body
        // The factory arguments show up in the request as organ_id, start_time and query_type.
        assertTrue(sent, sent.contains("\"organ_id\":21") && sent.contains("\"start_time\":20261201") && sent.contains("\"query_type\":2"))
        screen.finish()
    }

    @Test
    fun loadingMoreAsksForTheNextPage() {
        answer("QueryTunnelSprayMixingRank", listAnswer("""{"organ_id":21,"organ":"一分部","sub_unit_name":"左线隧道","rank":1,"build_list":[]}""", pages = 3))
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(SprayRankMonthActivity::class.java,
            SprayRankMonthActivity.newsIntent(opener, "一分部", 21, 20261201, 20261231, 3)).setup().get()
        // Loading more is only tried after the first answer has set the page count to 3.
        waitUntil { screen.getPageCount() == 3 }
        screen.onLoadMore()
        // The second recorded call is the one that onLoadMore sent.
        waitUntil { server.calls("QueryTunnelSprayMixingRank").size == 2 }
        val sent = server.lastCall("QueryTunnelSprayMixingRank").body
        // The trailing comma stops the match from also accepting a longer number such as page 10.
        assertTrue(sent, sent.contains("\"page\":1,"))
        screen.finish()
    }
}
