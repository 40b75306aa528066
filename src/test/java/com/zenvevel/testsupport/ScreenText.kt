package com.zenvevel.testsupport

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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
