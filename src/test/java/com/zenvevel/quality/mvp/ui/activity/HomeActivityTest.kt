/*
 * Opens the quality home on one tab at a time with a canned list reply. Each test checks the row
 * texts and the filter the list request carried, then clicks the first row and checks which detail
 * screen it starts and with which id. The shared helper waits for the pager's adapter before
 * switching tabs, then lets the main looper run so the tab's fragment loads its list.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.quality.QualityTest
import com.zenvevel.quality.R
import com.zenvevel.quality.mvp.ui.fragment.InspectionFragment
import com.zenvevel.quality.mvp.ui.fragment.ProcessFragment
import com.zenvevel.quality.mvp.ui.fragment.TechnicalFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The quality home and its three list tabs. */
class HomeActivityTest : QualityTest() {

    /**
     * Returns the home and the list of the fragment for that tab; the tab order is the order of
     * the fragment classes listed below.
     */
    private fun home(tab: Int): Pair<HomeActivity, RefreshRecyclerView> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        home.findViewById<ViewPager>(R.id.viewPager).currentItem = tab
        // Advances the main looper two seconds so that work posted with a delay during the tab
        // switch gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tabs = listOf(InspectionFragment::class.java, ProcessFragment::class.java, TechnicalFragment::class.java)
        // first throws if the fragment for that tab was never attached.
        val fragment = home.supportFragmentManager.fragments.first { it.javaClass == tabs[tab] }
        return home to fragment.requireView().findViewById(R.id.listView)
    }

    /** Opens the row and gives the screen it started. */
    private fun HomeActivity.openRow(list: RefreshRecyclerView) = run {
        list.recyclerView.getChildAt(0).performClick()
        // Polls until a start is recorded, then takes it off the queue so later checks see only
        // newer starts.
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        shadowOf(this).nextStartedActivity
    }

    @Test
    fun inspectionsListAndOpenTheirDetail() {
        answer("QueryQuantityDailyInspection", page("""{"daily_inspection_id":31,"daily_inspection_title":"钢筋巡检","account_name_check":"李四","daily_inspection_date":"2026-12-01","daily_inspection_status":3}"""))
        val (home, list) = home(0)
        assertEquals(listOf("质量巡检", "隐蔽工程", "技术交底"), home.findViewById<ViewGroup>(R.id.tabLayout).texts())
        waitUntil { list.recyclerView.texts().contains("钢筋巡检") }
        // Status 3 shows as the label after the title, and the date is shown as sent.
        assertEquals(listOf("钢筋巡检", "待整改", "巡检人", "李四", "巡检日期", "2026-12-01"), list.recyclerView.texts())
        // organ_nodes is the stored ProjectIds value, 11.
        assertTrue(server.lastCall("QueryQuantityDailyInspection").body.contains("\"organ_nodes\":\"11\""))
        val detail = home.openRow(list)
        assertEquals(DailyInspectionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(31, detail.getIntExtra("id", 0))
    }

    @Test
    fun processInspectionsListAndOpenTheirDetail() {
        answer("QueryQualityProcessInspection", page("""{"process_inspection_id":41,"title":"桩基隐蔽验收","process_inspection_submit_time":"2026-12-02 10:00:00","process_inspection_state":1,"process_inspection_approval_state":2}"""))
        val (home, list) = home(1)
        waitUntil { list.recyclerView.texts().contains("桩基隐蔽验收") }
        // Both state codes become labels, so besides the title the row shows the two texts
        // checked.
        assertTrue(list.recyclerView.texts().containsAll(listOf("桩基隐蔽验收", "已查阅", "合格")))
        assertTrue(server.lastCall("QueryQualityProcessInspection").body.contains("\"process_inspection_state\":0"))
        val detail = home.openRow(list)
        assertEquals(ProcessDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(41, detail.getIntExtra("id", 0))
    }

    @Test
    fun technicalDisclosuresListAndOpenTheirDetail() {
        answer("QueryQualityQualityTechConfess", page("""{"quality_tech_confess_id":51,"quality_tech_confess_theme":"钢筋绑扎交底","quality_tech_confess_time":"2026-12-03 09:00:00","account_list":[{"tech_account_id":7,"tech_account_job":"技术员","tech_account_name":"张三"}]}"""))
        val (home, list) = home(2)
        waitUntil { list.recyclerView.texts().contains("钢筋绑扎交底") }
        // The time keeps only its date part, and the teller is the first account's name.
        assertEquals(listOf("钢筋绑扎交底", "交底人", "张三", "交底时间", "2026-12-03"), list.recyclerView.texts())
        assertTrue(server.lastCall("QueryQualityQualityTechConfess").body.contains("\"organ_nodes\":\"11\""))
        val detail = home.openRow(list)
        assertEquals(TechnicalDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(51, detail.getIntExtra("id", 0))
    }
}
