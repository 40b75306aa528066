/*
 * Exercises the scheme-approval screens under Robolectric. The list sends the stored project ids,
 * filters by the scheme type picked in its third option, and opens a scheme only when the query
 * right is granted. The add screen uploads a new scheme. The same screen, given an entity and
 * pageType 2, sends an update carrying the scheme id instead. The detail shows the loaded scheme's
 * fields. organWithProcess and the project-type answer feed the add screen, and each check matches
 * substrings of the request body.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.ProgramApprovalDetailE
import com.zenvevel.oaapp.R
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.oaapp.shownRows
import com.zenvevel.oaapp.assertOpens
import com.zenvevel.oaapp.organWithProcess
import com.zenvevel.testsupport.permit
import com.zenvevel.oaapp.pick
import com.zenvevel.common.util.PermissionOperateUtil
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The schemes (方案审批): the list and its type filter, a new scheme, and a scheme. */
class ProgramApprovalActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theListFiltersBySchemeTypeAndOpensAScheme() {
        DataHelper.setStringSF(app, "ProjectIds", "11")
        // revise_info_state 2 is shown as 审批中, and scheme_type_text is shown as given.
        answer("QueryOASchemeList", listAnswer("""{"scheme_id":3,"organ_area":"一公司","scheme_name":"深基坑方案","scheme_type_text":"重大专项方案",
            "scheme_project_type":"房建","scheme_project_account_name":"赵六","revise_info_state":2}"""))
        permit("OAScheme", "query")
        val activity = Robolectric.buildActivity(ProgramApprovalActivity::class.java).setup().get()
        assertEquals("方案审批", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listProgram)
        assertEquals(listOf("一公司", "审批中", "深基坑方案", "重大专项方案", "房建", "赵六"), shownRows(list, 1))
        assertTrue(server.lastCall("QueryOASchemeList").body.contains("\"organ_nodes\":\"11\""))

        // The picked type is the scheme type the add screen gives the same row (施组方案 is 1).
        activity.findViewById<View>(R.id.rlOptions3).performClick()
        pick(activity, 1)
        assertEquals("施组方案", activity.findViewById<TextView>(R.id.tvOptions3).text)
        // Picking a type resends the list request later, so wait for the request that carries
        // scheme_type 1.
        waitUntil { server.lastCall("QueryOASchemeList").body.contains("\"scheme_type\":1") }

        list.recyclerView.getChildAt(0).performClick()
        assertOpens(activity, ProgramApprovalDetailActivity::class.java, "id" to 3)
    }

    @Test
    fun withoutTheQueryRightASchemeDoesNotOpen() {
        answer("QueryOASchemeList", listAnswer("""{"scheme_id":3,"scheme_name":"深基坑方案","revise_info_state":2}"""))
        // Only the upload right is granted, so the query right is missing.
        permit("OAScheme", "upload")
        val activity = Robolectric.buildActivity(ProgramApprovalActivity::class.java).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listProgram)
        // Called only for its wait, so the row exists before it is clicked.
        shownRows(list, 1)
        list.recyclerView.getChildAt(0).performClick()
        // The toast text is the tip of the QUERY action in PermissionOperateUtil.
        waitUntil { ShadowToast.getTextOfLatestToast() == PermissionOperateUtil.Action.QUERY.tip }
        // A refused click starts no activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aNewSchemeIsSentWithWhatWasEntered() {
        organWithProcess()
        answer("QueryOASchemeProjectType", listAnswer("""{"scheme_project_type":"房建"}"""))
        val activity = Robolectric.buildActivity(ProgramApprovalAddActivity::class.java).setup().get()
        assertEquals("新增方案", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // Both the process and the project types must have loaded before the form is filled and
        // submitted.
        waitUntil { server.lastCall("QueryApproveProcess") != null && server.lastCall("QueryOASchemeProjectType") != null }
        activity.findViewById<EditText>(R.id.etProjectType).setText("房建")
        activity.findViewById<EditText>(R.id.etChiefEngineer).setText("赵六")
        activity.findViewById<View>(R.id.tvProgramType).performClick()
        // Option 2 shows 重大专项方案 and goes out as scheme_type 3, so the type sent is not the
        // option's position.
        pick(activity, 2)
        assertEquals("重大专项方案", activity.findViewById<TextView>(R.id.tvProgramType).text)
        activity.findViewById<EditText>(R.id.etProgramName).setText("深基坑方案")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { server.lastCall("UploadOAScheme") != null }
        val body = server.lastCall("UploadOAScheme").body
        assertTrue(body, body.contains("\"scheme_organ_id_un\":11") && body.contains("\"scheme_type\":3") && body.contains("\"scheme_name\":\"深基坑方案\"")
            && body.contains("\"scheme_project_account_name\":\"赵六\"") && body.contains("\"revise_account_review_account_ids\":\"3\""))
    }

    @Test
    fun anEditedSchemeIsSentWithItsId() {
        organWithProcess()
        // Gson fills ProgramApprovalDetailE from this JSON; the empty file and picture fields
        // leave nothing to attach.
        val scheme = Gson().fromJson("""{"scheme_id":3,"scheme_organ_id_un":11,"organ_area":"一公司","scheme_type":1,"scheme_project_type":"房建",
            "scheme_project_account_name":"赵六","scheme_name":"深基坑方案","scheme_intro":"","scheme_file":"","scheme_file_json":"",
            "pic_list":[],"file_list":[]}""", ProgramApprovalDetailE::class.java)
        // With an entity and pageType 2 the add screen edits, so the submit below sends
        // UpdateOAScheme, not UploadOAScheme.
        val intent = Intent(app, ProgramApprovalAddActivity::class.java).putExtra("entity", scheme).putExtra("pageType", 2)
        val activity = Robolectric.buildActivity(ProgramApprovalAddActivity::class.java, intent).setup().get()
        // The next step showing 负责人 means the process has loaded; submitting any earlier would
        // race it.
        waitUntil { activity.findViewById<TextView>(R.id.tvNextStep).text == "负责人" }
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { server.lastCall("UpdateOAScheme") != null }
        val body = server.lastCall("UpdateOAScheme").body
        assertTrue(body, body.contains("\"scheme_id\":3") && body.contains("\"scheme_name\":\"深基坑方案\""))
    }

    @Test
    fun aSchemeShowsItsFields() {
        answer("QueryOAScheme", listAnswer("""{"scheme_id":3,"organ_area":"一公司","scheme_name":"深基坑方案","scheme_type":1,
            "scheme_project_type":"房建","scheme_project_account_name":"赵六","scheme_intro":"开挖深度12米","revise_info_title":"方案审批",
            "revise_account_review_account_ids":""}"""))
        val intent = Intent(app, ProgramApprovalDetailActivity::class.java).putExtra("id", 3)
        val activity = Robolectric.buildActivity(ProgramApprovalDetailActivity::class.java, intent).setup().get()
        assertEquals("方案详情", activity.findViewById<TextView>(R.id.toolbar_title).text)
        waitUntil { activity.findViewById<TextView>(R.id.tvProgramName).text == "深基坑方案" }
        // scheme_type 1 is shown as 施组方案, the same text as option 1 of the list's type filter.
        assertEquals("施组方案", activity.findViewById<TextView>(R.id.tvProgramType).text)
        assertEquals("开挖深度12米", activity.findViewById<TextView>(R.id.tvProgramDescription).text)
        assertTrue(server.lastCall("QueryOAScheme").body.contains("\"scheme_id\":3"))
    }
}
