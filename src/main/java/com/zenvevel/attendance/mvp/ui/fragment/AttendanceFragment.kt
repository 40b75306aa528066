/*
 * Attendance tab: choosing a month queries that month's days through PunchPresenter, and
 * updateData counts the in and out states into four totals shown in four text views. Its
 * PunchComponent gives it its own presenter and model.
 */
package com.zenvevel.attendance.mvp.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerPunchComponent
import com.zenvevel.attendance.di.module.PunchModule
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.mvp.presenter.PunchPresenter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.widget.datechooseview.DateChooseMonthView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

/**
 * 考勤: the chosen month's punches counted by state (normal, anomaly, leave, not punched up to
 * today), from the same month's attendance the punch tab lists.
 */
class AttendanceFragment : IBaseFragment<PunchPresenter>(), PunchContract.View, DateChooseMonthView.OnChooseCallback {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passes this fragment as the PunchContract.View the presenter reports to.
        DaggerPunchComponent.builder()
                .appComponent(appComponent)
                .punchModule(PunchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.attend_fragment_attendance

    /**
     * Runs once, the first time the tab is shown, so the month query waits until then.
     */
    override fun onLazyLoad() {
        // The callback is registered before notice(), so anything notice() reports reaches
        // onChoose.
        view!!.findViewById<DateChooseMonthView>(R.id.monthView).setCallback(this)
        view!!.findViewById<DateChooseMonthView>(R.id.monthView).notice()
    }

    override fun onChoose(year: Int, month: Int) {
        // Without a stored user there is no account to ask for, so nothing is queried.
        val user = DataHelper.getDeviceData<LoginE>(context, "user") ?: return
        // The safe call skips the query when no presenter has been injected.
        mPresenter?.queryData1(user.account_id, year, month)
    }

    /**
     * The rules half of the pair is not used here.
     */
    override fun updateData(pair: Pair<PunchSetE?, List<PunchE>?>) {
        val today = TimeUtil.getToday()
        // Slots in order: normal, anomaly, leave and not punched, the same order as the text views
        // below.
        val counts = IntArray(4)
        pair.second.orEmpty().forEach { day ->
            day.attendance_info.orEmpty().forEach { info ->
                for (state in intArrayOf(info.attendance_in_state, info.attendance_out_state)) {
                    // A state not listed here, such as 7, is counted nowhere.
                    when (state) {
                        // States 1, 3, 4 and 6 all count as normal.
                        1, 3, 4, 6 -> counts[0]++
                        5 -> counts[1]++
                        2 -> counts[2]++
                        0 -> if ((day.day_time ?: today) <= today) counts[3]++
                    }
                }
            }
        }
        // Index i of the id list matches slot i of counts.
        intArrayOf(R.id.tvNormal, R.id.tvAnomaly, R.id.tvLeave, R.id.tvMissing).forEachIndexed { i, id ->
            view!!.findViewById<TextView>(id).text = counts[i].toString()
        }
    }

    companion object {
        /**
         * Builds the tab with no arguments; the month comes later, from the month view.
         */
        fun newInstance(): AttendanceFragment = AttendanceFragment()
    }
}
