/*
 * Drives the new daily-inspection form from start to upload. It seeds the stored user name,
 * account id and project organ, and answers QueryOrgan with one work area, organ_id 31. It then
 * checks the prefilled inspector and today's date, submits too early to collect the two guard
 * toasts, and fills in every field. The test confirms and expects the upload body to carry the
 * chosen values.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.page
import com.zenvevel.safe.pick
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class AddDailyInspectionActivityTest : AppTest() {

    @Test
    fun theInspectorIsTheAccountAndTheFormIsSentWithTheChosenWorkArea() {
        val app = RuntimeEnvironment.getApplication()
        DataHelper.setStringSF(app, "userName", "张三")
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setIntergerSF(app, "ProjectOrganIdUnion", 11)
        answer("QueryOrgan", page("""{"organ_id":31,"organ":"二工区"}"""))
        val activity = Robolectric.buildActivity(AddDailyInspectionActivity::class.java).setup().get()
        assertEquals("新增日常巡检", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals("张三", activity.findViewById<TextView>(R.id.inspectPeopleTv).text.toString())
        assertEquals(TimeUtil.getToday(), activity.findViewById<TextView>(R.id.inspectTimeTv).text.toString())
        // Looked up afresh on each call through the window's decor view with the common module's
        // id, so each confirm step finds whichever confirm button is showing at that moment.
        val determine = { activity.window.decorView.findViewById<TextView>(com.zenvevel.common.R.id.btnDetermine).performClick() }

        // Submitting with no work area chosen must stop at 请选择工区. The project picker likewise
        // refuses with 请先选择工区, so the work area has to be picked first.
        activity.findViewById<TextView>(R.id.tvRight).performClick()
        determine()
        assertEquals("请选择工区", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.tvProjectName).performClick()
        assertEquals("请先选择工区", ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.tvSection).performClick()
        // The work-area chooser shows up only after the click, so its confirm button is awaited.
        // Confirming then selects 二工区, the only answered row, as the next assertion requires.
        waitUntil { activity.window.decorView.findViewById<View>(com.zenvevel.common.R.id.btnDetermine) != null }
        determine()
        assertEquals("二工区", activity.findViewById<TextView>(R.id.tvSection).text)
        activity.findViewById<EditText>(R.id.inspectThemeTv).setText("隧道口巡检")
        activity.findViewById<TextView>(R.id.tvProject).performClick()
        // Index 2 of the project-type list is expected to go out as inspection_project_type 3, per
        // the body check at the end.
        activity.pick(2)
        activity.findViewById<TextView>(R.id.tvDanger).performClick()
        activity.pick(0)
        activity.findViewById<EditText>(R.id.etContent).setText("支护完好")
        // The first result button must give daily_inspection_result 1.
        activity.findViewById<View>(R.id.inspectionResultRb1).performClick()
        activity.findViewById<TextView>(R.id.tvRight).performClick()
        determine()
        // The upload is awaited rather than assumed right after the confirm click. organ_id_union
        // 31 comes from the chosen work area and daily_inspection_account_id_union 7 from the
        // stored accountId.
        waitUntil { server.calls("UploadSafeDailyInspection").isNotEmpty() }
        val body = server.lastCall("UploadSafeDailyInspection").body
        assertTrue(body, body.contains("\"organ_id_union\":31") && body.contains("\"daily_inspection_title\":\"隧道口巡检\"") &&
            body.contains("\"inspection_project_type\":3") && body.contains("\"daily_inspection_result\":1") &&
            body.contains("\"daily_inspection_account_id_union\":7"))
    }
}
