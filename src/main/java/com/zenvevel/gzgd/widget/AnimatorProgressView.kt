package com.zenvevel.gzgd.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A horizontal bar with a label over it, for HomeSecondActivity's time and progress bars:
 * updateAnimator(percent, text) moves the bar to percent (0..100) in a short animation and shows
 * text at once.
 */
class AnimatorProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = MAX }
    private val textView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun updateAnimator(percent: Float, text: String) {
        textView.text = text
        // Tenths of a percent, so 37.5 reaches 375 of 1000; values outside 0..100 are held at the ends.
        val target = (percent.coerceIn(0f, 100f) * MAX / 100).toInt()
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, target).setDuration(DURATION).start()
    }

    private companion object {
        const val MAX = 1000
        const val DURATION = 800L
    }
}
