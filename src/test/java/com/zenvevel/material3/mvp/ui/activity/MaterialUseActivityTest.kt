/*
 * Checks the turnover-material use-fee screen, where the list is loaded again after the department
 * query returns. Both tests pass the project through the organName and organNode extras while
 * preferences hold "11,12", and each request must name node "11" alone. The first test waits for a
 * list request carrying that node, then checks the rendered row. It also checks that the
 * department filter, shown as 全部, goes out as an empty string. The second test answers with two
 * pages, waits for both loads made on opening, clears the calls and checks that onLoadMore asks
 * for page 1.
 */
package com.zenvevel.material3.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material3.R
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class MaterialUseActivityTest : AppTest() {

    @Test
    fun theUseFeesListLoadsOnceTheDepartmentsAreIn() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "ProjectIds", "11,12")
        // The department reply is written out as a full envelope with state, message and ext
        // instead of going through listAnswer.
        answer("QueryMaterialMoneyStandingBookDepart", """{"state":0,"message":"","ext":{"result":[{"material_money_standing_book_depart":"一分部"}],"total_count":1,"total_pages":1}}""")
        answer("QueryMaterialMoneyStandingBookList", """{"state":0,"message":"","ext":{"result":[{"organ":"一标段",
            "material_money_standing_book_depart":"一分部","material_money_standing_book_money":100,"material_money_standing_book_use_money":20,
            "material_money_standing_book_amortize_money":10,"material_money_standing_book_worth_money":70,
            "material_money_standing_book_remark":"模板"}],"total_count":1,"total_pages":1}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MaterialUseActivity::class.java)
            .putExtra("organName", "一标段").putExtra("organNode", "11")
        val screen = Robolectric.buildActivity(MaterialUseActivity::class.java, intent).setup().get()
        val listView = screen.findViewById<RefreshRecyclerView>(R.id.listView)
        // The list loads when it opens and again once the departments are in, for the project handed on.
        waitUntil { server.lastCall("QueryMaterialMoneyStandingBookList")?.body?.contains("\"organ_nodes\":\"11\"") == true }
        waitUntil { screen.adapterUseList.data.size == 1 && listView.shownTexts().contains("模板") }
        assertEquals("周转材料使用费", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("全部", screen.findViewById<TextView>(R.id.tvDepart).text.toString())
        // The row joins organ and department with a dash, then shows total 100, worth 70, use 20
        // and amortized 10 money plus the remark; containsAll does not check order.
        assertTrue(listView.shownTexts().toString(), listView.shownTexts().containsAll(listOf("一标段-一分部", "100", "70", "20", "10", "模板")))
        assertTrue(server.lastCall("QueryMaterialMoneyStandingBookDepart").body.contains("\"organ_nodes\":\"11\""))
        val sent = server.lastCall("QueryMaterialMoneyStandingBookList").body
        // An empty department string in the body is what the screen sends while its filter reads
        // 全部.
        assertTrue(sent, sent.contains("\"organ_nodes\":\"11\"") && sent.contains("\"material_money_standing_book_depart\":\"\""))
        screen.finish()
    }

    @Test
    fun loadingMoreAsksForTheNextPage() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "ProjectIds", "11,12")
        // An empty department list still completes that query, so the second list request on
        // opening still has to be awaited.
        answer("QueryMaterialMoneyStandingBookDepart", """{"state":0,"message":"","ext":{"result":[],"total_count":0,"total_pages":1}}""")
        answer("QueryMaterialMoneyStandingBookList", """{"state":0,"message":"","ext":{"result":[{"organ":"一标段",
            "material_money_standing_book_depart":"一分部","material_money_standing_book_money":100,"material_money_standing_book_use_money":20,
            "material_money_standing_book_amortize_money":10,"material_money_standing_book_worth_money":70,
            "material_money_standing_book_remark":"模板"}],"total_count":40,"total_pages":2}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MaterialUseActivity::class.java)
            .putExtra("organName", "一标段").putExtra("organNode", "11")
        val screen = Robolectric.buildActivity(MaterialUseActivity::class.java, intent).setup().get()
        // Waiting for both opening requests before clearing keeps a late second load from being
        // taken for the load-more request.
        waitUntil { server.calls("QueryMaterialMoneyStandingBookList").size == 2 && screen.adapterUseList.data.size == 1 }
        server.clearCalls()
        // The list has two pages: scrolling to its end asks for the second one.
        screen.onLoadMore()
        waitUntil { server.lastCall("QueryMaterialMoneyStandingBookList") != null }
        val sent = server.lastCall("QueryMaterialMoneyStandingBookList").body
        // Opening asked for page 0 and this follow-up asks for page 1, so pages count from zero.
        assertTrue(sent, sent.contains("\"page\":1"))
        screen.finish()
    }
}
