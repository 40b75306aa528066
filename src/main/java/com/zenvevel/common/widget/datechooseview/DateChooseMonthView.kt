package com.zenvevel.common.widget.datechooseview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.widget.DatePickerDialog
import java.util.Calendar
import java.util.Locale

/**
 * Month switcher: arrows step one month back or forward, a tap on the month opens a month picker.
 * It starts at the current month; every change is reported to the callback.
 */
class DateChooseMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface OnChooseCallback {
        fun onChoose(year: Int, month: Int)
    }

    private val calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var callback: OnChooseCallback? = null
    private val tvDate: TextView

    init {
        View.inflate(context, R.layout.layout_date_choose, this)
        tvDate = findViewById(R.id.tvDate)!!
        findViewById<View>(R.id.btnPrevious)!!.setOnClickListener { change(-1) }
        findViewById<View>(R.id.btnNext)!!.setOnClickListener { change(1) }
        tvDate.setOnClickListener {
            DatePickerDialog(context) { dates, _, _ ->
                calendar.set(dates[0], dates[1] - 1, 1)
                notice()
            }.setShowParts(true, false, false, false, false)
                .setSelectedDate(intArrayOf(year(), month())).show()
        }
        showDate()
    }

    fun setCallback(callback: OnChooseCallback?) {
        this.callback = callback
    }

    /**
     * Shows the chosen month and reports it to the callback, e.g. for the first load.
     */
    fun notice() {
        showDate()
        callback?.onChoose(year(), month())
    }

    /**
     * The chosen month with year and month joined by separator: "2021-03", or "202103" with "".
     */
    fun getSelectedDate(separator: String = "-"): String =
        String.format(Locale.CHINA, "%d%s%02d", year(), separator, month())

    private fun year() = calendar.get(Calendar.YEAR)
    private fun month() = calendar.get(Calendar.MONTH) + 1

    private fun change(months: Int) {
        calendar.add(Calendar.MONTH, months)
        notice()
    }

    private fun showDate() {
        tvDate.text = getSelectedDate()
    }
}
