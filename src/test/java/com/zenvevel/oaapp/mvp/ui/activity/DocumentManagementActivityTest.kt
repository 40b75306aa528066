/*
 * Exercises the received-document screens under Robolectric against the test server. Each test
 * stubs one server call by name, builds the activity, waits for its asynchronous load, then checks
 * three things: the shown texts, the request body the screen sent, and the intent a click starts.
 * The screens chain from the counts to the list, from the list to the detail, and from the detail
 * to its replies and its full text. Each hop is checked with assertOpens and the extras the next
 * screen reads, and the next test starts that screen straight from an intent carrying those same
 * extras. openReceived stores the account id and user name before the detail loads, because the
 * reply and delete flows use them.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.R
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.oaapp.shownRows
import com.zenvevel.oaapp.assertOpens
import com.zenvevel.testsupport.permit
import com.zenvevel.oaapp.pick
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The documents (收文) screens: the counts, a list, a document, its replies and its text. */
class DocumentManagementActivityTest : AppTest() {

    /**
     * A getter rather than a stored value, so every use sees the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCountsComeFromBothStatisticsAndOpenTheirList() {
        // Both statistics calls (red 0 and red 1) get this answer: type 1 is dropped, type 5 takes
        // its total and replies from the first row of the second answer.
        answer("QueryReceiveReceiveFileStat", listAnswer("""{"stat_type":1,"count":9,"total":5,"reply_total":3}""",
            """{"stat_type":5,"count":4}""", """{"stat_type":3,"count":2}"""))
        // setup() takes the activity through create, start and resume, and that is what starts the
        // statistics requests.
        val activity = Robolectric.buildActivity(DocumentManagementActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listDocument)
        // Both conditions are needed: the adapter can report two items before the two row views
        // exist for shownTexts to read.
        waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // Type 3 comes first although the answer lists type 5 before it, so the row order is set
        // by the screen, not by the answer.
        assertEquals(listOf("待发文", "2", "我的收文", "4"), list.shownTexts())
        // Only the red 1 request is looked for among all the statistics calls; the red 0 one is
        // not checked by its body.
        assertTrue(server.calls("QueryReceiveReceiveFileStat").any { it.body.contains("\"red\":1") })
        // 5 - 3 replies outstanding: the red point shows.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.redPoint).visibility)

        // The second row is the received-documents count, so its click must carry that row's title
        // and type 5.
        list.getChildAt(1).performClick()
        assertOpens(activity, DocumentsListActivity::class.java, "title" to "我的收文", "documentType" to 5)
    }

    @Test
    fun theListSendsItsTypeAndOpensADocument() {
        answer("QueryReceiveReceiveFileList", listAnswer("""{"receive_file_id":8,"receive_num":"字[2024]1号","receive_title":"关于安全检查的通知",
            "receive_time_str":"2024-05-01","receive_file_id_un":3}"""))
        // Granted before the activity is built, so the right is already in place when the row is
        // clicked below.
        permit("ReceiveReceiveFile", "query")
        val intent = Intent(app, DocumentsListActivity::class.java).putExtra("title", "我的收文").putExtra("documentType", 5)
        val activity = Robolectric.buildActivity(DocumentsListActivity::class.java, intent).setup().get()
        assertEquals("我的收文", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val list = activity.findViewById<RefreshRecyclerView>(R.id.listView)
        // shownRows waits for one row and returns its texts in order: number, status, title, time.
        assertEquals(listOf("字[2024]1号", "已处理", "关于安全检查的通知", "2024-05-01"), shownRows(list, 1))
        // The documentType extra reaches the list request as query_type.
        assertTrue(server.lastCall("QueryReceiveReceiveFileList").body.contains("\"query_type\":5"))

        list.recyclerView.getChildAt(0).performClick()
        // The row's receive_file_id becomes the id extra, and the type is carried on unchanged.
        assertOpens(activity, DocumentsDetailActivity::class.java, "id" to 8, "documentType" to 5)
    }

    @Test
    fun theStatusOfDocumentsToSendIsMatchedByItsText() {
        // There is no title extra here, so the toolbar title below comes from type 3 alone.
        val intent = Intent(app, DocumentsListActivity::class.java).putExtra("documentType", 3)
        val activity = Robolectric.buildActivity(DocumentsListActivity::class.java, intent).setup().get()
        assertEquals("我的发文", activity.findViewById<TextView>(R.id.toolbar_title).text)
        activity.findViewById<View>(R.id.rlOptions2).performClick()
        // Option 2 shows 已撤回 and goes out as revise_info_state 5, so the state sent is not the
        // option's position.
        pick(activity, 2)
        assertEquals("已撤回", activity.findViewById<TextView>(R.id.tvOptions2).text)
        // The filtered request is sent later; lastCall can still be null or the unfiltered
        // request, hence the safe calls and the wait.
        waitUntil { server.lastCall("QueryReceiveReceiveFileList")?.body?.contains("\"revise_info_state\":5") == true }
        assertTrue(server.lastCall("QueryReceiveReceiveFileList").body.contains("\"query_type\":3"))
    }

    @Test
    fun theDocumentShowsItsFieldsAndOpensItsText() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        answer("QueryReceiveReceiveFile", listAnswer("""{"receive_file_id":8,"receive_num":"字[2024]1号","receive_title":"关于安全检查的通知",
            "receive_urgent":1,"revise_info_title":"收文","revise_account_review_account_ids":"","revise_account_reviewed_account_ids":"","receive_secret":3,"receive_resolve_c":2,"receive_c":3,"receive_file_id_un":0,"receive_content":"<p>全文</p>",
            "sign_list":[{"account_name":"张三"},{"account_name":"李四"}],"creat_name":{"account_name":"赵六"}}"""))
        val intent = Intent(app, DocumentsDetailActivity::class.java).putExtra("id", 8).putExtra("documentType", 5)
        val activity = Robolectric.buildActivity(DocumentsDetailActivity::class.java, intent).setup().get()
        assertEquals("我的收文详情", activity.findViewById<TextView>(R.id.toolbar_title).text)
        waitUntil { activity.findViewById<TextView>(R.id.tvTitle).text == "关于安全检查的通知" }
        // receive_urgent 1 is shown as 特急公文(特急), and receive_secret 3 as 秘密.
        assertEquals("特急公文(特急)", activity.findViewById<TextView>(R.id.tvUrgency).text)
        assertEquals("秘密", activity.findViewById<TextView>(R.id.tvSecretLevel).text)
        // The signers' account names are joined with 、 in sign_list order.
        assertEquals("张三、李四", activity.findViewById<TextView>(R.id.tvIssue).text)
        assertEquals("赵六", activity.findViewById<TextView>(R.id.tvDraftMan).text)
        assertEquals("2人", activity.findViewById<TextView>(R.id.tvDealNumber).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutDealNumber).visibility)
        // The processing-reply row is shown for this type 5 document.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlProcessingReply).visibility)
        assertTrue(server.lastCall("QueryReceiveReceiveFile").body.contains("\"receive_file_id\":8"))

        // The text link passes receive_content on unchanged as the content extra.
        activity.findViewById<View>(R.id.tvTextContent).performClick()
        assertOpens(activity, DocumentsTextContentActivity::class.java, "content" to "<p>全文</p>")
        // The deal-number text opens the reply list for the same document id, 8.
        activity.findViewById<View>(R.id.tvDealNumber).performClick()
        assertOpens(activity, DocumentsDealDetailActivity::class.java, "documentId" to 8)
    }

    /** A received document (8) of state [state] created by account [creator], opened as my receipt. */
    private fun openReceived(state: Int, creator: Int): DocumentsDetailActivity {
        // The reply form shows the stored user name as handler and sends accountId as resolver, so
        // both are stored before the activity is built.
        DataHelper.setIntergerSF(app, "accountId", 7)
        DataHelper.setStringSF(app, "userName", "李四")
        // Only the creator and the state vary between callers; the title is what the wait below
        // watches for.
        answer("QueryReceiveReceiveFile", listAnswer("""{"receive_file_id":8,"receive_title":"关于安全检查的通知","receive_create":$creator,
            "revise_info_state":$state,"revise_info_title":"收文","revise_account_review_account_ids":"","revise_account_reviewed_account_ids":"",
            "creat_name":{"account_name":"赵六"}}"""))
        val intent = Intent(app, DocumentsDetailActivity::class.java).putExtra("id", 8).putExtra("documentType", 5)
        val activity = Robolectric.buildActivity(DocumentsDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvTitle).text == "关于安全检查的通知" }
        return activity
    }

    @Test
    fun aReplyIsSentFromTheDocument() {
        val activity = openReceived(3, 5)
        activity.findViewById<View>(R.id.tvProcessingReply).performClick()
        // The reply form's views are found from the activity window's decor view.
        val dialog = activity.window.decorView
        assertEquals("赵六", dialog.findViewById<TextView>(R.id.tvSender).text.toString())
        assertEquals("李四", dialog.findViewById<TextView>(R.id.tvHandler).text.toString())
        dialog.findViewById<android.widget.EditText>(R.id.etContent).setText("已组织自查")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting is asynchronous, so wait until the upload request has reached the server.
        waitUntil { server.lastCall("UploadReceiveFileReceiveReply") != null }
        val body = server.lastCall("UploadReceiveFileReceiveReply").body
        // The reply carries the document id 8 as receive_file_id_un, the creator 5 as
        // receive_account_union, the stored account 7 as resolve_account_union, and the entered
        // text.
        assertTrue(body, body.contains("\"receive_file_id_un\":8") && body.contains("\"receive_account_union\":5")
            && body.contains("\"resolve_account_union\":7") && body.contains("\"resolve_result\":\"已组织自查\""))
    }

    @Test
    fun itsCreatorDeletesADraftAfterAsking() {
        // Creator 7 equals the stored accountId, so this account is the document's creator, with
        // the document in state 4.
        val activity = openReceived(4, 7)
        activity.findViewById<View>(R.id.btnDelete).performClick()
        // Confirming the prompt sends the delete; the screen then finishes, which is what the wait
        // checks.
        activity.window.decorView.findViewById<View>(R.id.btnDetermine).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(server.lastCall("DelReceiveReceiveFile").body.contains("\"receive_file_id\":8"))
    }

    @Test
    fun theRepliesOfADocumentAreListed() {
        answer("QueryReceiveFileReceiveReply", listAnswer("""{"account_name":"李四","resolve_time":"2024-05-02","resolve_result":"已落实"}"""))
        val intent = Intent(app, DocumentsDealDetailActivity::class.java).putExtra("documentId", 8)
        val activity = Robolectric.buildActivity(DocumentsDealDetailActivity::class.java, intent).setup().get()
        assertEquals("处理回复详情", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // The single reply row shows, in order, the name, the time and the result.
        assertEquals(listOf("李四", "2024-05-02", "已落实"), shownRows(activity.findViewById(R.id.listView), 1))
        // The documentId extra goes out as receive_file_id_un.
        assertTrue(server.lastCall("QueryReceiveFileReceiveReply").body.contains("\"receive_file_id_un\":8"))
    }

    @Test
    fun theTextOfADocumentIsShown() {
        val intent = Intent(app, DocumentsTextContentActivity::class.java).putExtra("content", "<p>全文</p>")
        val activity = Robolectric.buildActivity(DocumentsTextContentActivity::class.java, intent).setup().get()
        assertEquals("正文内容", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // The content is loaded with a base URL, and the shadow keeps the data of the last such
        // load.
        assertEquals("<p>全文</p>", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
    }
}
