/*
 * Builds PlanDetailActivity with a plan id and name in its intent and answers QueryPlan with one
 * plan. It checks the shown figures, the texts and the single attached file, and that the request
 * asks for the intent's id.
 */
package com.zenvevel.km.mvp.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened from the plan lists with a plan's id and name: the plan's figures, texts and files. */
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w800dp-h2400dp")
class PlanDetailActivityTest : AppTest() {

    @Test
    fun showsThePlan() {
        answer("QueryPlan", """{"state":0,"ext":{"result":[{"plan_id":9,"plan_name":"台阶法开挖","plan_category_name":"开挖",
            "plan_quantities":"100","plan_quantities_type":1,"plan_day":"20","plan_total_money":"500","plan_content":"分上下台阶开挖",
            "plan_attention":"及时支护","pic_list":[{"url":"upload/a.png"}],"file_enclosure_list":[{"url":"upload/b.pdf","org_name":"方案.pdf"}]}]}}""")
        // The id extra 9 becomes plan_id in QueryPlan; the name extra differs from plan_name, so
        // the wait for 台阶法开挖 proves that the reply has been shown.
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity::class.java).putExtra("id", 9).putExtra("name", "台阶法")
        val activity = Robolectric.buildActivity(PlanDetailActivity::class.java, intent).setup().get()
        waitUntil { later() && activity.window.decorView.texts().contains("台阶法开挖") }

        val texts = activity.window.decorView.texts()
        // plan_quantities 100 with plan_quantities_type 1 is shown as 100m, and the file is listed
        // by its org_name.
        assertTrue(texts.toString(), texts.containsAll(listOf("开挖", "100m", "20", "500", "分上下台阶开挖", "及时支护", "方案.pdf")))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.listFile).rows())
        assertTrue(server.lastCall("QueryPlan").body.contains("\"plan_id\":9"))
    }
}
