package com.zenvevel.engin

import android.view.ViewGroup
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.showsRows

/** A page of the backend's list envelope. */
fun page(rows: String) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":1,"total_pages":1}}"""

/** The account's rights: the query action on each of [modules]. */
fun AppTest.allow(vararg modules: String) = answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[${
    modules.joinToString(",") { """{"module_parent_eng":"$it","action_list":["query","upload"]}""" }}],"total_count":1,"total_pages":1}}""")

/** Waits until [list] shows [rows] rows. */
fun AppTest.shows(list: RefreshRecyclerView, rows: Int) {
    waitUntil { list.recyclerView.adapter!!.itemCount == rows && list.recyclerView.showsRows(rows) }
}

/** The texts of [row]'s text views, shown on screen or scrolled past. */
fun rowTexts(row: android.view.View): List<String> =
    if (row is android.widget.TextView) listOf(row.text.toString())
    else if (row is ViewGroup) (0 until row.childCount).flatMap { rowTexts(row.getChildAt(it)) } else emptyList()
