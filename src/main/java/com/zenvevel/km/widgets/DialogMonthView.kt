/*
 * Shows a full-height dialog pinned to the right edge, with one wheel picker for year and one for
 * month, and passes the chosen pair to onNext as strings. initDate builds the year-to-months table
 * in data, gives its year labels to loopYear, and gives loopMonth the months of the selected year.
 * The confirm button reads both selected positions back through the same table, so picker
 * positions and data indices must stay aligned.
 */
package com.zenvevel.km.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.km.R
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.km_dialog_month_choose.*
import java.util.Calendar
import java.util.Locale

class DialogMonthView(
    var rangeYear: Int = 10,
    var needAfter: Boolean = false,
    val onNext: (String, String) -> Unit
) : BaseDialog() {

    // The system rebuilds a shown dialog (rotation, process restore) through this constructor; the
    // caller's callback is not there then, so init closes it.
    constructor() : this(onNext = { _, _ -> })

    /**
     * Shows nothing when AppManager has no current activity, and every instance uses the same tag.
     */
    fun show() {
        (AppManager.getAppManager().currentActivity as AppCompatActivity?)?.supportFragmentManager?.run {
            show(this, "singleDialog")
        }
    }

    override fun getLayout() = R.layout.km_dialog_month_choose

    override fun getStyle() = R.style.DialogStyleRight

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            // The width is the shorter screen side, so the panel keeps the same width in portrait
            // and landscape.
            width = minOf(DeviceUtil.getScreenHeight(context!!), DeviceUtil.getScreenWidth(context!!))
            gravity = Gravity.END
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initDate()
        getView()!!.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismissAllowingStateLoss() }
        getView()!!.findViewById<TextView>(R.id.btnDetermine).setOnClickListener {
            // Passes the year label and the zero-padded month label, such as "03", rather than
            // numbers.
            onNext(
                data[loopYear.selectedItem].first, data[loopYear.selectedItem].second[loopMonth.selectedItem]
            )
            dismissAllowingStateLoss()
        }
    }

    var data: MutableList<Pair<String, List<String>>> = mutableListOf()

    private fun initDate() {
        data.clear()

        //添加年份和月份
        val cal: Calendar = Calendar.getInstance()
        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH) + 1//系统月份是从0算起

        val endYear = if (needAfter) currentYear + rangeYear else currentYear
        // Index rangeYear is always the current year. With rangeYear 10, needAfter false, current
        // year Y and current month 3, the entries are Y-10 to Y-1 with 01 to 12, then Y with 01 to
        // 03, eleven in all. With needAfter true the last entry is Y+10 with all twelve months,
        // and there are twenty-one entries.
        for (i in currentYear - rangeYear until endYear) {
            val months = mutableListOf<String>()
            for (j in 1..12) months.add(String.format(Locale.CHINA, "%02d", j))
            data.add(i.toString() to months)
        }

        val monthEnd = if (needAfter) 12 else currentMonth
        mutableListOf<String>().let { months ->
            for (i in 1..monthEnd) months.add(String.format(Locale.CHINA, "%02d", i))
            data.add(endYear.toString() to months)
        }

        loopYear.setItems(data.map { it.first })
        // The dialog opens on the current year and month, which relies on that year sitting at
        // index rangeYear.
        loopYear.setCurrentPosition(rangeYear)
        loopMonth.setItems(data[rangeYear].second)
        loopMonth.setCurrentPosition(currentMonth - 1)
        // Replaces the month list each time the year moves, so a year capped at the current month
        // offers only those months.
        loopYear.setListener { loopMonth.setItems(data[it].second) }
    }
}
