/*
 * Drives three add forms field by field against canned replies, then checks the upload request
 * each one sends. Each test first answers the organ query so the work-area wheel offers organ 21
 * and picks it. It fills the pickers through the base class's single-pick and person helpers and
 * the other fields by typing. After the submit button, and for the daily form its confirm dialog,
 * it waits for the upload call because the send completes later. The expected account ids and
 * reporter name come from the sign-in data the base class stores before each test.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.quality.QualityTest
import com.zenvevel.quality.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The forms that add a daily inspection and a process inspection, sending what was entered. */
class AddActivitiesTest : QualityTest() {

    /**
     * Organ 21 is the only entry, so pickFirst on any work-area picker yields organ 21 in the sent
     * body.
     */
    private fun section() = answer("QueryOrgan", page("""{"organ":"一工区","organ_id":21}"""))

    @Test
    fun aDailyInspectionIsSentAsEntered() {
        section()
        val add = Robolectric.buildActivity(DailyInspectionAddActivity::class.java).setup().get()
        // The reporter is filled in from the stored user name before anything is touched.
        assertEquals("张三", add.findViewById<TextView>(R.id.inspectPeopleTv).text)
        add.findViewById<View>(R.id.tvSection).performClick()
        add.pickFirst()
        add.findViewById<EditText>(R.id.inspectThemeTv).setText("模板巡检")
        add.findViewById<View>(R.id.tvProject).performClick()
        // Picks are zero-based while the codes sent are one-based: position 2 becomes
        // inspection_project_type 3, and below, position 1 becomes trouble_type 2.
        add.pick(2)
        add.findViewById<View>(R.id.tvDanger).performClick()
        add.pick(1)
        add.findViewById<EditText>(R.id.etContent).setText("模板支撑不牢")
        add.findViewById<View>(R.id.tvRight).performClick()
        // The submit opens a confirm dialog, and only confirming it sends the upload.
        add.confirm()
        waitUntil { server.calls("UploadQuantityDailyInspection").isNotEmpty() }
        val body = server.lastCall("UploadQuantityDailyInspection").body
        // The test never enters daily_inspection_result, so the 1 expected here is what the form
        // sends by default.
        assertTrue(body, listOf("\"organ_id_union\":21", "\"daily_inspection_title\":\"模板巡检\"", "\"trouble_type\":2", "\"inspection_project_type\":3",
            "\"daily_inspection_account_id_union\":7", "\"daily_inspection_content\":\"模板支撑不牢\"", "\"daily_inspection_result\":1").all { body.contains(it) })
    }

    @Test
    fun aProcessInspectionIsSentAsEntered() {
        section()
        answer("QueryTunnelSubUnit", page("""{"sub_unit_id":81,"sub_unit_name":"进口段","sub_unit_pile_prefix":"DK","sub_unit_pile_start_string":"12+000","sub_unit_pile_end_string":"12+500"}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessAddActivity::class.java).putExtra("type", 1)
        val add = Robolectric.buildActivity(ProcessAddActivity::class.java, intent).setup().get()
        assertEquals("新增隐蔽工程", add.title)
        add.findViewById<View>(R.id.tvOrgan).performClick()
        add.pickFirst()
        add.findViewById<View>(R.id.tvProject).performClick()
        add.pick(0)
        add.findViewById<View>(R.id.tvProjectName).performClick()
        add.pick(0)
        // The range joins prefix, start, a dash, prefix and end: DK + 12+000, then DK + 12+500.
        assertEquals("DK12+000-DK12+500", add.findViewById<TextView>(R.id.tvStakeRange).text)
        // The sub-unit list is queried with the organ picked earlier, so the organ must be picked
        // before the project.
        assertTrue(server.lastCall("QueryTunnelSubUnit").body.contains("\"organ_id\":21"))
        add.findViewById<TextView>(R.id.tvMileage).text = "DK12+100"
        add.findViewById<EditText>(R.id.etDescription).setText("防水层完好")
        add.choosePerson(R.id.tvApprover, PersonE(account_id = 9, account_name = "王五", account_job = "质检员"))
        assertEquals("王五【质检员】", add.findViewById<TextView>(R.id.tvApprover).text)
        add.findViewById<View>(R.id.tvRight).performClick()
        // There is no confirm step here: the submit sends directly.
        waitUntil { server.calls("UploadQualityProcessInspection").isNotEmpty() }
        val body = server.lastCall("UploadQualityProcessInspection").body
        assertTrue(body, listOf("\"position_organ_id_union\":21", "\"process_inspection_project_type\":1", "\"process_inspection_project_id\":81",
            "\"process_inspection_project_pile_range\":\"DK12+000-DK12+500\"", "\"approval_account_id_union\":9", "\"process_inspection_content\":\"防水层完好\"",
            "\"account_id_union\":7", "\"process_inspection_is_re_approval\":0").all { body.contains(it) })
    }

    @Test
    fun aBridgeProcessCheckIsSentWithThePickedPartAndNumber() {
        section()
        answer("QueryBridgeSubUnit", page("""{"sub_unit_id":81,"sub_unit_name":"一号桥主桥"}"""))
        answer("QueryBridgeById", page("""{"qtti_build_type":3,"qtti_build_type_string":"桥墩"}"""))
        answer("QueryBridgeQuantitiesItemList", page("""{"qtti_build_type_num":"1#墩"}"""))
        val add = Robolectric.buildActivity(ProcessAdd2Activity::class.java).setup().get()
        assertEquals("张三", add.findViewById<TextView>(R.id.noteTakerTv).text)
        add.findViewById<View>(R.id.sectionTv).performClick()
        add.pickFirst()
        add.findViewById<View>(R.id.projectNameTv).performClick()
        add.pick(0)
        add.findViewById<View>(R.id.inspectionSiteImg).performClick()
        add.pick(0)
        add.findViewById<View>(R.id.noAndMileageImg).performClick()
        add.pick(0)
        // The numbers query carries the part type from the previous pick (3) and the bridge picked
        // before it (81), so the three picks must run in this order.
        assertTrue(server.lastCall("QueryBridgeQuantitiesItemList").body.let { it.contains("\"qtti_build_type\":3") && it.contains("\"qtti_sub_unit_id_un\":81") })
        add.findViewById<EditText>(R.id.inspectionDescriptionTv).setText("保护层厚度合格")
        add.findViewById<TextView>(R.id.inspectLocationTv).text = "一号桥1#墩"  // as a location fix gives it
        add.choosePerson(R.id.approverTv, PersonE(account_id = 9, account_name = "王五"))
        add.findViewById<View>(R.id.tvRight).performClick()
        waitUntil { server.calls("UploadProcedureInspect").isNotEmpty() }
        val body = server.lastCall("UploadProcedureInspect").body
        // procedure_inspect_checker is the chosen person's id 9, and procedure_inspect_record_id
        // is the signed-in account 7.
        assertTrue(body, listOf("\"organ_id_union\":21", "\"project_unit_type\":2", "\"project_unit_id\":81", "\"project_unit_part\":\"桥墩\"",
            "\"project_unit_no\":\"1#墩\"", "\"procedure_inspect_checker\":9", "\"procedure_inspect_record_id\":7").all { body.contains(it) })
    }
}
