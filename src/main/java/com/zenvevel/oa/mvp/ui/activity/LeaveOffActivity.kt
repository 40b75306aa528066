/*
 * Leave-cancellation form for one existing leave, identified by ids from the intent. initData sets
 * up the approval process view and asks the presenter for the leave's details. updateDetail keeps
 * the original start and end as "date time" strings. Two date-time pickers limit each other, so
 * the chosen start cannot pass the chosen end. submit validates the inputs, checks that the chosen
 * range lies within the original leave, splits each value into date and time, and sends the
 * request. On success it posts a "leave" event and closes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.approvalprocess.ApprovalProcessView2
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerLeaveOffComponent
import com.zenvevel.oa.di.module.LeaveOffModule
import com.zenvevel.oa.mvp.contract.LeaveOffContract
import com.zenvevel.oa.mvp.presenter.LeaveOffPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_leave_off.*
import org.simple.eventbus.EventBus

class LeaveOffActivity : IBaseActivity<LeaveOffPresenter>(), LeaveOffContract.View {

    /**
     * Bounds for the next picker. They are recomputed on every showDatePickerDialog call.
     */
    private var maxDate: IntArray? = null
    private var minDate: IntArray? = null
    private var selectedStartDate: IntArray? = null
    private var selectedEndDate: IntArray? = null

    private var leaveId = 0
    private var leave_revise_id_union = 0
    /**
     * Original leave start and end as "date time". They stay empty until updateDetail runs.
     */
    private var time1 = ""
    private var time2 = ""

    private var revise_info_process_id_union = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveOffComponent.builder().appComponent(appComponent)
            .leaveOffModule(LeaveOffModule(this)).build().inject(this)
    }

    override fun submitSuccessful() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 with tag "leave", which LeaveListActivity.refreshList subscribes to, so the list
        // reloads.
        EventBus.getDefault().post(1, "leave")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so processView can handle screens it launched itself.
        processView.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_leave_off

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("销假申请")

        leaveId = intent.getIntExtra("id", 0)
        leave_revise_id_union = intent.getIntExtra("leave_revise_id_union", 0)
        revise_info_process_id_union = intent.getIntExtra("revise_info_process_id_union", 0)

        processView.initView(
            PermissionOperateUtil.ModuleParentEng.OALeave.key,
            this,
            revise_info_process_id_union
        )
        processView.updateTitle("人员销假")

        mPresenter?.getDetail(leaveId)
    }

    override fun updateDetail(detail: Entity.LeaveE) {
        time1 = detail.leave_start_date + " " + detail.leave_start_time
        time2 = detail.leave_end_date + " " + detail.leave_end_time
    }

    private fun showDatePickerDialog(type: Int) {
        // The start picker (type 1) is capped by the chosen end, and the end picker is floored by
        // the chosen start. A null array means no bound, which is the case before the other side
        // has been picked.
        maxDate = if (type == 1) selectedEndDate else null
        minDate = if (type != 1) selectedStartDate else null

        DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener{
            override fun onDateSelected(dates: IntArray?, dateStrings: Array<String>?, text: String?) {
                if (type == 1) {
                    selectedStartDate = dates
                    tvTimeStart.text = text
                } else {
                    selectedEndDate = dates
                    tvTimeEnd.text = text
                }
            }

        }, minDate = minDate, maxDate = maxDate, showHourLayout = true)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvTimeStart -> showDatePickerDialog(1)
            R.id.tvTimeEnd -> showDatePickerDialog(2)
            R.id.btnSubmit -> submit()
        }
    }

    private fun submit() {
        if (tvTimeStart.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择开始时间")
            return
        }
        if (tvTimeEnd.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择结束时间")
            return
        }
        if (tvReason.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入销假原因")
            return
        }

        // If the process view is empty, nothing is submitted and no message is shown.
        if (!processView.isEmpty()) {

            try {
                val sTime1 = tvTimeStart.text.toString()
                val sTime2 = tvTimeEnd.text.toString()
                // Rejects a start earlier than the original start or an end later than the
                // original end. If parsing throws, the exception is only printed and submission
                // goes on.
                if (sTime1.dateToLong() < time1.dateToLong() || sTime2.dateToLong() > time2.dateToLong()) {
                    ToastUtil.show(baseContext, "销假时间不在请假时间内")
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Each picker text is split at fixed offsets: the first ten characters are the date
            // and everything from index 11 is the time. This assumes one separator character after
            // a ten-character date.
            mPresenter?.add(
                Request.LeaveCancelAddR(
                    tvReason.text.toString(),
                    tvTimeEnd.text.toString().substring(0, 10),
                    tvTimeEnd.text.toString().substring(11),
                    tvTimeStart.text.toString().substring(0, 10),
                    tvTimeStart.text.toString().substring(11),
                    leaveId,
                    leave_revise_id_union,
                    processView.result
                )
            )
        }
    }
}
