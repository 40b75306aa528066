/*
 * Collects and submits a new staff transfer request. Fields start from the stored login user and
 * can be replaced by picker results that come back through onActivityResult under request codes
 * 2001, 2002 and 2003. The ids fields track the ids behind the displayed names, and submit() reads
 * them. submit() validates the text fields and the approval process view, then hands an
 * Entity.RAddTransfer to the presenter. When the presenter reports success, the activity shows a
 * dialog, posts "update_transfer_list" on EventBus and finishes after 2000 ms.
 */
package com.zenvevel.transfer.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.R
import com.zenvevel.transfer.di.component.DaggerTransferApplyComponent
import com.zenvevel.transfer.di.module.TransferApplyModule
import com.zenvevel.transfer.mvp.contract.TransferApplyContract
import com.zenvevel.transfer.mvp.presenter.TransferApplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.ts_activity_transfer_apply.*
import org.simple.eventbus.EventBus

/**
 * function 人员调动 新增
 */
class TransferApplyActivity : IBaseActivity<TransferApplyPresenter>(), TransferApplyContract.View {

    /**
     * These three ids must stay in step with tvName, tvOutUnit and tvInUnit; each picker result
     * updates the text and the id together. An id stays 0 until the user data or a picker supplies
     * it.
     */
    private var accountId = 0
    private var beforeOrganId = 0
    private var afterOrganId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferApplyComponent
            .builder()
            .appComponent(appComponent)
            .transferApplyModule(TransferApplyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.ts_activity_transfer_apply

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员调动新增")
        // Reading or casting the stored "user" may throw; the exception is only printed, so the
        // screen still opens with empty name and unit fields.
        try {
            val user = DataHelper.getDeviceData(baseContext, "user") as LoginE?
            if (user != null) {
                accountId = user.account_id
                tvName.text = user.getNameJob()
                beforeOrganId = user.organ_id
                tvOutUnit.text = user.organ
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The process view is keyed by the StaffMobilize module; its result is sent as
        // new_approve_request.
        processView.initView(PermissionOperateUtil.ModuleParentEng.StaffMobilize.key, this)
        processView.updateTitle("调动申请")
    }

    /**
     * Dispatches on the clicked view's id. The three pickers start with request codes 2001
     * (outgoing unit), 2002 (incoming unit) and 2003 (person), which onActivityResult matches.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvOutUnit -> {
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this, 2001)
            }
            R.id.tvInUnit -> {
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this, 2002)
            }
            R.id.tvName -> {
                NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("organNodes", mBaseOrganId)?.navigation(this, 2003)
            }
            R.id.tvDate -> {
                // onlyCurrentOrLater = false also allows past dates; the chosen string goes into
                // tvDate and is sent unchanged as mobilize_time.
                DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, date -> tvDate.text = date }
                    , onlyCurrentOrLater = false)
            }
            R.id.btnSure -> submit()
        }
    }

    /**
     * The checks run in order, and the first failing one shows its toast and stops. A failing
     * processView.isEmpty() returns without a toast here. The person and the outgoing unit are not
     * checked.
     */
    private fun submit() {
        val inUnit = tvInUnit.text.toString()
        val inOffice = tvInOffice.text.toString()
        val time = tvDate.text.toString()
        val reason = tvOutReason.text.toString()
        if (inUnit.isBlank()) {
            ToastUtil.show(baseContext, "请选择调入单位");return
        } else if (inOffice.isBlank()) {
            ToastUtil.show(baseContext, "请输入调入职位");return
        } else if (time.isBlank()) {
            ToastUtil.show(baseContext, "请选择调离时间");return
        } else if (reason.isBlank()) {
            ToastUtil.show(baseContext, "请输入调离原因");return
        } else if (processView.isEmpty()) {
            return
        }
        // Arguments are positional. The two literal 0s are always sent, and the value after reason
        // comes from the stored "accountId" preference. That preference can differ from the
        // accountId field once another person has been picked.
        mPresenter?.submitTransfer(Entity.RAddTransfer(
            accountId, inOffice, afterOrganId, beforeOrganId, 0, reason, 0,
            DataHelper.getIntergerSF(baseContext, "accountId"), mobilize_time = time, new_approve_request = processView.result
        ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only the first element of the returned list is used; an empty list makes it[0]
                // throw.
                2001, 2002 -> if (data != null) {
                    (data.getSerializableExtra("data") as ArrayList<*>?)?.let {
                        val node = it[0] as OrgEntity
                        // 2001 sets the outgoing unit (beforeOrganId) and 2002 the incoming unit
                        // (afterOrganId).
                        if (requestCode == 2001) {
                            tvOutUnit.text = node.node.organ
                            beforeOrganId = node.node.organ_id
                        } else {
                            tvInUnit.text = node.node.organ
                            afterOrganId = node.node.organ_id
                        }
                    }
                }
                2003 -> if (data != null) {
                    (data.getParcelableExtra<PersonE?>("data"))?.let {
                        // Picking a person also replaces the outgoing unit with that person's
                        // organ. For example, job "X" gives "Name【X】", while a blank job gives
                        // just "Name".
                        accountId = it.account_id
                        tvName.text = it.account_name + (if (it.account_job.isNullOrBlank()) "" else "【${it.account_job}】")
                        tvOutUnit.text = defaultValue(it.organ, "")
                        beforeOrganId = it.organ_id
                    }
                }
                else -> processView.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, msgRes = R.string.submit_successful)
        dialog.show()
        // TransferDetailActivity subscribes to this tag and reloads its detail when the event
        // arrives.
        EventBus.getDefault().post(1, "update_transfer_list")
        // The timer is kept in the timer field. After 2000 ms it dismisses the dialog and finishes
        // the activity.
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                this@TransferApplyActivity.finish()
            }
        })
    }

    override fun keyboardEnable() = true

    override fun needJudgmentLevel() = true
}
