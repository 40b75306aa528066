package com.zenvevel.oaapp

import android.app.Activity
import android.content.Intent
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.shownTexts
import org.robolectric.Shadows.shadowOf

/** A list answer of the backend: `{"state":0,…,"ext":{"result":[rows],…}}`. */
fun listAnswer(vararg rows: String, pages: Int = 1) =
    """{"state":0,"message":"","ext":{"result":[${rows.joinToString(",")}],"total_count":${rows.size},"total_pages":$pages}}"""

/** The account may do [actions] in [module] (QueryPrivateAction keeps its list under "data"). */
fun AppTest.permit(module: String, vararg actions: String) = answer("QueryPrivateAction",
    """{"state":0,"message":"","data":{"result":[{"module_parent_eng":"$module","action_list":[${actions.joinToString(",") { "\"$it\"" }}]}],"total_count":1,"total_pages":1}}""")

/** Loads the list's first page as a pull does and waits until [rows] rows are shown; gives the shown texts. */
fun AppTest.loadList(list: RefreshRecyclerView, rows: Int): List<String> {
    list.forceRefresh()
    return shownRows(list, rows)
}

/** Waits until the list shows [rows] rows of data (not its empty view); gives the shown texts. */
fun AppTest.shownRows(list: RefreshRecyclerView, rows: Int): List<String> {
    waitUntil { list.recyclerView.childCount == rows && (list.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == rows }
    return list.shownTexts()
}

/** The next screen [activity] started, once it has started one. */
fun AppTest.nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!
}
