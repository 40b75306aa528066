/*
 * Covers the announcement list, its type and read filters, and the announcement detail. notice is
 * one record used as the answer for both the list and the detail. The list tests check the shown
 * texts and the body of each list request, and then that tapping a row opens the detail with the
 * record's id. The detail test answers the record and two readers, then checks the shown fields
 * and that both requests carried id 5.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.R
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.oaapp.shownRows
import com.zenvevel.oaapp.assertOpens
import com.zenvevel.testsupport.permit
import com.zenvevel.oaapp.pick
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class AnnouncementActivityTest : AppTest() {

    /**
     * oa_public_time 20240501 and oa_public_hour_str "093005" are shown together as "2024.05.01
     * 09:30:05", and the type 通知 is shown as 【通知】.
     */
    private val notice = """{"oa_public_id":5,"oa_public_title":"安全月活动","oa_public_type":"通知","account_name":"王五",
        "oa_public_stat":2,"oa_public_time":20240501,"oa_public_hour_str":"093005","oa_public_text":"<p>正文</p>"}"""

    @Test
    fun theListShowsTheAnnouncementsAndOpensOne() {
        answer("QueryOaOaPublicList", listAnswer(notice))
        // With query permission granted for OaPublic, the filter bar layoutOptions is shown.
        permit("OaPublic", "query")
        val activity = Robolectric.buildActivity(AnnouncementActivity::class.java).setup().get()
        assertEquals("通知公告", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutOptions).visibility)

        val texts = shownRows(activity.findViewById<RefreshRecyclerView>(R.id.listView), 1)
        assertTrue(texts.containsAll(listOf("【通知】", "安全月活动", "2024.05.01 09:30:05", "王五")))
        val body = server.lastCall("QueryOaOaPublicList").body
        // The first request uses read filter 1 and pages from 0.
        assertTrue(body.contains("\"search_type\":1") && body.contains("\"page\":0"))

        activity.findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.getChildAt(0).performClick()
        // The row's oa_public_id 5 becomes the detail's id extra.
        assertOpens(activity, AnnouncementDetailActivity::class.java, "id" to 5)
    }

    @Test
    fun theTypeAndReadFiltersGoIntoTheListRequest() {
        answer("QueryOaOaPublicType", listAnswer("""{"oa_public_type":"通知","count":3}""", """{"oa_public_type":"公告","count":1}"""))
        val activity = Robolectric.buildActivity(AnnouncementActivity::class.java).setup().get()
        // The types load on the first tap, then the picker opens.
        activity.findViewById<View>(R.id.rlOptions1).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("SinglePickDialog") != null }
        // Row 1 of the two answered types is 公告, which is then sent as oa_public_type.
        pick(activity, 1)
        assertEquals("公告", activity.findViewById<TextView>(R.id.tvOptions1).text)
        // The third read state (已读) is search type 3.
        activity.findViewById<View>(R.id.rlOptions2).performClick()
        pick(activity, 2)
        assertEquals("已读", activity.findViewById<TextView>(R.id.tvOptions2).text)
        // The list is requested again after a filter changes; this waits for the request that
        // carries the read filter, then checks it also kept the type filter.
        waitUntil { server.lastCall("QueryOaOaPublicList")?.body?.contains("\"search_type\":3") == true }
        assertTrue(server.lastCall("QueryOaOaPublicList").body.contains("\"oa_public_type\":\"公告\""))
    }

    @Test
    fun theDetailShowsTheAnnouncementAndItsReaders() {
        answer("QueryOaOaPublic", listAnswer(notice))
        answer("QueryOaOaPublicRead", listAnswer("""{"account_name":"甲","account_pic":""}""", """{"account_name":"乙","account_pic":""}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailActivity::class.java).putExtra("id", 5)
        val activity = Robolectric.buildActivity(AnnouncementDetailActivity::class.java, intent).setup().get()
        // Two answered readers give the browse count "2".
        waitUntil { activity.findViewById<TextView>(R.id.tvBrowseNum).text == "2" }
        assertEquals("安全月活动", activity.findViewById<TextView>(R.id.tvAnnouncement).text)
        assertEquals("王五", activity.findViewById<TextView>(R.id.tvPublisher).text)
        // The record has no attachments, so the file list is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.listFile).visibility)
        // With only two readers the third avatar stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivAvatar3).visibility)
        // Both the detail request and the readers request carry the id 5 from the intent.
        assertTrue(server.lastCall("QueryOaOaPublic").body.contains("\"oa_public_id\":5"))
        assertTrue(server.lastCall("QueryOaOaPublicRead").body.contains("\"oa_public_id\":5"))
    }
}
