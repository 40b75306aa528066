package com.zenvevel.testsupport

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** The texts a screen shows: the text of every TextView that is shown and on screen (not blank), in view-tree order. */
fun View.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank() && view.getGlobalVisibleRect(Rect())) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(this)
    return texts
}

/** The list holds and shows [count] rows, not the 暂无数据 row it shows until its first rows come. */
fun RecyclerView.showsRows(count: Int) = (adapter as BaseQuickAdapter<*, *>).data.size == count && childCount == count &&
    shownTexts().let { it.isNotEmpty() && "暂无数据" !in it }
