package com.zenvevel.common.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.integration.AppManager
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.rangeDateView.CalendarList

/**
 * Calendar dialog from the bottom. Type 1 picks one day: the callback gets the day (yyyy-MM-dd)
 * and its time in milliseconds as text. Type 2 picks a range: the callback gets the first and the
 * last day. Callers give the type as type or max, and the callback under one of four names.
 */
class DialogDateView(
    type: Int = 1,
    max: Int = 0,
    private val sure: ((String, String) -> Unit)? = null,
    private val onConfirmListener: ((String, String) -> Unit)? = null,
    private val onChooseDate: ((String, String) -> Unit)? = null,
    private val onNext: ((String, String) -> Unit)? = null
) : BaseDialog() {

    private val type = if (max != 0) max else type

    /**
     * Shows the dialog over the current activity.
     */
    fun show() {
        (AppManager.getAppManager().currentActivity as? AppCompatActivity)?.supportFragmentManager?.let {
            show(it, "DialogDateView")
        }
    }

    override fun getLayout(): Int = R.layout.dialog_date_view

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = (DeviceUtil.getScreenHeight(requireContext()) * 0.7f).toInt()
        params.gravity = Gravity.BOTTOM
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val calendar = view.findViewById<CalendarList>(R.id.calendarList)!!
        view.findViewById<TextView>(R.id.tvSelectTitle)!!.setText(if (type == 2) R.string.range_choose_start else R.string.date_choose_title)
        view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnDetermine)!!.setOnClickListener {
            val start = calendar.startDate
            if (start.isNullOrEmpty()) {
                ToastUtil.show(context, R.string.range_choose_start)
                return@setOnClickListener
            }
            val result: Pair<String, String> = if (type == 2) {
                val end = calendar.endDate
                if (end.isNullOrEmpty()) {
                    ToastUtil.show(context, R.string.range_choose_end)
                    return@setOnClickListener
                }
                start to end
            } else {
                start to TimeUtil.getDateMills(start).toString()
            }
            dismiss()
            (sure ?: onConfirmListener ?: onChooseDate ?: onNext)?.invoke(result.first, result.second)
        }
    }
}
