/*
 * Checks the project list screen against one scripted QueryProjectInfoProject reply. The first
 * test opens the screen the way the home page does, with project_state and title extras, and waits
 * for a row to be laid out. It then checks the row texts, the request body, the toast shown on a
 * row click and the dial intent started from the principal. The second test gives a project whose
 * lat and lng are empty strings and presses its GPS button. It passes as long as the activity
 * neither throws nor finishes.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.gzgd.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import com.zenvevel.testsupport.showsRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProjectActivityTest : AppTest() {

    @Test
    fun theProjectListShowsTheServersProjects() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        // ProjectIds "11,12" is sent unchanged as the organ_nodes string, as the check of the body
        // below confirms.
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        // There is one project; the row reformats its start, end and total value.
        answer("QueryProjectInfoProject", """{"state":0,"message":"","ext":{"result":[
            {"project_id":1,"organ_id_union":11,"project_simple":"一号线","project_pos":"武汉","project_principal":"李四","project_tel":"13900000000",
             "project_start":"2020-01-01","project_end":"2022-12-31","project_total_value":"5000","project_lat":"30.5","project_lng":"114.3"}],"total_count":1,"total_pages":1}}""")

        // As home's 在建项目 opens it.
        val intent = Intent(app, ProjectActivity::class.java).putExtra("project_state", 1).putExtra("title", "在建项目")
        // project_state 1 from the intent shows up again in the request body, and the title extra
        // is what the toolbar shows.
        val activity = Robolectric.buildActivity(ProjectActivity::class.java, intent).setup().get()
        assertEquals("在建项目", activity.findViewById<android.widget.TextView>(R.id.toolbar_title).text)
        // The list loads when it opens, with no pull.
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // Waits for both the adapter count and a laid-out row, because getChildAt(0) below needs a
        // real child view.
        waitUntil { list.recyclerView.adapter!!.itemCount == 1 && list.recyclerView.showsRows(1) }
        // The row joins project_start and project_end with 至 and appends 万 to project_total_value,
        // so "5000" is shown as "5000万".
        assertTrue(list.shownTexts().containsAll(listOf("一号线", "武汉", "李四", "2020-01-01至2022-12-31", "5000万")))
        val body = server.lastCall("QueryProjectInfoProject").body
        assertTrue(body.contains("\"project_state\":1") && body.contains("\"organ_nodes\":\"11,12\""))

        // Without a GIS setting there is no project system to open; the principal's number dials.
        val row = list.recyclerView.getChildAt(0)
        // With no GIS setting stored, a row click only shows the toast.
        row.performClick()
        assertEquals("暂无项目级系统", ShadowToast.getTextOfLatestToast())
        row.findViewById<android.view.View>(R.id.tvPrincipal).performClick()
        // nextStartedActivity also takes the intent off the shadow's queue, so it can be read only
        // once.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI is "tel:" followed by project_tel unchanged.
        assertEquals("tel:13900000000", dial.dataString)
    }

    @Test
    fun theGpsButtonOfAProjectWithoutCoordinatesDoesNotCrash() {
        val app = RuntimeEnvironment.getApplication()
        // This project's project_lat and project_lng are empty strings, the case the GPS button
        // has to handle.
        answer("QueryProjectInfoProject", """{"state":0,"message":"","ext":{"result":[
            {"project_id":2,"organ_id_union":12,"project_simple":"二号线","project_pos":"武汉","project_principal":"李四","project_tel":"13900000000",
             "project_start":"2020-01-01","project_end":"2022-12-31","project_total_value":"5000","project_lat":"","project_lng":""}],"total_count":1,"total_pages":1}}""")
        val intent = Intent(app, ProjectActivity::class.java).putExtra("project_state", 1)
        val activity = Robolectric.buildActivity(ProjectActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // showsRows is enough here, because only the button inside the first row is needed.
        waitUntil { list.recyclerView.showsRows(1) }
        list.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.btnGps).performClick()
        // An exception in the click handler would already fail the test; this line also checks
        // that the click does not finish the activity.
        assertTrue(!activity.isFinishing)
    }
}
