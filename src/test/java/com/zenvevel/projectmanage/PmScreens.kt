package com.zenvevel.projectmanage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.showsRows
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A page of rows in the server's envelope. */
fun page(rows: String, pages: Int = 1) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":1,"total_pages":$pages}}"""

/** Every module visible: an empty permission list counts each queried module as visible. */
const val NO_LIMITS = """{"state":0,"message":"","data":{"result":[],"total_count":0,"total_pages":0}}"""

/** Waits until the list shows [rows] rows (a forced refresh runs after its animation). */
fun AppTest.rowsOf(list: RefreshRecyclerView, rows: Int = 1) = list.recyclerView.also {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    waitUntil { it.showsRows(rows) }
}

/** The texts of every TextView under this view, shown or scrolled away, in view-tree order. */
fun View.allTexts(): List<String> = when {
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
    else -> emptyList()
}

/** Fails with what the view shows unless it shows every one of [texts]. */
fun assertShows(view: View, texts: List<String>) = view.allTexts().let { org.junit.Assert.assertTrue(it.toString(), it.containsAll(texts)) }
