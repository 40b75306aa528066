/*
 * Shows a dialog holding a calendar for picking a date range, with cancel and confirm buttons. On
 * confirm it reads the selected range from the calendar and turns the first and last day into
 * year-month-day strings. It passes them to a callback, or passes two empty strings when too few
 * days are picked. The callback comes from setCallBack, or otherwise from the host context if that
 * implements CallBack. Each month change rebuilds the header label from the calendar pager's page
 * index.
 */
package com.zenvevel.km.widgets

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.AppLog
import com.zenvevel.km.R
import com.haibin.calendarview.CalendarView
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.km_dialog_range_date_picker_view.*
import java.util.Calendar
import java.util.Locale

class RangeDatePickerView : BaseDialog(), CalendarView.OnMonthChangeListener,
    View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.km_dialog_range_date_picker_view
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        calendar_view.setOnMonthChangeListener(this)
        //获取当前时间
        val calendar: Calendar = Calendar.getInstance()
        var year: Int = calendar.get(Calendar.YEAR)
        var month: Int = calendar.get(Calendar.MONTH)
        // Calendar.MONTH counts from 0, so 1 is added to give the 1 to 12 months that backValue
        // later formats directly.
        calendar_view.selectedCalendar.year = year
        calendar_view.selectedCalendar.month = month + 1
        btn_cancel.setOnClickListener(this)
        btn_sure.setOnClickListener(this)
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        // Landscape wraps the content and portrait takes 80% of the screen width, e.g. 1080 px
        // gives 864. Other orientations keep the width set by super.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                params.width = (DeviceUtils.getScreenWidth(this.context!!) * 0.8f).toInt()
            }
        }
        params.gravity = Gravity.CENTER
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A callback set through setCallBack before attachment is kept. Otherwise the host context
        // is cast, and a failed cast is logged and leaves the callback null, so confirm only
        // dismisses.
        if (this.callBack == null) {
            try {
                this.callBack = context as CallBack
            } catch (e: Exception) {
                this.callBack = null
                AppLog.e("没有实现日期回调接口")
            }

        }
    }

    private var callBack: CallBack? = null
    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }


    override fun onMonthChange(year: Int, month: Int) {
        // The label comes from the pager position, not the parameters: page 0 gives month 01 of
        // 1971, and page 13 gives month 02 of 1972.
        val p: Int = calendar_view.monthViewPager.currentItem
        var m = p % 12 + 1
        // 年份由页码推算，起始年为 1971
        var y = p / 12 + 1970 + 1
        // The month is padded to two digits, e.g. 1972年02月.
        month_tv.setText("${y}年${
            String.format(
                Locale.CHINA,
                "%02d",
                m
            )
        }月")
    }


    /**
     * 返回用户选择值
     */
    private fun backValue() {
        val calendarList: kotlin.collections.List<com.haibin.calendarview.Calendar>? =
            calendar_view.selectCalendarRange
        // A null list, or one shorter than minSelectRange, goes to the else branch. Otherwise the
        // first and last entries are the range ends, and month 3 day 7 are written as -03-07.
        if (calendarList != null && calendarList.size >= calendar_view.minSelectRange) {
            var calendar: com.haibin.calendarview.Calendar = calendarList.get(0)
            var endCalendar: com.haibin.calendarview.Calendar = calendarList.get(calendarList.size - 1)
            val date1 =
                "${calendar.year}-${String.format(
                    Locale.CHINA,
                    "%02d",
                    calendar.month
                )}-${String.format(Locale.CHINA, "%02d", calendar.day)}"
            val date2 =
                "${endCalendar.year}-${String.format(
                    Locale.CHINA,
                    "%02d",
                    endCalendar.month
                )}-${String.format(Locale.CHINA, "%02d", endCalendar.day)}"
            callBack?.onDateSel(date1, date2)
            dismiss()
        } else {
            // Callers must treat two empty strings as no valid range; both branches close the
            // dialog.
            callBack?.onDateSel("", "")
            dismiss()
        }
    }

    /**
     * Cancel closes without calling back; only confirm reaches backValue.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }

            R.id.btn_sure -> {
                backValue()
            }
        }

    }


    interface CallBack {
        fun onDateSel(date1: String, date2: String)
    }
}
