package com.zenvevel.projectmanage.mvp.ui.activity

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jess.arms.utils.DataHelper
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.page
import com.zenvevel.projectmanage.rowsOf
import com.zenvevel.testsupport.AppTest
import com.zenvevel.projectmanage.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class JklcActivityTest : AppTest() {

    @Test
    fun theMeasuresOfTheFirstPartAndPointAreListed() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "ProjectIds", "11")
        answer("QueryOrgan", page("""{"organ":"一号线项目","organ_id":11}"""))
        answer("QuerySafeMonitorMeasurePartOrPoint", page("""{"mo_me_part":"基坑北侧","mo_me_point":"JC-01"}"""))
        answer("QuerySafeMonitorMeasure", page("""{"monitor_measure_id":91,"mo_me_seq_string":"第1期","mo_me_time":"2026-12-05","mo_me_weather":"晴",
            "mo_me_x":"10.0012","mo_me_y":"20.0005","mo_me_z":"5.0001","mo_me_dif_x":"1.2","mo_me_total_x":"4.7"}"""))
        val activity = Robolectric.buildActivity(JklcActivity::class.java).setup().get()
        waitUntil { activity.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        val rows = rowsOf(activity.findViewById(R.id.listView))
        val page = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals("基坑北侧", page.findViewById<TextView>(R.id.tvUnitProject).text.toString())
        assertEquals("JC-01", page.findViewById<TextView>(R.id.tvPointName).text.toString())
        assertShows(rows, listOf("第1期", "2026-12-05", "晴", "10.0012", "1.2", "4.7"))
        // Parts are asked for the project, then the points of the first part, then its measures.
        assertTrue(server.calls("QuerySafeMonitorMeasurePartOrPoint").first().body.contains("\"query_type\":2"))
        val body = server.lastCall("QuerySafeMonitorMeasure").body
        assertTrue(body, body.contains("\"mo_me_organ_id_un\":11") && body.contains("\"mo_me_part\":\"基坑北侧\"") && body.contains("\"mo_me_point\":\"JC-01\""))
    }
}
