package com.zenvevel.log.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.log.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theRouteOpensTheLogWithItsUploadButtonForAnAccountAllowedToUpload() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
            {"module_parent_eng":"constructionProgress","action_list":["query","upload"]}],"total_count":1,"total_pages":1}}""")
        NavigateUtil.newIntent("/log/HomeActivity")?.navigation(app)
        val screen = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val add = screen.findViewById<TextView>(R.id.btnAdd)
        waitUntil { add.visibility == View.VISIBLE }
        assertEquals("上报日进度", add.text.toString())
        // The permission asked for is the account's in the chosen project.
        val sent = server.lastCall("QueryPrivateAction").body
        assertTrue(sent, sent.contains("7") && sent.contains("11"))
    }
}
