/*
 * A bottom dialog for picking a date range in one of three ways: a span of days on a calendar, one
 * week of a month loaded from the weeks list, or a month from year and month wheels. getPicker
 * finds a FragmentActivity and shows the dialog with a copy of the caller's range. init sets up
 * all three panels. The radio group shows one panel at a time and loads the weeks the first time
 * the week panel appears. Confirm fills only the fields of the chosen kind, dismisses the dialog
 * and then hands the result to the callback.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IView
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.widget.rangeDateView.CalendarList
import com.zenvevel.common.widget.rangeWeekView.CalendarWeekList
import java.util.Calendar
import java.util.Locale

/**
 * Picks a date range by day (a span of days on the calendar), by week (a week of a month, as the
 * server divides them) or by month. The result is a copy of the given range with type_range and
 * the fields of the chosen kind replaced, so the other kinds keep their last pick.
 */
class RangeDatePicker : BaseDialog() {

    /**
     * The range being edited. getPicker sets it to a copy, and confirm copies it again, so neither
     * cancelling nor confirming changes the caller's object.
     */
    private var selectDate = RangeDateE()
    /**
     * Handed to weekList.setMonthInt, which uses it while a month's weeks load.
     */
    private var iView: IView? = null
    private var showDay = true
    /**
     * Called only from confirm, never on cancel.
     */
    private var callback: ((RangeDateE) -> Unit)? = null

    /**
     * The month whose weeks the week panel shows. It starts on the first day of the current month,
     * and the previous and next buttons move it one month at a time.
     */
    private var weekMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * The week tapped last. It is null until the user taps a week and is cleared on every month
     * load, so confirm cannot send a week from a month that is no longer shown.
     */
    private var week: Quadruple<String, String, Int, Int>? = null

    companion object {
        /**
         * @param view shows the loading state while the weeks of a month load
         * @param showDay false leaves the by-day choice out
         */
        @JvmStatic
        fun getPicker(context: Context, selectDate: RangeDateE, view: IView?, showDay: Boolean = true, callback: (RangeDateE) -> Unit) {
            // Walks the wrapper chain until it reaches a FragmentActivity or runs out of base
            // contexts.
            var c: Context? = context
            while (c is ContextWrapper && c !is FragmentActivity) c = c.baseContext
            // Falls back to the app's current activity. With neither, no dialog is shown and the
            // callback is never called.
            val activity = (c as? FragmentActivity) ?: (AppManager.getAppManager().currentActivity as? FragmentActivity) ?: return
            RangeDatePicker().apply {
                this.selectDate = selectDate.copy()
                this.iView = view
                this.showDay = showDay
                this.callback = callback
            }.show(activity.supportFragmentManager, "RangeDatePicker")
        }
    }

    override fun getLayout(): Int = R.layout.dialog_range_date_picker

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Three quarters of the screen height; a 2000 px screen gives 1500 px.
        params.height = (DeviceUtil.getScreenHeight(requireContext()) * 0.75f).toInt()
        params.gravity = Gravity.BOTTOM
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val calendarList = view.findViewById<CalendarList>(R.id.calendarList)!!
        val layoutWeek = view.findViewById<View>(R.id.layoutWeek)!!
        val layoutMonth = view.findViewById<View>(R.id.layoutMonth)!!
        val weekList = view.findViewById<CalendarWeekList>(R.id.weekList)!!
        val group = view.findViewById<RadioGroup>(R.id.rgType)!!
        view.findViewById<RadioButton>(R.id.rbDay)!!.visibility = if (showDay) View.VISIBLE else View.GONE

        // Marks the stored day range on the calendar in advance.
        calendarList.setDefaultChooseDate(selectDate.day_start_time, selectDate.day_end_time)

        // Opens the week panel on the month of the stored week, taken from the first seven
        // characters (year and month). A shorter string keeps the current month.
        if (selectDate.week_start_time.length >= 7) {
            weekMonth.time = TimeUtil.stringToDate(selectDate.week_start_time.substring(0, 7), "yyyy-MM")
        }
        weekList.setOnClickWeekCallBack(object : CalendarWeekList.OnClickWeekCallBack {
            override fun onClickWeek(t: Quadruple<String, String, Int, Int>) {
                week = t
            }
        })
        val tvWeekMonth = view.findViewById<TextView>(R.id.tvWeekMonth)!!
        // Calendar.MONTH counts from zero, hence the +1: month index 2 is written as "-03".
        fun loadWeeks() {
            val month = String.format(Locale.CHINA, "%d-%02d", weekMonth.get(Calendar.YEAR), weekMonth.get(Calendar.MONTH) + 1)
            tvWeekMonth.text = month
            // Cleared so that a week picked in the month shown before does not survive the switch.
            week = null
            // The stored week bounds go along so the list can mark the saved week.
            weekList.setMonthInt(iView, month, selectDate.week_start_time, selectDate.week_end_time)
        }
        view.findViewById<View>(R.id.btnPrevious)!!.setOnClickListener {
            weekMonth.add(Calendar.MONTH, -1)
            loadWeeks()
        }
        view.findViewById<View>(R.id.btnNext)!!.setOnClickListener {
            weekMonth.add(Calendar.MONTH, 1)
            loadWeeks()
        }

