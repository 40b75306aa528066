/*
 * Exercises the drawing home screen of the pdf module, opened through its route. The screen loads
 * the document tree for the stored project ids. It shows the first top node as the project, that
 * node's children as groups in the left list, and the selected group's drawings in the right list.
 * A drawing opens the PDF viewer with its url, title and position. A search resends the tree query
 * with the keywords; with no answer stubbed, the screen shows the no-data layout.
 */
package com.zenvevel.pdf.mvp.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.pdf.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun account() {
        // Stored before every test so that each screen opens with them; the ids reach the tree
        // request as organ_nodes.
        DataHelper.setIntergerSF(app, "accountLevel", 1)
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
    }

    /**
     * Builds one tree node JSON with the given name and url and every other field fixed; url
     * defaults to empty.
     */
    private fun node(name: String, url: String = "") =
        """{"project_doc":"$name","url":"$url","project_doc_id":1,"project_doc_pid":0,"project_doc_page":1,"file_id":1,"file_name":"$name.pdf","org_name":"","project_doc_files":"","file_size":0,"file_status":1,"file_time":0}"""

    private fun open(): HomeActivity {
        // Navigating by route only records the intent, and Robolectric then builds the activity
        // from that recorded intent.
        NavigateUtil.navigation(app, "/pdf/HomeActivity")
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun HomeActivity.list(id: Int) = findViewById<RefreshRecyclerView>(id).recyclerView

    @Test
    fun theDrawingTreeOpensGroupByGroupAndADrawingOpensItsPdf() {
        // Top node 结构 holds the groups 一层 and 二层, and 建筑 has no leaves. The first group starts
        // selected, so the right list begins with its one drawing.
        answer("QueryProjectInfoProjectDoc", """{"state":0,"message":"","ext":{"result":[{"node":${node("结构")},"leaves":[
            {"node":${node("一层")},"leaves":[{"node":${node("柱平面图", "https://files.example/a.pdf")}}]},
            {"node":${node("二层")},"leaves":[{"node":${node("梁平面图", "https://files.example/b.pdf")}},{"node":${node("板平面图")}}]}]},
            {"node":${node("建筑")},"leaves":[]}],"total_count":2,"total_pages":1}}""")
        val home = open()
        // The project name is set once the tree answer has been handled.
        waitUntil { home.findViewById<TextView>(R.id.tvProject).text == "结构" }
        assertEquals("资料管理", home.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // An empty keywords value and project_classify 0 are sent on the first load.
        assertTrue(server.lastCall("QueryProjectInfoProjectDoc").body.contains("\"organ_nodes\":\"11,12\",\"keywords\":\"\",\"project_classify\":0"))
        assertEquals(listOf("一层", "二层"), home.list(R.id.listLeft).shownTexts())
        assertEquals(listOf("柱平面图"), home.list(R.id.listRight).shownTexts())

        home.list(R.id.listLeft).getChildAt(1).performClick()
        // Let the main looper run the posted list update before reading the right list.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("梁平面图", "板平面图"), home.list(R.id.listRight).shownTexts())

        home.list(R.id.listRight).getChildAt(0).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(PdfDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("https://files.example/b.pdf", detail.getStringExtra("url"))
        assertEquals("梁平面图", detail.getStringExtra("title"))
        // position is the drawing's index within the right list, so the first drawing gives 0.
        assertEquals(0, detail.getIntExtra("position", -1))
    }

    @Test
    fun aSearchSendsItsWordsAndNoResultShowsNoData() {
        val home = open()
        // Wait for the load made on opening, so that the search request is the second call.
        waitUntil { server.calls("QueryProjectInfoProjectDoc").isNotEmpty() }
        val search = home.findViewById<EditText>(R.id.tvContent)
        search.setText("柱")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { server.calls("QueryProjectInfoProjectDoc").size == 2 }
        assertTrue(server.lastCall("QueryProjectInfoProjectDoc").body.contains("\"keywords\":\"柱\""))
        // The no-data layout replaces the data layout; wait for it because the search response is
        // handled asynchronously.
        waitUntil { home.findViewById<View>(R.id.layoutNoData).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutData).visibility)
    }
}
