/*
 * Builds one bottom layer when the object is created and keeps the shown year in a field that the
 * arrow buttons step. bindMonths redraws the year label, the next arrow and the month grid from
 * that field, both when the layer binds and after each arrow tap. The current date is read once
 * into now, so the limits stay as they were when the object was built. The stepped year is not
 * reset, so it survives closing and reopening the layer.
 */
package com.zenvevel.common.view.layer

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.zenvevel.common.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.util.Calendar

/**
 * Bottom layer to pick a month: the year with arrows to step it, and the twelve months. A tap on
 * a month reports the year and the month (1-12) and closes the layer. Months after the current
 * one cannot be picked.
 */
class LayerMonth(val aty: Activity, private val listener: OnMonthClickListener) {

    interface OnMonthClickListener {
        fun onMonthClick(year: Int, month: Int)
    }

    private val now = Calendar.getInstance()
    private var year = now.get(Calendar.YEAR)

    private val layer: Layer = AnyLayer.dialog(aty)
        .contentView(R.layout.layer_month)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .cancelableOnTouchOutside(true)
        .cancelableOnClickKeyBack(true)
        .contentAnimator(DialogUtil.unifyAnimatorBottom)
        .bindData { layer -> bindMonths(layer) }
        .onClick({ layer, v ->
            year += if (v.id == R.id.btnPrevious) -1 else 1
            bindMonths(layer)
        }, R.id.btnPrevious, R.id.btnNext)

    private fun bindMonths(layer: Layer) {
        layer.getView<TextView>(R.id.tvYear)?.text = aty.getString(R.string.year_value, year)
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        // Next is hidden but keeps its space once the current year is reached, so the year cannot
        // step past it; previous has no limit.
        layer.getView<View>(R.id.btnNext)?.visibility = if (year < currentYear) View.VISIBLE else View.INVISIBLE
        val grid = layer.getView<GridLayout>(R.id.gridMonth) ?: return
        for (i in 0 until grid.childCount) {
            val month = i + 1
            val tv = grid.getChildAt(i) as TextView
            // For example, if built in March 2021, then in 2021 months 1-3 are enabled and 4-12
            // are dimmed, while in 2020 all twelve are enabled.
            val enabled = year < currentYear || month <= currentMonth
            tv.isEnabled = enabled
            tv.alpha = if (enabled) 1f else 0.3f
            tv.setOnClickListener {
                layer.dismiss()
                listener.onMonthClick(year, month)
            }
        }
    }

    fun showMonthLayer() {
        layer.show()
    }

    fun hideMonthLayer() {
        if (layer.isShow) layer.dismiss()
    }
}
