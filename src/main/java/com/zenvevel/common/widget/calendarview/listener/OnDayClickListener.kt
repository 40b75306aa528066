package com.zenvevel.common.widget.calendarview.listener

/**
 * Called with the tapped day; month is 1-based.
 */
interface OnDayClickListener {
    fun onDayClick(year: Int, month: Int, day: Int)
}
