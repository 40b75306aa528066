package com.zenvevel.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Keeps the field being typed in visible on long forms: while the window lives, each time the
 * soft keyboard comes up (the visible part of the window shrinks by more than a quarter of the
 * screen) the focused view asks its scrolling parents to bring it on screen.
 */
class KeyBoardUtil(activity: Activity) {

    private val contentView: View = activity.window.decorView.let { it.findViewById<View>(android.R.id.content) ?: it }
    private var lastVisibleHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        contentView.getWindowVisibleDisplayFrame(frame)
        val visibleHeight = frame.height()
        if (lastVisibleHeight != 0 && visibleHeight != lastVisibleHeight) {
            val screenHeight = contentView.rootView.height
            val keyboardShown = screenHeight - visibleHeight > screenHeight / 4
            if (keyboardShown) {
                activity.currentFocus?.let { focused ->
                    val rect = Rect(0, 0, focused.width, focused.height)
                    focused.requestRectangleOnScreen(rect, false)
                }
            }
        }
        lastVisibleHeight = visibleHeight
    }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {

        /**
         * Closes the soft keyboard opened for the view's window. A null context or view does
         * nothing.
         */
        fun hideSoftInput(context: Context?, view: View?) {
            if (context == null || view == null) return
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Focuses the view and opens the soft keyboard for it.
         */
        fun showSoftInput(view: View?) {
            if (view == null) return
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
