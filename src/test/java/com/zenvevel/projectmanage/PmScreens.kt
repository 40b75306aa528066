package com.zenvevel.projectmanage

import android.os.Looper
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.testsupport.AppTest
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A page of rows in the server's envelope. */
fun page(rows: String, pages: Int = 1) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":1,"total_pages":$pages}}"""

/** Every module visible: an empty permission list counts each queried module as visible. */
const val NO_LIMITS = """{"state":0,"message":"","data":{"result":[],"total_count":0,"total_pages":0}}"""

/** Waits until the list shows [rows] rows (a forced refresh runs after its animation). */
fun AppTest.rowsOf(list: RefreshRecyclerView, rows: Int = 1) = list.recyclerView.also {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    waitUntil { it.adapter!!.itemCount == rows && it.childCount == rows }
}
