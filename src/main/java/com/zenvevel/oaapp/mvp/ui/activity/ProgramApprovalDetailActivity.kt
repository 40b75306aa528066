/*
 * Shows one program approval record, fetched by id, and lets the user urge it or open it for
 * editing or re-submission. initData reads the id and processingType extras, wires the widgets,
 * then asks the presenter to query the record. The presenter answers through
 * updateProgramApproval, which caches the entity and fills the fields and the approval views. The
 * cached entity is shared by the urge button and the edit callback, so both act on the last loaded
 * data. Event-bus posts tagged program_refresh_detail reload the record, and posts tagged
 * update_file_status refresh the attachment list.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.oaapp.ProgramApprovalDetailE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerProgramApprovalDetailComponent
import com.zenvevel.oaapp.di.module.ProgramApprovalDetailModule
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalDetailContract
import com.zenvevel.oaapp.mvp.presenter.ProgramApprovalDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oaapp_activity_program_approval_detail.*
import org.simple.eventbus.Subscriber

class ProgramApprovalDetailActivity : IBaseActivity<ProgramApprovalDetailPresenter>(), ProgramApprovalDetailContract.View {

    /**
     * Record id from the "id" extra, 0 when the extra is absent; refreshDetail reuses it for
     * reloads.
     */
    private var id: Int = 0

    /**
     * Taken from the "processingType" extra, default 0, and passed both to the urge-button
     * visibility check and to approvalOperateView.
     */
    private var processingType: Int = 0
    /**
     * Last entity delivered by the presenter. It is null until the first updateProgramApproval
     * call, so tapping urge before then does nothing.
     */
    private var programApprovalDetailE: ProgramApprovalDetailE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgramApprovalDetailComponent
            .builder()
            .appComponent(appComponent)
            .programApprovalDetailModule(ProgramApprovalDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_program_approval_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.oaapp_program_approval_detail)
        id = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)

        initWidget()
        mPresenter?.queryOAScheme(id)
    }

    private fun initWidget() {
        btnRightAdd?.also {
            ProjectUtil.initUrge(this, it){
                programApprovalDetailE?.apply {
                    ProjectUtil.showUrgeTipsDialog(
                        this@ProgramApprovalDetailActivity, this@ProgramApprovalDetailActivity,
                        revise_info_accessory_id, revise_info_accessory_module,
                        revise_account_review_account_ids
                    )
                }
            }
        }
        approvalRecordView.initView(this)
        // A pageType of 2 needs UPDATE permission on the OAScheme module and any other value needs
        // UPLOAD. Only the lambda given to queryPermission opens the add/edit screen, passing the
        // cached entity and the same pageType.
        approvalOperateView.setCallback { pageType ->
            PermissionOperateUtil.queryPermission(
                baseContext, PermissionOperateUtil.ModuleParentEng.OAScheme,
                if (pageType == 2) PermissionOperateUtil.Action.UPDATE else PermissionOperateUtil.Action.UPLOAD
            ) {
                launchActivity(
                    Intent(
                        this@ProgramApprovalDetailActivity,
                        ProgramApprovalAddActivity::class.java
                    )
                        .putExtra("entity", programApprovalDetailE)
                        .putExtra("pageType", pageType)
                )
            }
        }
    }

    override fun updateProgramApproval(entity: ProgramApprovalDetailE) {
        this.programApprovalDetailE = entity
        btnRightAdd?.also {
            // Passes the current accountId from DataHelper's stored values together with the
            // record's state, sub-account ids and reviewer ids, so ApprovalUtil can decide whether
            // the urge button is shown.
            ApprovalUtil.setUrgeGone(
                it, processingType, DataHelper.getIntergerSF(this, "accountId"),
                entity.revise_info_state, entity.revise_info_sub_account_id_union,
                entity.revise_account_review_account_ids,
            )
        }
        tvBelongOrgan.text = entity.organ_area
        tvProjectType.text = entity.scheme_project_type
        tvChiefEngineer.text = entity.scheme_project_account_name
        // scheme_type codes are 1 for full line, 2 for general and 3 for major; any other value
        // leaves the text blank.
        tvProgramType.text = when (entity.scheme_type) {
            1 -> getString(R.string.oaapp_full_line)
            2 -> getString(R.string.oaapp_general)
            3 -> getString(R.string.oaapp_major)
            else -> ""
        }
        tvProgramName.text = entity.scheme_name
        tvProgramDescription.text = entity.scheme_intro
        annexShow.setAnnexData(entity.pic_list, entity.file_list)

        approvalRecordView.setParam(entity.revise_info_id)
        // The tag passed here is the same one refreshDetail subscribes to.
        approvalOperateView.updateView(getString(R.string.program_approval),"program_refresh_detail",
            entity.revise_info_title, entity.scheme_create_account_id_un,
            entity.revise_info_process_id_union, entity.revise_info_id,
            entity.revise_info_state, entity.revise_info_now_level,
            entity.revise_account_review_account_ids, processingType = processingType)
    }

    /**
     * Hides the operate view first so old actions are not offered while the record reloads;
     * updateProgramApproval calls updateView again once the new data arrives.
     */
    @Subscriber(tag = "program_refresh_detail")
    private fun refreshDetail(any: Any) {
        approvalOperateView.hideAllView()
        mPresenter?.queryOAScheme(id)
    }

    override fun findBtnAdd(): Boolean = true
    override fun useEventBus() = true

    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        annexShow.updateFileItemStatus()
    }
}
