/*
 * Opens a document's detail with id 41 and a canned reply, then waits for the name to appear. It
 * checks the shown fields, that the attachment section is visible with one file row, and that the
 * request asked for document 41.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.page
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class DocumentDetailActivityTest : AppTest() {

    @Test
    fun theDocumentShowsItsTypeAndItsFiles() {
        answer("QueryQualityCtrlDocument", page("""{"document_id":41,"document_name":"混凝土浇筑质量标准","document_type":3,"document_sub_time":"2026-12-02",
            "document_remark":"按新规范执行","organ":"一号线项目","account_name":"王工","file_list":[{"name":"标准.pdf","url":"http://files.example/a.pdf"}]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentDetailActivity::class.java).putExtra("id", 41)
        val activity = Robolectric.buildActivity(DocumentDetailActivity::class.java, intent).setup().get()
        // The name is the last check before the other fields, so the wait ensures the reply has
        // been applied.
        waitUntil { activity.findViewById<TextView>(R.id.tvFileName).text == "混凝土浇筑质量标准" }
        // Type 3 is the third entry of pm_file_type.
        assertTrue(activity.window.decorView.shownTexts().containsAll(listOf("文件详情", "一号线项目", "质量文件", "王工", "2026-12-02", "按新规范执行")))
        // file_list holds one entry, so the attachment block is visible and its list has exactly
        // one item.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.annexFile).visibility)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.fileList).adapter!!.itemCount)
        assertTrue(server.lastCall("QueryQualityCtrlDocument").body.contains("\"document_id\":41"))
    }
}
