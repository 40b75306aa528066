package com.zenvevel.safe.mvp.ui.activity

import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.safe.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class AddDailyInspectionActivityTest : AppTest() {

    @Test
    fun theInspectorIsTheAccountAndTheFormAsksForTheWorkAreaFirst() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setStringSF(app, "userName", "张三")
        DataHelper.setIntergerSF(app, "accountId", 7)
        val activity = Robolectric.buildActivity(AddDailyInspectionActivity::class.java).setup().get()
        assertEquals("新增日常巡检", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals("张三", activity.findViewById<TextView>(R.id.inspectPeopleTv).text.toString())
        assertEquals(TimeUtil.getToday(), activity.findViewById<TextView>(R.id.inspectTimeTv).text.toString())

        activity.findViewById<TextView>(R.id.tvRight).performClick()
        activity.window.decorView.findViewById<TextView>(com.zenvevel.common.R.id.btnDetermine).performClick()
        assertEquals("请选择工区", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.tvProjectName).performClick()
        assertEquals("请先选择工区", ShadowToast.getTextOfLatestToast())
    }
}
