package com.zenvevel.km.mvp.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.later
import com.zenvevel.km.rows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.km.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Opened from the home page's right menu: the message modules, and the messages of the first one. */
class MsgKmActivityTest : AppTest() {

    @Test
    fun showsTheModulesAndTheFirstModulesMessages() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 1001)
        answer("QueryMessageMsgRelationTypeStat", """{"state":0,"ext":{"result":[
            {"module_chn":"地磅","module_eng":"LoadometerWeight","msg_new_counts":2},
            {"module_chn":"","module_eng":"","msg_new_counts":0}]}}""")
        answer("QueryMessageMsg", """{"state":0,"ext":{"result":[{"msg_id":5,"msg_status":1,"module_eng_union":"LoadometerWeight",
            "msg":"钢筋进场 20 吨","msg_time":1700000000}],"total_count":1,"total_pages":1}}""")
        val activity = Robolectric.buildActivity(MsgKmActivity::class.java).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // The list loads when it opens and again for the first module once the modules are in.
        waitUntil { later() && list.adapter!!.data.size == 1 && server.lastCall("QueryMessageMsg").body.contains("LoadometerWeight") }

        // A module without a name is left out of the titles.
        assertTrue(activity.findViewById<RecyclerView>(R.id.listViewTitle).rows() == 1)
        val texts = activity.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("地磅", "2", "钢筋进场 20 吨")))
        val body = server.lastCall("QueryMessageMsg").body
        assertTrue(body, body.contains("1001") && body.contains("LoadometerWeight"))
    }
}
