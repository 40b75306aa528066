/*
 * Builds the picker's month grid by hand. month holds the first day of the shown month, and
 * bindDays redraws the title and the grid from month and marked. bindDays is reached through the
 * layer's bindData, the arrow clicks and refreshDate. marked is emptied on every arrow step and
 * filled only by refreshDate.
 */
package com.zenvevel.safe.gas.mvp.ui.layer

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.safe.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.util.Calendar
import java.util.Locale

/**
 * Bottom layer to pick a day: the month with arrows to step it and its days. Each time a month
 * shows, [OnMonthChangeListener.onMonthChange] asks for the days that hold records
 * ("yyyy-MM"); [refreshDate] marks them. A tap on a day reports it to the [OnDayClickListener].
 */
class LayerDate(val aty: Activity, private val dayListener: OnDayClickListener, private val monthListener: OnMonthChangeListener) {

    /**
     * The string passed in pads the month to two digits: the fourth month ends in "-04".
     */
    interface OnMonthChangeListener {
        fun onMonthChange(dateStr: String)
    }

    /**
     * Pinned to day 1 so that DAY_OF_WEEK gives the weekday of the month's first day, which
     * bindDays needs for its leading blanks.
     */
    private val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * Holds 1-based day numbers. They are kept while the layer is hidden and used by the next
     * bind.
     */
    private var marked: List<Int> = emptyList()

    private val layer: Layer = AnyLayer.dialog(aty)
        .contentView(R.layout.safe_layer_date)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .cancelableOnTouchOutside(true)
        .cancelableOnClickKeyBack(true)
        .contentAnimator(DialogUtil.unifyAnimatorBottom)
        .bindData { bindDays(it) }
        .onClick({ layer, v ->
            month.add(Calendar.MONTH, if (v.id == R.id.btnPrevious) -1 else 1)
            // Emptied so the old month's marks never colour the new month before its answer
            // arrives. Calendar.add carries over into the year: one step forward from the twelfth
            // month gives the first month of the next year.
            marked = emptyList()
            bindDays(layer)
            askMonth()
        }, R.id.btnPrevious, R.id.btnNext)

    private fun askMonth() = monthListener.onMonthChange(
        String.format(Locale.CHINA, "%d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1))

    private fun bindDays(layer: Layer) {
        val year = month.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so the +1 gives the 1-based month used in the title and in
        // each day's click report.
        val m = month.get(Calendar.MONTH) + 1
        layer.getView<TextView>(R.id.tvYear)?.text = String.format(Locale.CHINA, "%d-%02d", year, m)
        val grid = layer.getView<GridLayout>(R.id.gridDay) ?: return
        grid.removeAllViews()
        // Calendar.SUNDAY is 1, so a month starting on a Wednesday (4) gets 3 empty cells before
        // day 1.
        repeat(month.get(Calendar.DAY_OF_WEEK) - 1) { grid.addView(TextView(aty)) }
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val tv = TextView(aty)
            tv.text = day.toString()
            tv.gravity = Gravity.CENTER
            tv.setPadding(0, 24, 0, 24)
            tv.setTextColor(ContextCompat.getColor(aty, if (day in marked) R.color.color_theme else R.color.color_tv_main))
            tv.setOnClickListener { dayListener.onDayClick(year, m, day) }
            // A width of 0 with column weight 1 makes the columns share the grid width equally.
            // UNDEFINED lets GridLayout place the cells in order.
            grid.addView(tv, GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0 })
        }
    }

    fun showDateLayer() {
        layer.show()
        // The month is asked for after show, so refreshDate finds the layer showing and redraws
        // the marks.
        askMonth()
    }

    fun hideDateLayer() {
        if (layer.isShow) layer.dismiss()
    }

    /** Marks the days of the shown month that hold records. */
    fun refreshDate(days: List<Int>) {
        marked = days
        if (layer.isShow) bindDays(layer)
    }
}
