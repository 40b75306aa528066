package com.zenvevel.ring.mvp.ui.activity

import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ring home: a tab per module the account may query, each page loading its own data. */
class HomeActivityTest : AppTest() {

    private fun page(rows: String) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":1,"total_pages":1}}"""

    @Test
    fun theHomeShowsATabPerModuleAndEachPageLoads() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        // No module is listed, so each may be queried.
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[],"total_count":0,"total_pages":1}}""")
        answer("QueryProcessConvergeRealTimeCycle", page("""{"cycle_id":1,"cycle_seq":3,"cycle_state":2,"set_sub_proj_id_un":5,
            "sub_unit_name":"左线隧道","sub_unit_pile_prefix":"ZK","build_list":[{"build_id":9,"procedure":"开挖"}]}"""))
        NavigateUtil.newIntent("/ring/HomeActivity")?.navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        waitUntil { pager.adapter?.count == 8 }
        val loops = home.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView
        waitUntil { loops.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName)?.text == "左线隧道" }
        assertEquals("施工中", loops.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(listOf("工序循环", "工序用时", "工序排行榜", "进尺排行榜"), listOf(0, 5, 6, 7).map { pager.adapter!!.getPageTitle(it).toString() })
        // Each other page, once shown, asks the server for its data.
        val adapter = pager.adapter as FragmentPagerAdapter
        for (i in 1 until 8) {
            pager.currentItem = i
            waitUntil { adapter.getItem(i).isResumed && adapter.getItem(i).view != null }
        }
        val asked = listOf("QueryWeekManageSetUpList", "TunnelProgressRule", "QueryTunnelSprayMixingRank",
            "QueryProcessConvergeSetProj", "QueryProcessConvergeCycleStat")
        waitUntil { asked.all { server.calls(it).isNotEmpty() } }
        home.finish()
    }
}
