/*
 * Collects one overtime request, checks it, and hands it to the presenter for upload. The request
 * holds the person, start and end time, duration, reason, pictures and an approval flow. The
 * approvalProcess and pictureList widgets keep their own state, and every activity result is
 * forwarded to them. submit reads approvalProcess.result and pictureList.data3. When the presenter
 * reports success, uploadWorkTimeSuc posts to the "WorkTime" tag so the list screen reloads, then
 * the activity closes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerWorkTimeAddComponent
import com.zenvevel.oa.di.module.WorkTimeAddModule
import com.zenvevel.oa.mvp.contract.WorkTimeAddContract
import com.zenvevel.oa.mvp.presenter.WorkTimeAddPresenter
import com.zenvevel.oa.request.RUploadWorkTime
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_work_time_add.*
import org.simple.eventbus.EventBus

class WorkTimeAddActivity : IBaseActivity<WorkTimeAddPresenter>(), WorkTimeAddContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkTimeAddComponent.builder()
            .appComponent(appComponent)
            .workTimeAddModule(WorkTimeAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
        R.layout.oa_activity_work_time_add

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_add_work_time_apply))

        // Binds the approval widget to the overtime approval module's key.
        approvalProcess.initView(
            PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval.key,
            this
        )

        approvalProcess.updateTitle("人员加班")
        // The name is pre-filled from the stored userName, but the user can edit it.
        etManName.setText(DataHelper.getStringSF(baseContext, "userName"))
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvSubmit -> submit()
            // The pickers write their text straight into the views. submit later compares that
            // text using the pattern "yyyy-MM-dd HH:mm", so the picker output has to match it.
            R.id.tvStartTime -> DialogUtil.showDatePickerDialog1(this) { _, _, date ->
                tvStartTime.text = date
            }
            R.id.tvEndTime -> DialogUtil.showDatePickerDialog1(this) { _, _, date ->
                tvEndTime.text = date
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both widgets receive every result, whatever the request code or result code.
        pictureList.onActivityResult(requestCode, resultCode, data)
        approvalProcess.onActivityResult(requestCode, resultCode, data)
    }

    private fun submit() {
        // Checks run in order and stop at the first failure, which shows a toast.
        if (etManName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入人员姓名")
            return
        }
        if (tvStartTime.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择开始时间")
            return
        }
        if (tvEndTime.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择结束时间")
            return
        }
        // The request is rejected whenever TimeUtil.bigger returns true for the start compared
        // with the end.
        if (TimeUtil.bigger(
                tvStartTime.text.toString().trim(),
                tvEndTime.text.toString().trim(),
                "yyyy-MM-dd HH:mm"
            )
        ) {
            ToastUtil.show(baseContext, "结束时间应大于开始时间")
            return
        }
        if (etDuration.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入加班时长")
            return
        }
        // When the approval flow is empty, submission stops without a toast from this method.
        if (approvalProcess.isEmpty()) {
            return
        }

        // The responsible party is the stored account id. The typed name is only checked for blank
        // and is never sent.
        val responsible = DataHelper.getIntergerSF(baseContext, "accountId")
        val start_time = tvStartTime.text.toString().trim()
        val end_time = tvEndTime.text.toString().trim()
        val duration = etDuration.text.toString().trim()
        val reason = etReason.text.toString().trim()
        val flows = approvalProcess.result

        // Duration is sent as trimmed text without being parsed, so any non-blank input passes the
        // checks.
        val entity = RUploadWorkTime(
            0,
            responsible,
            start_time,
            end_time,
            duration,
            reason,
            "",
            "",
            flows
        )

        mPresenter?.add(entity, pictureList.data3)
    }

    override fun uploadWorkTimeSuc() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 on the "WorkTime" tag, which WorkTimeActivity.updateList subscribes to.
        EventBus.getDefault().post(1, "WorkTime")
        finish()
    }
}
