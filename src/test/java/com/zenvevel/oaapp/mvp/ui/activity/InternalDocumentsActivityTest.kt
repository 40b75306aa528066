/*
 * Exercises the internal-document screens under Robolectric. The list sends the stored project ids
 * as organ_nodes and opens a row's detail by its id. The add screen refuses to submit until a name
 * is entered, then uploads the name, remark, organ and the reviewer ids taken from the approval
 * process. The detail shows the fields of the document it loads by id. organWithProcess stubs the
 * organ and process the add screen reads, and all request checks match substrings of the body.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.R
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.oaapp.shownRows
import com.zenvevel.oaapp.assertOpens
import com.zenvevel.oaapp.organWithProcess
import com.zenvevel.testsupport.permit
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The internal documents: the list, a new document, and a document. */
class InternalDocumentsActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theListSendsTheAccountsOrgansAndOpensADocument() {
        // The stored ProjectIds string is sent unchanged as organ_nodes.
        DataHelper.setStringSF(app, "ProjectIds", "11,12")
        answer("QueryOAInternalDocumentList", listAnswer("""{"internal_document_id":4,"organ":"一公司","internal_document_name":"考勤制度",
            "internal_document_create_time":"2024-05-01","account_name":"王五","revise_info_state":3}"""))
        permit("OAInternalDocument", "query")
        val activity = Robolectric.buildActivity(InternalDocumentsActivity::class.java).setup().get()
        assertEquals("内部文件", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listDocument)
        // revise_info_state 3 is shown as 已通过.
        assertEquals(listOf("一公司", "已通过", "考勤制度", "王五", "2024-05-01"), shownRows(list, 1))
        assertTrue(server.lastCall("QueryOAInternalDocumentList").body.contains("\"organ_nodes\":\"11,12\""))

        list.recyclerView.getChildAt(0).performClick()
        assertOpens(activity, InternalDocumentsDetailActivity::class.java, "id" to 4)
    }

    @Test
    fun aNewDocumentNeedsANameAndIsSentWithItsOrganAndProcess() {
        // Stubs the organ and process the form fills in; the upload below expects organ 11 and
        // reviewer ids 3 to come from them.
        organWithProcess()
        val activity = Robolectric.buildActivity(InternalDocumentsAddActivity::class.java).setup().get()
        assertEquals("一公司", activity.findViewById<TextView>(R.id.tvOrgan).text)
        val submit = activity.findViewById<View>(R.id.btnSubmit)
        // An empty name is refused before any request is made: the screen shows a toast and sends
        // no upload.
        submit.performClick()
        assertEquals("请输入文件名称", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCall("UploadOAInternalDocument"))

        // The second submit waits for the process query, because the upload takes its reviewer ids
        // from that process.
        waitUntil { server.lastCall("QueryApproveProcess") != null }
        activity.findViewById<EditText>(R.id.etFileName).setText("考勤制度")
        activity.findViewById<EditText>(R.id.etRemark).setText("五月起施行")
        submit.performClick()
        waitUntil { server.lastCall("UploadOAInternalDocument") != null }
        val body = server.lastCall("UploadOAInternalDocument").body
        assertTrue(body, body.contains("\"internal_document_organ_id_un\":11") && body.contains("\"internal_document_name\":\"考勤制度\"")
            && body.contains("\"internal_document_remark\":\"五月起施行\"") && body.contains("\"revise_account_review_account_ids\":\"3\""))
    }

    @Test
    fun aDocumentShowsItsFields() {
        answer("QueryOAInternalDocument", listAnswer("""{"internal_document_id":4,"organ":"一公司","internal_document_name":"考勤制度",
            "internal_document_remark":"五月起施行","revise_info_title":"内部文件","revise_account_review_account_ids":""}"""))
        val intent = Intent(app, InternalDocumentsDetailActivity::class.java).putExtra("id", 4)
        val activity = Robolectric.buildActivity(InternalDocumentsDetailActivity::class.java, intent).setup().get()
        assertEquals("内部文件详情", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // The fields are filled after an asynchronous load, so wait on the name before checking
        // the other fields.
        waitUntil { activity.findViewById<TextView>(R.id.tvFileName).text == "考勤制度" }
        assertEquals("一公司", activity.findViewById<TextView>(R.id.tvBelongOrgan).text)
        assertEquals("五月起施行", activity.findViewById<TextView>(R.id.tvRemarks).text)
        assertTrue(server.lastCall("QueryOAInternalDocument").body.contains("\"internal_document_id\":4"))
    }
}
