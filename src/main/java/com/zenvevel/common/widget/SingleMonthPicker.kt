package com.zenvevel.common.widget

import android.content.Context
import java.util.Calendar
import java.util.Locale

/**
 * Year and month picker; the callback gets the year, the month (1-12) and "yyyy-MM".
 */
object SingleMonthPicker {

    /**
     * @param beforeNow true refuses months after the current one
     */
    @JvmStatic
    fun getPicker(context: Context, beforeNow: Boolean, callback: (Int, Int, String) -> Unit) {
        val now = Calendar.getInstance()
        DatePickerDialog(context) { dates, _, _ ->
            val year = dates[0]
            val month = dates[1]
            callback(year, month, String.format(Locale.CHINA, "%d-%02d", year, month))
        }
            .setShowParts(true, false, false, false, false)
            .setMaxDate(if (beforeNow) intArrayOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1) else null)
            .show()
    }
}
