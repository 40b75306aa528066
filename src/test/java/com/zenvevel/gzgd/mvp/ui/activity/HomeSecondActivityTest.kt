/*
 * Checks the project home page for an account tied to one project. It stores the sign-in values
 * and a Project entry, registers replies for the account, worker and unit queries, and then opens
 * HomeSecondActivity. It waits twice, once for a unit's progress text and once for the worker
 * count, because the replies arrive separately. Only after both waits does it read the title, the
 * nine-item menu, both counts and the term. It ends by reading the request bodies to confirm that
 * the counts and units were asked for organ 77, the id stored at sign-in.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.Entity
import com.zenvevel.gzgd.R
import com.zenvevel.gzgd.mvp.adapter.AdapterMain2
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Uses AppTest's answer to script a server reply for a named call, server to read back the
 * requests that were made, and waitUntil to poll for a condition.
 */
class HomeSecondActivityTest : AppTest() {

    @Test
    fun projectHomeShowsTheProjectsMenuCountsTermAndProgress() {
        // What sign-in stores for an account bound to a project.
        val app = RuntimeEnvironment.getApplication()
        // The 77 stored in ProjectOrganIdUnion below is the id that the last two assertions look
        // for in the request bodies.
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "accountLevel", 2)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 77)
        DataHelper.setStringSF(app, "project_name", "一号线")
        // Gson parses the Project entry into Entity.AccountProject, so its keys must match that
        // class's fields; its start and end feed tvTimeLimitProject.
        DataHelper.saveDeviceData(app, "Project", Gson().fromJson("""{"organ_id":77,"organ_id_union":77,"project_simple":"一号线",
            "project_start":"2020-01-15","project_end":"2025-12-31","project_lat":"30.5","project_lng":"114.3"}""", Entity.AccountProject::class.java))
        // The page shows each reply's total_count, not its rows: 35 here goes to tvPersonCount1
        // and 120 to tvPersonCount2, while result stays empty.
        answer("QueryOrganAccount", """{"state":0,"message":"","ext":{"result":[],"total_count":35,"total_pages":1}}""")
        answer("QueryStaffWorker", """{"state":0,"message":"","ext":{"result":[],"total_count":120,"total_pages":1}}""")
        // There are two units, and only the one with unit_project_is_show 1 and progress 45.5 is
        // waited for, so the test does not depend on how the other unit is shown.
        answer("QueryUnitUnion", """{"state":0,"message":"","ext":{"result":[
            {"unit_name":"1号隧道","lat":"30.5","lng":"114.3","unit_project_is_show":1,"process_percent":45.5},
            {"unit_name":"2号桥","lat":"30.6","lng":"114.4","unit_project_is_show":0,"process_percent":10}],"total_count":2,"total_pages":1}}""")

        // setup() takes the activity through create, start and resume, so its requests go out
        // before the waits below.
        val home = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        // Progress 45.5 is shown as "45.5%"; the wait searches every text under the window rather
        // than one view.
        waitUntil { home.window.decorView.shownTexts().contains("45.5%") }
        waitUntil { home.findViewById<TextView>(R.id.tvPersonCount2).text == "120" }
        // The title is the stored project_name followed by a fixed suffix, so a different
        // project_name changes the expected title.
        assertEquals("一号线管理云平台", home.findViewById<TextView>(R.id.toolbar_title).text)
        // The menu scrolls sideways: the first items are on screen, all nine are in it.
        val menu = home.findViewById<RecyclerView>(R.id.listView)
        // Reads the adapter's data instead of the screen, because the sideways menu lays out only
        // its first items; the assertion checks the order, not just the set.
        assertEquals(listOf("协同办公", "安全管理", "资料管理", "监控量测", "施工日志", "物资管理", "设备管理", "质量管理", "工程管理"),
            (menu.adapter as AdapterMain2).data.map { it.first })
        assertEquals("协同办公", menu.shownTexts().first())
        assertEquals("35", home.findViewById<TextView>(R.id.tvPersonCount1).text)
        // The term keeps the year and month of project_start and project_end, written with a
        // slash, and joins them with a dash; the days are dropped.
        assertEquals("2020/01-2025/12", home.findViewById<TextView>(R.id.tvTimeLimitProject).text)
        // The counts are the project's, the units and the progress are asked for the project.
        assertTrue(server.lastCall("QueryStaffWorker").body.contains("77"))
        // all is true on an empty list, but the earlier wait for "45.5%" means at least one
        // QueryUnitUnion call has been made.
        assertTrue(server.calls("QueryUnitUnion").all { it.body.contains("\"organ_node\":77") })
    }
}
