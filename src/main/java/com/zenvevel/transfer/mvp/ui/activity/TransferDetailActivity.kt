/*
 * Shows one staff transfer record and its approval state. The record id and processingType come
 * from the intent; the presenter's getDetail fetches the record and calls back updateDetail, which
 * fills the text views, the urge button and the approval widget. An "update_transfer_list" event
 * hides the approval views and reloads the same id. It also handles the signature result returned
 * under SignActivity.SIGN_REQUESTCODE.
 */
package com.zenvevel.transfer.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.approvalprocess.ApprovalOperateView
import com.zenvevel.common.widget.approvalprocess.ApprovalRecordView
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.R
import com.zenvevel.transfer.di.component.DaggerTransferDetailComponent
import com.zenvevel.transfer.di.module.TransferDetailModule
import com.zenvevel.transfer.mvp.contract.TransferDetailContract
import com.zenvevel.transfer.mvp.presenter.TransferDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.ts_activity_transfer_detail.*
import org.simple.eventbus.Subscriber

/**
 * function 人员调动 详情
 */
class TransferDetailActivity : IBaseActivity<TransferDetailPresenter>(), TransferDetailContract.View {

    /**
     * Null until the first updateDetail call, so tapping urge before the detail loads does
     * nothing.
     */
    private var transferE: Entity.ETransfer? = null
    private var processingType = 0
    private var mobilizeId = 0

    private var signImage: ImageView? = null
    private var signPic: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferDetailComponent
            .builder()
            .appComponent(appComponent)
            .transferDetailModule(TransferDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.ts_activity_transfer_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员调动详情")
        // A missing id defaults to 0 and is still requested from the presenter.
        mobilizeId = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it) {
                transferE?.let {
                    // Null reviewer ids are passed as an empty string.
                    ProjectUtil.showUrgeTipsDialog(this, this, it.revise_info_accessory_id, it.revise_info_accessory_module, it.revise_account_review_account_ids ?: "")
                }
            }
        }
        approvalRecordView.initView(this)
        mPresenter?.getDetail(mobilizeId)
    }

    override fun updateDetail(entity: Entity.ETransfer) {
        transferE = entity
        // Passes processingType, the stored "accountId", the state, the submitter ids and the
        // reviewer ids to ApprovalUtil.setUrgeGone for the urge button.
        btnRightAdd?.let { ApprovalUtil.setUrgeGone(it, processingType, DataHelper.getIntergerSF(this, "accountId"), entity.revise_info_state, entity.revise_info_sub_account_id_union, entity.revise_account_review_account_ids ?: "") }
        approvalRecordView.setParam(entity.revise_info_id)
        tvName.text = defaultValue(entity.account_name)
        tvOutUnit.text = defaultValue(entity.before_organ_name)
        tvInUnit.text = defaultValue(entity.after_organ_name)
        tvInOffice.text = defaultValue(entity.mobilize_after_job)
        tvOutTime.text = defaultValue(entity.mobilize_time)
        tvOutReason.text = defaultValue(entity.mobilize_reason)
        tvApplyName.text = defaultValue(entity.sub_account_name)
        // The approval widget gets "update_transfer_list", the same tag update() subscribes to,
        // along with the process ids, state and current level.
        llApproval.updateView("人员调动", "update_transfer_list", defaultValue(entity.revise_info_title, "")
            , entity.revise_info_sub_account_id_union, entity.revise_info_process_id_union, entity.revise_info_id
            , entity.revise_info_state, entity.revise_info_now_level, entity.revise_account_review_account_ids
            , processingType = processingType)
    }

    @Subscriber(tag = "update_transfer_list")
    fun update(value: Any) {
        // Hides the approval views first so they stay hidden until the reloaded detail runs
        // updateDetail again.
        llApproval.hideAllView()
        mPresenter?.getDetail(mobilizeId)
    }

    override fun findBtnAdd() = true

    override fun useEventBus() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SignActivity.SIGN_REQUESTCODE -> {
                    val imgPath = data?.getStringExtra("signPath")
                    // A null or blank path returns early and keeps the previous signPic.
                    if (imgPath.isNullOrBlank()) {
                        return
                    }
                    signPic = imgPath
                    signImage?.let { GlideUtil.display(baseContext, imgPath, it) }
                }
            }
        }
    }
}
