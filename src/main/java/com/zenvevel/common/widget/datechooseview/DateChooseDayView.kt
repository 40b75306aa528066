package com.zenvevel.common.widget.datechooseview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.RefreshRecyclerView
import java.util.Calendar
import java.util.Locale

/**
 * Day switcher: arrows step one day back or forward, a tap on the date opens a date picker. It
 * starts at today; every change is reported to the callback.
 */
class DateChooseDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface OnDateChooseCallback {
        fun onDateChoose(year: Int, month: Int, day: Int)
    }

    private val calendar = Calendar.getInstance()
    private var callback: OnDateChooseCallback? = null
    private var recyclerView: RefreshRecyclerView? = null
    private val tvDate: TextView

    init {
        View.inflate(context, R.layout.layout_date_choose, this)
        tvDate = findViewById(R.id.tvDate)!!
        findViewById<View>(R.id.btnPrevious)!!.setOnClickListener { change(-1) }
        findViewById<View>(R.id.btnNext)!!.setOnClickListener { change(1) }
        tvDate.setOnClickListener {
            DatePickerDialog(context) { dates, _, _ ->
                calendar.set(dates[0], dates[1] - 1, dates[2])
                update()
            }.setSelectedDate(intArrayOf(year(), month(), day())).show()
        }
        showDate()
    }

    fun setCallback(callback: OnDateChooseCallback?) {
        this.callback = callback
    }

    /**
     * The list that shows the chosen day's records; it is scrolled back to the top when the day
     * changes.
     */
    fun setRecyclerView(recyclerView: RefreshRecyclerView?) {
        this.recyclerView = recyclerView
    }

    /**
     * The chosen day with parts joined by separator: "2021-03-09", or "20210309" with "".
     */
    fun getSelectedDate(separator: String = "-"): String =
        String.format(Locale.CHINA, "%d%s%02d%s%02d", year(), separator, month(), separator, day())

    private fun year() = calendar.get(Calendar.YEAR)
    private fun month() = calendar.get(Calendar.MONTH) + 1
    private fun day() = calendar.get(Calendar.DAY_OF_MONTH)

    private fun change(days: Int) {
        calendar.add(Calendar.DAY_OF_MONTH, days)
        update()
    }

    private fun update() {
        showDate()
        recyclerView?.recyclerView?.scrollToPosition(0)
        callback?.onDateChoose(year(), month(), day())
    }

    private fun showDate() {
        tvDate.text = getSelectedDate()
    }
}
