package com.zenvevel.laborunion.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.laborunion.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AidDetailActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theAidRecordOpensByItsRouteAndShowsWhatTheServerHolds() {
        answer("QueryUnionPartySubsidy", """{"state":0,"message":"","ext":{"result":[{"subsidy_id":9,"revise_info_id":3,
            "organ_area_name":"一分部","subsidy_name":"李四","subsidy_child_name":"李小明","subsidy_send_time":"2026-09-01",
            "revise_info_state":1}],"total_count":1,"total_pages":1}}""")
        NavigateUtil.newIntent("/labor/LaborAidDetailActivity").putExtra("id", 9)?.navigation(app)
        val screen = Robolectric.buildActivity(AidDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        assertEquals("李四", screen.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("李小明", screen.findViewById<TextView>(R.id.tvChildName).text.toString())
        assertEquals("一分部", screen.findViewById<TextView>(R.id.tvOrgan).text.toString())
        val sent = server.lastCall("QueryUnionPartySubsidy").body
        assertTrue(sent, sent.contains("\"subsidy_id\":9"))
    }
}
