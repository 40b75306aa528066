package com.zenvevel.km

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Moves the main looper's clock on, so that posted and delayed work (list refreshes, dialogs) runs; true, for use inside waitUntil. */
fun later(): Boolean {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    return true
}

/** The texts of the shown TextViews under this view, in view-tree order, also those scrolled off the small test screen. */
fun View.texts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(this)
    return texts
}

/** The rows a list holds (its adapter's data; an empty view is no row). */
fun androidx.recyclerview.widget.RecyclerView.rows(): Int = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size
