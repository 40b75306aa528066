/*
 * Exercises the information-resource screens under Robolectric. The tree screen loads the folder
 * tree. Clicking a folder opens its list when the stored accountId is among the folder's
 * comma-separated rights ids, and otherwise shows a toast. The folder list loads its files by
 * parent id and opens the search screen, which sends the typed keyword along with the same parent
 * id. Each test stubs the call it needs, then checks the shown texts, the request body and the
 * started intent.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.DataHelper
import com.zenvevel.oaapp.R
import com.zenvevel.testsupport.listAnswer
import com.zenvevel.oaapp.assertOpens
import com.zenvevel.oaapp.shownRows
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The information resources: the folder tree, a folder's files, and the search in a folder. */
class InformationResourceActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One file row shared by the list and search tests; the list shows its create time with dots
     * and without the time of day.
     */
    private val file = """{"information_resources_id":21,"information_resources_name":"安全管理办法","account_name":"王五",
        "information_resources_create_time":"2024-05-01 10:00:00","file_list":[{"url":"http://files.example/a.pdf","org_name":"安全管理办法.pdf","file_size":2048}]}"""

    @Test
    fun theTreeOpensTheFoldersTheAccountMaySee() {
        DataHelper.setIntergerSF(app, "accountId", 7)
        // Two top-level folders. The leaf under the first one gets no row of its own, so the tree
        // shows two rows.
        answer("QueryInformationResourcesTree", listAnswer(
            """{"tag":0,"node":{"information_resources_id":1,"information_resources_name":"制度文件","information_resources_full_contro":"3,7",
                "information_resources_access_contro":"","information_resources_update_contro":""},
              "leaves":[{"tag":1,"node":{"information_resources_id":2,"information_resources_name":"人事"}}]}""",
            """{"tag":0,"node":{"information_resources_id":3,"information_resources_name":"财务","information_resources_full_contro":"17",
                "information_resources_access_contro":"","information_resources_update_contro":""}}"""))
        val activity = Robolectric.buildActivity(InformationResourceActivity::class.java).setup().get()
        val tree = activity.findViewById<RecyclerView>(R.id.listTree)
        // Wait until both folder rows are laid out, because shownTexts reads the child views.
        waitUntil { tree.childCount == 2 }
        assertEquals(listOf("制度文件", "财务"), tree.shownTexts())

        // Account 17 is not account 7.
        tree.getChildAt(1).performClick()
        assertEquals("您没有查看权限", ShadowToast.getTextOfLatestToast())
        // Account 7 appears in 3,7, so this folder opens, with its name as title and its id as
        // resourcesId.
        tree.getChildAt(0).performClick()
        assertOpens(activity, InformationResourceListActivity::class.java, "title" to "制度文件", "resourcesId" to 1)
    }

    @Test
    fun anEmptyTreeShowsTheEmptyView() {
        // No tree answer is stubbed here.
        val activity = Robolectric.buildActivity(InformationResourceActivity::class.java).setup().get()
        // Wait for both the request and the empty view, because the empty view appears only once
        // the response has been handled.
        waitUntil { server.lastCall("QueryInformationResourcesTree") != null && activity.findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        // The tree container is hidden while the empty view is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlTree).visibility)
    }

    @Test
    fun aFolderListsItsFilesAndOpensTheSearch() {
        answer("QueryInformationResourcesList", listAnswer(file))
        val intent = Intent(app, InformationResourceListActivity::class.java).putExtra("title", "制度文件").putExtra("resourcesId", 1)
        val activity = Robolectric.buildActivity(InformationResourceListActivity::class.java, intent).setup().get()
        assertEquals("制度文件", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // containsAll rather than an exact list, since the row shows more texts than these three.
        assertTrue(shownRows(activity.findViewById(R.id.listResource), 1).containsAll(listOf("安全管理办法", "王五", "2024.05.01")))
        // The resourcesId extra is sent as information_resources_pid.
        assertTrue(server.lastCall("QueryInformationResourcesList").body.contains("\"information_resources_pid\":1"))

        activity.findViewById<View>(R.id.layoutSearch).performClick()
        assertOpens(activity, InformationResourceSearchActivity::class.java, "resourcesId" to 1)
    }

    @Test
    fun theSearchSendsTheKeywordInTheFolder() {
        answer("QueryInformationResourcesList", listAnswer(file))
        val intent = Intent(app, InformationResourceSearchActivity::class.java).putExtra("resourcesId", 1)
        val activity = Robolectric.buildActivity(InformationResourceSearchActivity::class.java, intent).setup().get()
        val search = activity.findViewById<EditText>(R.id.etSearch)
        search.setText("安全")
        // Pressing the keyboard's search action on the field is what starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<com.zenvevel.common.widget.RefreshRecyclerView>(R.id.listResource)
        // The folder's files load when the screen opens; the search asks again with the keyword.
        waitUntil { server.lastCall("QueryInformationResourcesList")?.body?.contains("\"information_resources_name\":\"安全\"") == true }
        // The shown row comes from the stubbed answer, which is the same one the unfiltered load
        // received.
        assertTrue(shownRows(list, 1).contains("安全管理办法"))
        val body = server.lastCall("QueryInformationResourcesList").body
        assertTrue(body.contains("\"information_resources_pid\":1") && body.contains("\"information_resources_name\":\"安全\""))
    }
}
