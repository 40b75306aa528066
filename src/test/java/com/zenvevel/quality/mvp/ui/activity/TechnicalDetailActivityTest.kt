/*
 * Loads disclosure 51, with two receiving teams and one teller, and checks the detail's texts. It
 * then follows the edit button into the add screen and changes only the theme. Finally it checks
 * that the update carries the id and the unchanged teams and tellers.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.zenvevel.quality.QualityTest
import com.zenvevel.quality.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A technical disclosure's detail, and its edit screen sending the changed record back. */
class TechnicalDetailActivityTest : QualityTest() {

    @Test
    fun theDetailShowsTheRecordAndItsEditSendsTheUpdate() {
        answer("QueryQualityQualityTechConfess", page("""{"quality_tech_confess_id":51,"quality_tech_confess_theme":"钢筋绑扎交底","quality_tech_confess_content":"绑扎间距20cm",
            "quality_tech_confess_time":"2026-12-03 09:00:00","quality_tech_confess_organ_id_un":21,"organ":"一工区","quality_tech_confess_pic":"",
            "account_list":[{"tech_account_id":7,"tech_account_job":"技术员","tech_account_name":"张三"}],"to_organ_list":[{"tech_organ_id":61,"tech_organ_name":"钢筋班"},{"tech_organ_id":62,"tech_organ_name":"木工班"}]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), TechnicalDetailActivity::class.java).putExtra("id", 51)
        val detail = Robolectric.buildActivity(TechnicalDetailActivity::class.java, intent).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tvTheme).text == "钢筋绑扎交底" }
        assertTrue(server.lastCall("QueryQualityQualityTechConfess").body.contains("\"quality_tech_confess_id\":51"))
        // Team names are joined with 、 and the time is cut to its date.
        assertTrue(detail.window.decorView.texts().containsAll(listOf("2026-12-03", "张三", "钢筋班、木工班", "绑扎间距20cm")))

        detail.findViewById<TextView>(R.id.tvRight).performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        // The started intent is launched by hand, and it must carry what makes the add screen load
        // record 51 for editing.
        val edit = Robolectric.buildActivity(TechnicalAddActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Waiting for the organ name shows that the edit screen has filled itself from the record.
        waitUntil { edit.findViewById<TextView>(R.id.tvOrgan).text == "一工区" }
        assertEquals("编辑技术交底", edit.title)
        edit.findViewById<TextView>(R.id.tvTheme).text = "钢筋绑扎技术交底"
        edit.findViewById<TextView>(R.id.tvRight).performClick()
        waitUntil { server.calls("UpdateQualityQualityTechConfess").isNotEmpty() }
        val body = server.lastCall("UpdateQualityQualityTechConfess").body
        // Ids are sent comma-joined: teams 61 and 62 give 61,62, and the one teller gives 7.
        assertTrue(body, body.contains("\"quality_tech_confess_id\":51") && body.contains("\"quality_tech_confess_theme\":\"钢筋绑扎技术交底\"")
            && body.contains("\"quality_tech_confess_to_organ_ids\":\"61,62\"") && body.contains("\"quality_tech_confess_account_ids\":\"7\""))
    }
}
