/*
 * Opens the receive, issue and stock summary screen for one project, then checks the first list
 * request, the row it renders and the search request. The activity takes its project from the
 * organName and organNode extras. The first request must carry organ node "11" and the current
 * month. After the recorded calls are cleared, a search from the keyboard must send a new list
 * request with the typed text and page 0, so a search starts again from the first page.
 */
package com.zenvevel.material3.mvp.ui.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material3.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class MaterialGatherActivityTest : AppTest() {

    @Test
    fun theSummaryListsTheProjectsMaterialsAndSearchesThem() {
        // The stored ids are "11,12", yet the request must name "11" alone: the closing quote in
        // the expected text rules out the full stored string.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "ProjectIds", "11,12")
        answer("QueryMaterialStandingBookList", """{"state":0,"message":"","ext":{"result":[{"organ":"一标段",
            "material_standing_book_name":"钢筋","material_standing_book_spec":"HRB400","material_standing_book_unit":"吨",
            "material_standing_book_last_num":5,"material_standing_book_last_money":20000,"material_standing_book_receive_num":3,
            "material_standing_book_receive_money":12000,"material_standing_book_out_num":2,"material_standing_book_out_money":8000,
            "material_standing_book_receive_total_num":9,"material_standing_book_receive_total_money":36000,
            "material_standing_book_out_total_num":4,"material_standing_book_out_total_money":16000,
            "material_standing_book_month_num":6,"material_standing_book_month_money":24000}],"total_count":1,"total_pages":1}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MaterialGatherActivity::class.java)
            .putExtra("organName", "一标段").putExtra("organNode", "11")
        val screen = Robolectric.buildActivity(MaterialGatherActivity::class.java, intent).setup().get()
        val listView = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        // Waits until the adapter holds the single record and the monthly money 24000 is on
        // screen.
        waitUntil { screen.adapterGatherList.data.size == 1 && listView.shownTexts().contains("24000") }
        assertEquals("收发存汇总", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The first text joins organ, name, spec and unit with dashes; 5 and 20000 are the last
        // balance and 6 and 24000 the month figures; containsAll ignores order.
        assertTrue(listView.shownTexts().toString(), listView.shownTexts().containsAll(listOf("一标段-钢筋-HRB400-吨", "5", "20000", "6", "24000")))
        assertTrue(server.lastCall("QueryMaterialStandingBookList").body.let { it.contains("\"organ_nodes\":\"11\"") && it.contains(TimeUtil.getCurrentTime("yyyy-MM")) })

        // Clearing first means the wait below can only be satisfied by the search request.
        server.clearCalls()
        val box = screen.findViewById<EditText>(R.id.etBoxSearch)
        box.setText("钢筋")
        // The search is triggered by the keyboard's search action, not by the text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { server.calls("QueryMaterialStandingBookList").isNotEmpty() }
        val sent = server.lastCall("QueryMaterialStandingBookList").body
        assertTrue(sent, sent.contains("\"search\":\"钢筋\"") && sent.contains("\"page\":0"))
        screen.finish()
    }
}
