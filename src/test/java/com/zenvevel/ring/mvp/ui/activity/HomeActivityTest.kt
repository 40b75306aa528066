/*
 * Opens the ring home through its route and checks that its pager has a tab per module. The route
 * call starts an activity on the Robolectric application. The Intent it started is then taken back
 * to build HomeActivity with whatever extras the route set.
 */
package com.zenvevel.ring.mvp.ui.activity

import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.ring.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ring home: a tab per module the account may query (HomeTabsTest looks into each). */
class HomeActivityTest : AppTest() {

    @Test
    fun theHomeShowsATabPerGrantedModule() {
        val app = RuntimeEnvironment.getApplication()
        // The account and organ are stored before the home starts so that it can read them.
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        // No module is listed, so each may be queried.
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[],"total_count":0,"total_pages":1}}""")
        NavigateUtil.newIntent("/ring/HomeActivity")?.navigation(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Eight tabs appear once the module query is answered, and the titles are listed in pager
        // order.
        waitUntil { pager.adapter?.count == 8 }
        assertEquals(listOf("工序循环", "环号直播", "产值排行榜", "进度排行榜", "喷射混凝土排行榜", "工序用时", "工序排行榜", "进尺排行榜"), (0 until 8).map { pager.adapter!!.getPageTitle(it).toString() })
        home.finish()
    }
}
