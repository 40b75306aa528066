/*
 * Shows one quality process-inspection record and lets the current account approve, reject,
 * re-apply or edit it. initData reads the "id" extra and asks the presenter for the record. The
 * presenter calls back setData, which fills the views and stores the record, its id and its
 * approver id in fields. The approve and reject calls pass those fields back to the presenter, so
 * they act on whatever setData last received. Edit and re-apply check a module permission, then
 * location permissions, and then open ProcessAddActivity with the stored record.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerProcessDetailComponent
import com.zenvevel.quality.di.module.ProcessDetailModule
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.mvp.contract.ProcessDetailContract
import com.zenvevel.quality.mvp.presenter.ProcessDetailPresenter
import com.zenvevel.quality.mvp.ui.dialog.RefuseReasonDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.quality_activity_process_detail.*
import org.simple.eventbus.EventBus

/**
 * 过程巡查详情界面
 */
class ProcessDetailActivity : IBaseActivity<ProcessDetailPresenter>(), ProcessDetailContract.View,
        DialogUtil.OnDetermineListener {

    private lateinit var tvRight: TextView
    private var processInfo: ProcessE? = null
    /**
     * Both ids stay -1 until setData runs, so they only hold real ids once the record has loaded.
     */
    private var itemId = -1
    private var approverId = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProcessDetailComponent.builder()
            .appComponent(appComponent)
            .processDetailModule(ProcessDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.quality_activity_process_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.quality_process_inspection_detail)

        tvRight = findViewById(R.id.tvRight)
        tvRight.setText(getString(R.string.edit))
        // Stays hidden unless setData finds a pending record whose approver is not the current
        // account.
        tvRight.visibility = View.GONE

        // A missing extra gives id 0.
        val id = intent.getIntExtra("id", 0)
        mPresenter?.queryQualityProcessInspectionInfo(id)
    }

    /**
     * Click handler for the approval buttons and the title-bar edit text. Approve sends state 2
     * with the stored ids, and reject opens a reason dialog that later sends state 3. Re-apply
     * needs UPLOAD and edit needs UPDATE permission on the QualityProcessInspection module. When
     * the check reports false, nothing happens.
     */
    fun btnClick(view: View) {
        when(view.id) {
            R.id.btnApproved -> mPresenter?.approvalQualityProcessInspection(itemId, approverId, 2)
            R.id.btnApprovalFail -> showEditReasonDialog()
            R.id.btnReApply -> PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.QualityProcessInspection, PermissionOperateUtil.Action.UPLOAD) {
                if (it) {
                    requestPermission(3)
                }
            }
            R.id.tvRight -> PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.QualityProcessInspection, PermissionOperateUtil.Action.UPDATE) {
                if (it) {
                    requestPermission(2)
                }
            }
        }
    }

    /**
     * 重新申请和修改
     */
    private fun requestPermission(type: Int) {
        // Both coarse and fine location are requested. Once they are granted, ProcessAddActivity
        // gets "type" (3 for re-apply, 2 for edit) and the stored processInfo. On failure a toast
        // is shown and the settings page opens with request code 1112.
        PermissionUtil.requestPermission(this, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                val intent = Intent(this@ProcessDetailActivity, ProcessAddActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("processInfo", processInfo)
                launchActivity(intent)
            }

            override fun onFail() {
                ToastUtil.show(this@ProcessDetailActivity, getString(R.string.permission_fail_tip))
                PermissionUtil.toSetPage(this@ProcessDetailActivity, 1112)
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Called by the presenter with the loaded record. It stores the fields that the buttons and
     * ProcessAddActivity rely on before touching any view.
     */
    override fun setData(entity: ProcessE) {
        this.processInfo = entity
        itemId = entity.process_inspection_id
        approverId = entity.approval_account_id_union
        tvOrgan.text = entity.organ
        tvProject.text = entity.projectType
        // Project type 3 hides the project name, stake range and stake rows with their dividers;
        // their text is still set below, just not shown.
        if(entity.process_inspection_project_type == 3){
            layoutProjectName.gone()
            layoutStakeRange.gone()
            layoutStake.gone()
            divideLine1.gone()
            divideLine2.gone()
            divideLine3.gone()
        }
        tvProjectName.text = entity.process_inspection_project_name
        tvStakeRange.text = entity.process_inspection_project_pile_range
        tvStake.text = entity.mileage
        tvCheckTime.text = TimeUtil.changeTimeFormat(entity.process_inspection_submit_time)
        // Only a value of 1 shows "is"; any other value shows "not".
        tvHideProject.text = if (entity.process_inspection_is_hide == 1) {
            getString(R.string.`is`)
        } else {
            getString(R.string.not)
        }
        tvLocation.text = entity.process_inspection_submit_location
        tvRecorder.text = entity.daily_inspection_account_name
        tvRemark.text = defaultValue(entity.process_inspection_remark, "")
        // Only state 1 counts as qualified (green text, tick icon); every other value is shown as
        // unqualified in pink with a cross.
        if (entity.process_inspection_state == 1) {
            tvQualitySituation.text = getString(R.string.quality_standards)
            ivStatus.setImageResource(R.mipmap.icon_list_tick)
            tvQualitySituation.setTextColor(ContextCompat.getColor(this@ProcessDetailActivity, R.color.color_green))
        } else {
            tvQualitySituation.text = getString(R.string.quality_unqualified)
            ivStatus.setImageResource(R.mipmap.icon_list_cross)
            tvQualitySituation.setTextColor(ContextCompat.getColor(this@ProcessDetailActivity, R.color.color_pink))
        }
        tvAcceptanceDesc.text = entity.process_inspection_content
        // A null or empty picture list hides the picture view instead of adding nothing to it.
        if (entity.pic_list == null || entity.pic_list!!.isEmpty()) {
            pictureList.visibility = View.GONE
        } else {
            pictureList.addItem(entity.pic_list)
        }
        tvApprover.text = entity.daily_inspection_approval_account_name
        tvApprovalTime.text = defaultValue(entity.process_inspection_approval_time)
        // Approval state 1 is pending, 2 approved and 3 failed; any other value leaves the result
        // text and action views untouched.
        when (entity.process_inspection_approval_state) {
            1 -> {
                tvResult.setTextColor(ContextCompat.getColor(this@ProcessDetailActivity, R.color.color_yellow_1))
                tvResult.text = getString(R.string.approval)
                // Compares the account id saved in shared preferences with the record's approver.
                // For example, if both are 7, the approve/reject row shows and edit stays hidden;
                // otherwise edit shows.
                if (DataHelper.getIntergerSF(this@ProcessDetailActivity, "accountId")== entity.approval_account_id_union) {
                    llApproval.visibility = View.VISIBLE
                    tvRight.visibility = View.GONE
                }else{
                    tvRight.visibility = View.VISIBLE
                }
            }
            2 -> {
                tvResult.setTextColor(ContextCompat.getColor(this@ProcessDetailActivity, R.color.color_theme))
                tvResult.text = getString(R.string.approved)
            }
            3  -> {
                tvResult.setTextColor(ContextCompat.getColor(this@ProcessDetailActivity, R.color.color_pink))
                tvResult.text = getString(R.string.approval_fail)
                // Re-apply shows only if the record has not already been re-approved (flag 0) and
                // the current account is the submitter. The if has no braces, so the divider and
                // reason lines below run for every failed record.
                if (entity.process_inspection_is_re_approval == 0 && DataHelper.getIntergerSF(this@ProcessDetailActivity, "accountId") == entity.account_id_union)
                    reapply.visibility = View.VISIBLE
                divideLine.visibility = View.VISIBLE
                llReason.visibility = View.VISIBLE
                tvReason.text = entity.process_inspection_approval_remark
            }
        }
    }

    override fun approvalSuccess() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.approval_success)
        dialog.show()
        // Posts 1 under the "update_process_list" tag so that list subscribers can refresh.
        EventBus.getDefault().post(1, "update_process_list")
        timer = RxTimer()
        // After 2000 ms the success dialog closes and the activity finishes.
        timer?.timer(2000) {
            dialog.dismiss()
            killMyself()
        }
    }

    /**
     * Rejects with the entered text as the reason, which is the same call the refuse dialog makes.
     */
    override fun onDetermine(content: String) {
        mPresenter?.approvalQualityProcessInspection(itemId, approverId, 3, content)
    }

    private fun showEditReasonDialog() {
        val dialog = RefuseReasonDialog()
        // The callback gets the typed reason, sends rejection state 3 and closes the dialog.
        dialog.setCallback {
            mPresenter?.approvalQualityProcessInspection(itemId, approverId, 3, it)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager!!, "RefuseReasonDialog")
    }

}
