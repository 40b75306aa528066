/*
 * Shows the detail of one application record and lets the user urge or act on its approval.
 * initData reads the record id and processingType from the intent, sets up the urge button and
 * asks the presenter for the detail. updateDetail then fills the text fields, the picture and file
 * lists, and the approval widgets. Two EventBus subscribers refresh either the file status or the
 * whole detail when events with matching tags are posted.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerApplyDetailComponent
import com.zenvevel.oa.di.module.ApplyDetailModule
import com.zenvevel.oa.mvp.contract.ApplyDetailContract
import com.zenvevel.oa.mvp.presenter.ApplyDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_party_activity_apply_detail.*
import org.simple.eventbus.Subscriber

class ApplyDetailActivity : IBaseActivity<ApplyDetailPresenter>(), ApplyDetailContract.View {

    /**
     * Record id from the "id" extra, or 0 when it is absent; update() reuses it to reload the
     * detail.
     */
    private var id_2: Int = 0
    private var processingType: Int = 0
    /**
     * Cached by updateDetail and null until the first load, so tapping urge before then does
     * nothing.
     */
    private var partyMemberE: Entity.PartyMemberE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApplyDetailComponent.builder()
            .appComponent(appComponent)
            .applyDetailModule(ApplyDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_party_activity_apply_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.oa_party_apply_detail)

        id_2 = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)

        // btnRightAdd is nullable, so the urge setup is skipped when the button is absent.
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it) {
                partyMemberE?.run {
                    // partyMemberE is read at tap time, so the dialog uses the most recently
                    // loaded detail; a null reviewer id list is passed as an empty string.
                    ProjectUtil.showUrgeTipsDialog(
                        this@ApplyDetailActivity,
                        this@ApplyDetailActivity,
                        this.revise_info_accessory_id,
                        this.revise_info_accessory_module,
                        this.revise_account_review_account_ids ?: ""
                    )
                }
            }
        }

        approvalRecordView.initView(this)

        mPresenter?.getDetail(id_2)
    }

    override fun findBtnAdd() = true

    override fun updateDetail(entity: Entity.PartyMemberE) {
        partyMemberE = entity
        btnRightAdd?.let {
            // Whether the urge button shows depends on processingType, the stored accountId, the
            // record state, and its submitter and reviewer ids.
            ApprovalUtil.setUrgeGone(
                it, processingType, DataHelper.getIntergerSF(this, "accountId"),
                entity.revise_info_state, entity.revise_info_sub_account_id_union,
                entity.revise_account_review_account_ids ?: ""
            )
        }
        tvOrgan.text = entity.organ_area_name.defaultValue("")
        tvTitle.text = entity.pd_title.defaultValue("")
        tvApplyName.text = entity.account_name.defaultValue("")
        tvSubmitName.text = entity.sub_account_name.defaultValue("")
        tvTime.text = entity.pd_sub_time.defaultValue("")
        tvRemarks.text = entity.pd_remark.defaultValue("")
        // This block only makes layoutPic visible and never hides it; setNewData still runs for an
        // empty pic_list, with an empty list.
        entity.pic_list?.run {
            if (this.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            if (this.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            val list = ArrayList<String>()
            this.forEach {
                list.add(it.url)
            }
            pictureList.setNewData(list)
        }
        val list = entity.file_list
        // A null or empty file_list hides the file section; otherwise the list view gets
        // entity.file_list.
        if (list == null || list.isEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(entity.file_list)
        }
        // State 5 replaces the approval section with the revoked section and shows the undo
        // reason; any other state shows the approval section.
        if (entity.revise_info_state == 5) {
            layoutSp.visibility = View.GONE
            layoutCx.visibility = View.VISIBLE
            tvResult.text = "已撤销"
            tvReason.text = entity.revise_info_undo_reason.defaultValue("")
        } else {
            layoutSp.visibility = View.VISIBLE
            layoutCx.visibility = View.GONE
        }
        approvalRecordView.setParam(entity.revise_info_id)
        // The second argument is the same string as the Subscriber tag on update().
        llApproval.updateView(
            "入党申请", "party_member_list", entity.revise_info_title.defaultValue(""),
            entity.pd_sub_account_id_un, entity.revise_info_process_id_union,
            entity.revise_info_id, entity.revise_info_state, entity.revise_info_now_level, entity.revise_account_review_account_ids.defaultValue(""),
            processingType = processingType
        )
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: Any) {
        listFile.updateFileStatus()
    }

    override fun useEventBus() = true

    @Subscriber(tag = "party_member_list")
    fun update(value: Any) {
        // The approval controls are hidden before the reload, so they are rebuilt only from the
        // fresh detail.
        llApproval.hideAllView()
        mPresenter?.getDetail(id_2)
    }
}
