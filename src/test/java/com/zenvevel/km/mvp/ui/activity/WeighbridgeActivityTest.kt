/*
 * Checks WeighbridgeActivity's material list from one QueryLoadometerWeightMaterialStat reply,
 * with each field labelled, and that the request's date range matches the one the screen shows.
 */
package com.zenvevel.km.mvp.ui.activity

import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Opened from the home page's right menu and from a weighbridge message: the weighed materials of the last seven days. */
class WeighbridgeActivityTest : AppTest() {

    @Test
    fun showsTheWeighedMaterialsOfTheLastSevenDays() {
        answer("QueryLoadometerWeightMaterialStat", """{"state":0,"ext":{"result":[
            {"material_name":"螺纹钢","material_spec":"HRB400","organ_area":"一工区","net":"20.5"}],"total_count":1,"total_pages":1}}""")
        val activity = Robolectric.buildActivity(WeighbridgeActivity::class.java).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        waitUntil { later() && list.adapter!!.data.size == 1 }

        val texts = activity.window.decorView.texts()
        // Each field is shown behind its label, so net 20.5 reads 累计数量：20.5.
        assertTrue(texts.toString(), texts.containsAll(listOf("螺纹钢", "材料型号：HRB400", "工程项目：一工区", "累计数量：20.5")))
        // The range is shown as start至end; both parts are turned into numbers and must equal
        // weight_submit_start and weight_submit_end, so the test does not fix the dates itself.
        val (start, end) = texts.first { it.contains("至") }.split("至")
        val body = server.lastCall("QueryLoadometerWeightMaterialStat").body
        assertTrue(body, body.contains("\"weight_submit_end\":${end.dateToLong()}") && body.contains("\"weight_submit_start\":${start.dateToLong()}"))
    }
}
