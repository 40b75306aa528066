/*
 * Lays out one TextView per problem, top to bottom, showing name, count and share. Each call to
 * setProblemNewData rebuilds all rows.
 */
package com.zenvevel.safe.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.safe.R
import com.zenvevel.safe.request.RProblem

/**
 * The accident categories that occurred most, one row each: name, count and share.
 */
class SafeProblemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setProblemNewData(data: List<RProblem>) {
        // Old rows are removed first, so an empty list leaves the view blank.
        removeAllViews()
        data.forEach {
            addView(TextView(context).apply {
                text = "${it.name}  ${it.value}次  ${it.percent}"
                setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
                // The padding is in pixels, not dp.
                setPadding(0, 8, 0, 8)
            })
        }
    }
}
