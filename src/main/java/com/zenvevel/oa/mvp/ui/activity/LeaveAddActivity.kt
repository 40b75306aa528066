/*
 * Screen for filling in a leave request, either a new one (pageType 1) or an edit of an
 * Entity.LeaveE passed in the intent (pageType 2). The start and end pickers feed
 * computeLeaveDuration, which counts only time between 08:00 and 18:00 of each day. A pick is
 * accepted only if the span is at least half an hour and at most five days; otherwise the field
 * being edited is cleared. submit checks the required fields, splits the shown "yyyy-MM-dd HH:mm"
 * texts into date and time, and hands a Request.LeaveAddR plus the pictures to the presenter. When
 * submitSuccessful runs, a new request returns RESULT_OK, while an edit closes LeaveDetailActivity
 * and posts an event tagged "leave" before this screen finishes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.toDate
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerLeaveAddComponent
import com.zenvevel.oa.di.module.LeaveAddModule
import com.zenvevel.oa.mvp.contract.LeaveAddContract
import com.zenvevel.oa.mvp.presenter.LeaveAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_leave_add.*
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.util.Calendar

class LeaveAddActivity : IBaseActivity<LeaveAddPresenter>(), LeaveAddContract.View {

    /**
     * 1 creates a new request and 2 edits one. It is read once in initData and consulted again for
     * the title, the process view setup and the steps after a successful submit.
     */
    private var pageType = 1
    /**
     * Numeric type sent with the request, copied from the edited entity or set to the chosen list
     * index plus one.
     */
    private var leaveType: Int = 0
    /**
     * Picker arrays of the accepted start and end. They are written only when a pick is accepted
     * or the other end is still empty, and they bound the opposite picker.
     */
    private var selectedStartDate: IntArray? = null
    private var selectedEndDate: IntArray? = null
    /**
     * Recomputed before each picker opens: maxDate holds the end while the start is picked,
     * minDate holds the start while the end is picked, and the other is null.
     */
    private var minDate: IntArray? = null
    private var maxDate: IntArray? = null
    /**
     * Id of the edited record; stays 0 for a new request.
     */
    private var leaveId: Int = 0
    /**
     * Last duration as (days, hours, minutes). The picker stores it with minutes rounded into
     * hours, while setWidgetValue stores the unrounded result.
     */
    private var leaveDuration: Triple<Int, Int, Int>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveAddComponent
            .builder()
            .appComponent(appComponent)
            .leaveAddModule(LeaveAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_leave_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra defaults to 1, so any value other than 2 gets the new-request title.
        pageType = intent.getIntExtra("pageType", 1)
        setTitle(getString(if (pageType == 2) R.string.oa_leave_application_edit else R.string.oa_leave_application))
        // New requests set up the process view here; edits do it inside setWidgetValue so the
        // entity's process id can be passed.
        if (pageType == 1) {
            processView.initView(PermissionOperateUtil.ModuleParentEng.OALeave.key, this)
        } else {
            setWidgetValue(intent.getParcelableExtra("entity"))
        }
        // Runs after either branch, so the title is set in both modes.
        processView.updateTitle("人员请假")
    }

    /**
     * Fills the form from an existing leave; a null entity leaves the form as it is.
     */
    private fun setWidgetValue(entity: Entity.LeaveE?) {
        entity?.let {
            leaveId = it.leave_id
            leaveType = it.leave_type
            // Builds "date time" in the same shape the picker writes, because submit later splits
            // these texts at fixed positions.
            tvTimeStart.text = "${it.leave_start_date} ${it.leave_start_time}"
            tvTimeEnd.text = "${it.leave_end_date} ${it.leave_end_time}"
            tvType.text = ApprovalUtil.getLeaveStr(it.leave_type)
            tvReason.setText(it.leave_reason)
            it.pic_list?.also { pictureList.addItem(it) }
            // Normally reached with pageType 2, so the entity's revise_info_process_id_union is
            // passed; 0 is used for any other page type.
            processView.initView(PermissionOperateUtil.ModuleParentEng.OALeave.key, this, if (pageType == 2) it.revise_info_process_id_union else 0)
            // Unlike the picker path, minutes are neither rounded nor checked against the
            // half-hour and five-day limits. Example: 09:00 to 17:40 on one day gives (0, 8, 40),
            // shown as hours only.
            val leaveDuration = computeLeaveDuration("${tvTimeStart.text}", "${tvTimeEnd.text}")
            val sbStringBuilder = StringBuilder()
            if (leaveDuration.first > 0) sbStringBuilder.append("${leaveDuration.first}天")
            if (leaveDuration.second > 0) sbStringBuilder.append("${leaveDuration.second}小时")
            tvLeaveDuration.text = sbStringBuilder.toString()
            this.leaveDuration = leaveDuration
        }
    }

    /**
     * Dispatches on view id; the picker type 1 means start and 2 means end.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvTimeStart -> {
                showDatePickerDialog(1)
            }
            R.id.tvTimeEnd -> {
                showDatePickerDialog(2)
            }
            R.id.tvType -> {
                var types = resources.getStringArray(R.array.oa_leave_type)
                DialogUtil.showSingleLoopDialog(this, "请选择请假类型", types.toList()) { value, index_str ->
                    tvType.text = value
                    // The dialog index is zero-based, so the first entry of oa_leave_type becomes
                    // type 1.
                    leaveType = index_str + 1
                }
            }
            R.id.btnSubmit -> submit()
        }
    }

    /**
     * Both widgets receive every result, unfiltered by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pictureList.onActivityResult(requestCode, resultCode, data)
        processView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The result is set and the screen closed only from the success dialog's callback.
     */
    override fun submitSuccessful() {
        showSuccessDialog {
            // A new request reports RESULT_OK to the opener. An edit instead closes the detail
            // screen and posts 1 on the "leave" tag.
            if (pageType == 1) setResult(Activity.RESULT_OK) else {
                AppManager.getAppManager().killActivity(LeaveDetailActivity::class.java)
                EventBus.getDefault().post(1, "leave")
            }
            killMyself()
        }
    }

    /**
     * Fields are checked in display order, and the first empty one stops submission with a toast.
     * A true processView.isEmpty stops it with no toast here.
     */
    private fun submit() {
        if (tvTimeStart.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择开始时间")
            return
        }
        if (tvTimeEnd.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择结束时间")
            return
        }
        if (tvType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择请假类型")
            return
        }
        if (tvReason.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入请假事由")
            return
        }
        if (processView.isEmpty()) return
        // The texts follow "yyyy-MM-dd HH:mm": the first 10 chars are the date, char 10 is the
        // space, and from char 11 on is "HH:mm". The account id is read from stored data under
        // "accountId".
        val r = Request.LeaveAddR(
            leave_type = leaveType,
            leave_start_date = "${tvTimeStart.text}".substring(0, 10),
            leave_start_time = "${tvTimeStart.text}".substring(11),
            leave_end_date = "${tvTimeEnd.text}".substring(0, 10),
            leave_end_time = "${tvTimeEnd.text}".substring(11),
            leave_reason = tvReason.text.toString(),
            leave_account_id_union = DataHelper.getIntergerSF(baseContext, "accountId"),
            apply_info = processView.result
        )
        // mPresenter is nullable; if it is null, nothing is sent.
        mPresenter?.add(r, pictureList.data3)
    }

    private fun showDatePickerDialog(type: Int) {
        // The start picker is bounded by the accepted end, and the end picker by the accepted
        // start. maxDate is passed as the dialog's selectedDate argument.
        maxDate = if (type == 1) selectedEndDate else null
        minDate = if (type != 1) selectedStartDate else null
        DialogUtil.showDatePickerDialog(
            this, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(calendar: IntArray, date: Array<out String>, fullDate: String) {
                    // The duration is checked only when the other end already has text. Otherwise
                    // the pick is stored unchecked in the else branch.
                    if ((type == 2 && tvTimeStart.text.isNotBlank()) || (type == 1 && tvTimeEnd.text.isNotBlank())) {
                        val levdurStr = if (type == 1) {
                            computeLeaveDuration(fullDate, "${tvTimeEnd.text}")
                        } else {
                            computeLeaveDuration("${tvTimeStart.text}", fullDate)
                        }
                        AppLog.e(levdurStr.toString())
                        // Rejects a negative day count, meaning the end is before the start, and
                        // spans under 30 minutes. Example: 09:00 to 09:20 on one day gives (0, 0,
                        // 20) and is refused.
                        if(levdurStr.first < 0 || (levdurStr.first == 0 && levdurStr.second == 0 && levdurStr.third < 30)){
                            ToastUtil.show(baseContext, "请假时长需大于半小时")
                            // Clears the previous text of the field being edited; its stored array
                            // is kept.
                            if (type == 1) tvTimeStart.text = "" else tvTimeEnd.text = ""
                            tvLeaveDuration.text = ""
                        }else {
                            // Thirty minutes or more round up to a full hour, carrying into a day
                            // at 10 hours; shorter remainders are dropped. Example: (0, 9, 45)
                            // becomes (1, 0, 0), and (2, 3, 10) becomes (2, 3, 0).
                            var levdur = if (levdurStr.third >= 30) {
                                levdurStr.copy(first = levdurStr.first + (levdurStr.second + 1) / 10, second = (levdurStr.second + 1) % 10, third = 0)
                            } else {
                                levdurStr.copy(third = 0)
                            }
                            // Exactly five days is allowed. Five days plus any hours, or more than
                            // five days, is refused.
                            if ((levdur.first == 5 && levdur.second > 0) || levdur.first > 5) {
                                ToastUtil.show(baseContext, "请假时间不能大于5天")
                                if (type == 1) tvTimeStart.text = "" else tvTimeEnd.text = ""
                                tvLeaveDuration.text = ""
                            } else {
                                val sb = StringBuilder()
                                if (levdur.first > 0) sb.append("${levdur.first}天")
                                if (levdur.second > 0) sb.append("${levdur.second}小时")
                                tvLeaveDuration.text = sb.toString()
                                // Only an accepted pick updates both the text and the array that
                                // bounds the opposite picker.
                                if (type == 1) {
                                    selectedStartDate = calendar
                                    tvTimeStart.text = fullDate
                                } else {
                                    selectedEndDate = calendar
                                    tvTimeEnd.text = fullDate
                                }
                                leaveDuration = levdur  //Triple(天，小时，分钟)
                            }
                        }
                    } else {
                        if (type == 1) {
                            selectedStartDate = calendar
                            tvTimeStart.text = fullDate
                        } else {
                            selectedEndDate = calendar
                            tvTimeEnd.text = fullDate
                        }
                    }
                }
            }, selectedDate = maxDate, minDate = minDate, showTime = true
        )
    }

    //return Triple<Int, Int, Int>  //(天，小时，分钟)
    private fun computeLeaveDuration(tStr1: String, tStr2: String): Triple<Int, Int, Int> {
        // Both strings must parse with "yyyy-MM-dd HH:mm". The span is split into three parts: the
        // start day up to 18:00, the end day from 08:00, and the whole days strictly between, each
        // worth 10 hours.
        val mills1 = TimeUtil.getDateMills(tStr1, "yyyy-MM-dd HH:mm")
        val mills2 = TimeUtil.getDateMills(tStr2, "yyyy-MM-dd HH:mm")
        // start and end become the clamped endpoints. startEnding is 18:00 on the start day,
        // endStarting is 08:00 on the end day, startStarting is the midnight after the start day,
        // and endEnding is the midnight opening the end day.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        val startEnding = Calendar.getInstance()
        val endStarting = Calendar.getInstance()
        val startStarting = Calendar.getInstance()
        val endEnding = Calendar.getInstance()
        start.time = mills1.toDate()
        end.time = mills2.toDate()
        startStarting.time = mills1.toDate()
        endEnding.time = mills2.toDate()
        startStarting.add(Calendar.DAY_OF_YEAR, 1)
        startStarting.set(Calendar.HOUR_OF_DAY, 0)
        startStarting.set(Calendar.MINUTE, 0)
        endEnding.set(Calendar.HOUR_OF_DAY, 0)
        endEnding.set(Calendar.MINUTE, 0)
        startEnding.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 18, 0, 0)
        endStarting.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 8, 0, 0)
        startEnding.set(Calendar.MILLISECOND, 0)
        endStarting.set(Calendar.MILLISECOND, 0)
        // Clamps into 08:00–18:00 so off-hours never count, e.g. 07:15 becomes 08:00 and 19:30
        // becomes 18:00. This keeps both partial pieces non-negative.
        if (start.get(Calendar.HOUR_OF_DAY) < 8) {
            start.set(Calendar.HOUR_OF_DAY, 8)
            start.set(Calendar.MINUTE, 0)
        }
        if (start.get(Calendar.HOUR_OF_DAY) >= 18) {
            start.set(Calendar.HOUR_OF_DAY, 18)
            start.set(Calendar.MINUTE, 0)
        }
        if (end.get(Calendar.HOUR_OF_DAY) < 8) {
            end.set(Calendar.HOUR_OF_DAY, 8)
            end.set(Calendar.MINUTE, 0)
        }
        if (end.get(Calendar.HOUR_OF_DAY) >= 18) {
            end.set(Calendar.HOUR_OF_DAY, 18)
            end.set(Calendar.MINUTE, 0)
        }
        start.set(Calendar.SECOND, 0)
        end.set(Calendar.SECOND, 0)
        startStarting.set(Calendar.SECOND, 0)
        endEnding.set(Calendar.SECOND, 0)
        // Seconds from the start to 18:00 of its day.
        val leaveTimeStartToEnding = (BigDecimal(startEnding.timeInMillis).subtract(BigDecimal(start.timeInMillis))).divide(BigDecimal(1000))
        // Seconds from 08:00 of the end day to the end.
        val leaveTimeStartingToEnd = (BigDecimal(end.timeInMillis).subtract(BigDecimal(endStarting.timeInMillis))).divide(BigDecimal(1000))
        // Seconds between the two midnights. On a single day this is minus one day, which cancels
        // the 10 extra hours that the two pieces then add up to.
        val leaveTimeBetweenStartingAndEnding = (BigDecimal(endEnding.timeInMillis).subtract(BigDecimal(startStarting.timeInMillis))).divide(BigDecimal(1000))
        val leaveTimeFragment = leaveTimeStartToEnding.add(leaveTimeStartingToEnd)
        val leaveDays = leaveTimeBetweenStartingAndEnding.divide(BigDecimal(60 * 60 * 24)).toInt()
        // Example on one day, 09:00 to 11:30: the pieces are 9h and 3.5h, giving 12h30m, and days
        // is -1, so the result is (-1 + 12/10, 12 % 10, 30) = (0, 2, 30). From 09:00 to 17:00 two
        // days later: 9h + 9h = 18h and days is 1, so the result is (2, 8, 0).
        val leaveTimeHours = (leaveTimeFragment.toLong() / (60 * 60)).toInt()
        val leaverTimeMinutes = ((leaveTimeFragment.toLong() % (60 * 60)) / (60)).toInt()
        AppLog.e("d = $leaveDays, h = $leaveTimeHours, m = $leaverTimeMinutes")
        // a working day counts as 10 hours (08:00 to 18:00)
        return Triple(leaveDays + leaveTimeHours / 10, leaveTimeHours % 10, leaverTimeMinutes)
    }

}
