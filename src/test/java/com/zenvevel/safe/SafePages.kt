package com.zenvevel.safe

import android.os.Looper
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvevel.common.widget.RefreshRecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The whole body the server sends for a list op: these rows, one page. */
fun page(rows: String, total: Int = 1) = """{"state":0,"message":"","ext":{"result":[$rows],"total_count":$total,"total_pages":1}}"""

/** Pulls the list down, as the user starts a refresh. */
fun RefreshRecyclerView.pull() {
    ((this as ViewGroup).getChildAt(0) as SmartRefreshLayout).autoRefresh()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