        val now = Calendar.getInstance()
        // A month_start_time shorter than seven characters is replaced by the current month, so
        // the substrings below always have characters to read.
        val monthStart = if (selectDate.month_start_time.length >= 7) selectDate.month_start_time else TimeUtil.getCurrentTime("yyyy-MM")
        val yearWheel = view.findViewById<NumberPicker>(R.id.wheelYear)!!.apply {
            minValue = now.get(Calendar.YEAR) - 10
            maxValue = now.get(Calendar.YEAR)
            // Keeps the wheel within the last ten years: a stored year older than that shows the
            // oldest year, and an unreadable year shows the current one.
            value = monthStart.substring(0, 4).toIntOrNull()?.coerceIn(minValue, maxValue) ?: maxValue
            // Stops the wheel's text field from taking focus and bringing up the keyboard.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        val monthWheel = view.findViewById<NumberPicker>(R.id.wheelMonth)!!.apply {
            minValue = 1
            maxValue = 12
            // Characters 5 to 7 are the month; if they are not a number, the current month is
            // used.
            value = monthStart.substring(5, 7).toIntOrNull() ?: (now.get(Calendar.MONTH) + 1)
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        // Registered before group.check so that the initial choice also goes through it.
        group.setOnCheckedChangeListener { _, checkedId ->
            calendarList.visibility = if (checkedId == R.id.rbDay) View.VISIBLE else View.GONE
            layoutWeek.visibility = if (checkedId == R.id.rbWeek) View.VISIBLE else View.GONE
            layoutMonth.visibility = if (checkedId == R.id.rbMonth) View.VISIBLE else View.GONE
            // Weeks load lazily, only while the list is empty, so switching back and forth does
            // not reload them.
            if (checkedId == R.id.rbWeek && weekList.getWeekData().isEmpty()) loadWeeks()
        }
        // Type 0 opens the day panel, but when the day choice is hidden it opens the week panel
        // instead. Type 1 opens the week panel, and any other type the month panel.
        group.check(
            when {
                selectDate.type_range == 0 && showDay -> R.id.rbDay
                selectDate.type_range == 1 || !showDay && selectDate.type_range == 0 -> R.id.rbWeek
                else -> R.id.rbMonth
            }
        )

        view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnDetermine)!!.setOnClickListener {
            // Starting from a copy keeps the fields of the other two kinds as they were last
            // picked.
            val result = selectDate.copy()
            when (group.checkedRadioButtonId) {
                R.id.rbDay -> {
                    val start = calendarList.startDate
                    // Without a start day nothing is returned and the dialog stays open.
                    if (start.isNullOrEmpty()) {
                        ToastUtil.show(context, R.string.range_choose_start)
                        return@setOnClickListener
                    }
                    result.type_range = 0
                    result.day_start_time = start
                    // A single picked day is a one-day range.
                    result.day_end_time = calendarList.endDate ?: start
                }
                R.id.rbWeek -> {
                    val w = week
                    // No week tapped in the month shown: a hint appears and the dialog stays open.
                    if (w == null) {
                        ToastUtil.show(context, R.string.week_tip)
                        return@setOnClickListener
                    }
                    result.type_range = 1
                    result.week_start_time = w.first
                    result.week_end_time = w.second
                }
                else -> {
                    val year = yearWheel.value
                    val month = monthWheel.value
                    result.type_range = 2
                    // The month's first and last dates come from TimeUtil for the values on the
                    // wheels.
                    result.month_start_time = TimeUtil.getFirstDate(year, month)
                    result.month_end_time = TimeUtil.getLastDate(year, month)
                }
            }
            // Dismisses before calling back, so the callback runs with the dialog already closing.
            dismiss()
            callback?.invoke(result)
        }
    }
}
