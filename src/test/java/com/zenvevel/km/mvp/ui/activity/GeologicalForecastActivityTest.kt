/*
 * Opens the forecast screen with subUnitId 7 and forecastId 3, and checks that it shows the work
 * area and the forecast those ids name. The scripted replies hold two work areas and two
 * forecasts. The test waits with later() inside waitUntil, which moves the main looper's clock 200
 * ms on each check so that posted and delayed work runs, until the stake range is filled. The list
 * then holds the one situation of forecast 3, and the forecast request names work area 7.
 */
package com.zenvevel.km.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened by the home page when the scene reports a forecast (command 1012): its work area and the forecast it named. */
class GeologicalForecastActivityTest : AppTest() {

    @Test
    fun showsTheForecastTheSceneNamed() {
        // There are two work areas and id 7 is the second, so the name shown proves a lookup by id
        // rather than taking the first entry.
        answer("QueryTunnelSubUnit", """{"state":0,"ext":{"result":[{"sub_unit_id":6,"sub_unit_name":"出口工区"},{"sub_unit_id":7,"sub_unit_name":"进口工区"}]}}""")
        // Forecast 2 has no situations and forecast 3 has one, so a row count of 1 shows that
        // forecast 3 was chosen.
        answer("QueryTunnelGeologyPredictList", """{"state":0,"ext":{"result":[
            {"predict_id":2,"predict_start":"K1+100","predict_end":"K1+130","predict_situations":[]},
            {"predict_id":3,"predict_start":"K1+130","predict_end":"K1+160","predict_situations":[
              {"predict_situation_rock_dst":"IV","predict_situation_rock_src":"III","predict_situation_result":"节理发育","predict_situation_advice":"加强支护"}]}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GeologicalForecastActivity::class.java)
            .putExtra("subUnitId", 7).putExtra("forecastId", 3)
        val activity = Robolectric.buildActivity(GeologicalForecastActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        // later() always returns true, so the wait ends on the text check alone while the clock
        // moves on each round.
        waitUntil { later() && activity.findViewById<TextView>(R.id.tvZh).text.isNotEmpty() }

        assertEquals("进口工区", activity.findViewById<TextView>(R.id.tvSubUnit).text)
        // The range text is the fixed prefix, then predict_start, "--" and predict_end.
        assertEquals("起止桩号K1+130--K1+160", activity.findViewById<TextView>(R.id.tvZh).text)
        // rows counts the adapter's data, so the count does not depend on how much fits on screen.
        assertEquals(1, list.rows())
        // The situation's rock grades, result and advice all appear under the window.
        assertTrue(activity.window.decorView.texts().containsAll(listOf("IV", "III", "节理发育", "加强支护")))
        // The sub unit id from the intent is sent as predict_sub_unit_id_un.
        assertTrue(server.lastCall("QueryTunnelGeologyPredictList").body.contains("\"predict_sub_unit_id_un\":7"))
    }
}
