/*
 * Shows one seal-use application, loaded by the id passed in the intent, and lets the user urge
 * reviewers or act on the approval. initData reads the extras, sets up the urge button and the
 * approval record view, then asks the presenter for the detail. The presenter hands the record
 * back through updateDetail, which stores it and fills every field and section. Event bus posts
 * drive refreshes: "seal" reloads the whole record and "update_file_status" only redraws the file
 * list.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.dateToStr
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerSealDetailComponent
import com.zenvevel.oa.di.module.SealDetailModule
import com.zenvevel.oa.mvp.contract.SealDetailContract
import com.zenvevel.oa.mvp.presenter.SealDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_seal_detail.*
import org.simple.eventbus.Subscriber

class SealDetailActivity : IBaseActivity<SealDetailPresenter>(), SealDetailContract.View {

    /**
     * Read from the "id" extra (0 if absent) and kept so refreshDetail can reload the same record.
     */
    private var detailId: Int = 0


    /**
     * From the "processingType" extra; it feeds both the urge button's visibility and
     * approvalOperateView.
     */
    private var processingType: Int = 0


    /**
     * Null until the first updateDetail, so the urge click does nothing until the detail has
     * loaded.
     */
    private var sealE: Entity.SealE? = null

    override fun useEventBus(): Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSealDetailComponent.builder()
            .appComponent(appComponent)
            .sealDetailModule(SealDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_seal_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("用章申请详情")

        processingType = intent.getIntExtra("processingType", 0)

        // The click lambda reads sealE when tapped, not now, so after a refresh the dialog uses
        // the latest record's ids.
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it) {
                sealE?.let { e ->
                    ProjectUtil.showUrgeTipsDialog(
                        this,
                        this,
                        e.revise_info_accessory_id,
                        e.revise_info_accessory_module,
                        e.revise_account_review_account_ids
                    )
                }
            }
        }

        // Initialised before the request; it only gets its record id later, in updateDetail.
        approvalRecordView.initView(this)

        detailId = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(detailId)

    }

    override fun updateDetail(detail: Entity.SealE) {
        // Kept for the urge dialog, which needs the accessory id, module and reviewer ids.
        sealE = detail
        btnRightAdd?.let {
            // Whether the urge button shows depends on processingType, the current account id
            // stored under "accountId", the record state and the two account-id lists.
            ApprovalUtil.setUrgeGone(
                it, processingType, DataHelper.getIntergerSF(this, "accountId"),
                detail.revise_info_state,
                detail.revise_info_sub_account_id_union,
                detail.revise_account_review_account_ids
            )
        }

        tvOrgan.text = defaultValue(detail.organ_area)
        tvApplyName.text = defaultValue(detail.apply_account_name)
        tvDate.text = subString(detail.stamp_approval_sub_time, "", 10)
        tvSealName.text = defaultValue(detail.stamp_approval_name)
        tvType.text = defaultValue(detail.stamp_approval_file_type)
        // The count is an Int, so it is shown with toString instead of going through defaultValue.
        tvCount.text = detail.stamp_approval_count.toString()
        tvSealType.text = defaultValue(detail.stamp_approval_stamp_type)
        tvCompany.text = defaultValue(detail.stamp_approval_use_company)
        tvReason.text = defaultValue(detail.stamp_approval_reason)
        tvCompanyPart.text = defaultValue(detail.stamp_approval_use_department)
        tvUseName.text = defaultValue(detail.stamp_approval_user_name)
        tvUseDate.text = dateToStr(detail.stamp_approval_use_date)

        // An empty or null list hides the picture section and clears its old pictures, so a reload
        // does not keep the earlier record's.
        if (!detail.pic_list.isNullOrEmpty()) {
            layoutPic.visibility = View.VISIBLE
            pictureList.setNewData(detail.pic_list)
        } else {
            layoutPic.visibility = View.GONE
            pictureList.setNewData(detail.pic_list)
        }
        // Unlike the picture section, an empty file list only hides the layout; listFile keeps
        // whatever it was last given.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            listFile.setFileData(detail.file_list)
        }


        approvalRecordView.setParam(detail.revise_info_id)
        // The "seal" key passed here is the same string as the event tag that refreshDetail
        // subscribes to.
        approvalOperateView.updateView(
            "用章申请",
            "seal",
            detail.revise_info_title,
            detail.stamp_approval_sub_account_id_union,
            detail.revise_info_process_id_union,
            detail.revise_info_id,
            detail.revise_info_state,
            detail.revise_info_now_level,
            detail.revise_account_review_account_ids,
            processingType = processingType
        )
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        listFile.updateFileStatus()
    }


    /**
     * Operate buttons are hidden before reloading, so they can't be used on stale state until
     * updateDetail calls updateView again.
     */
    @Subscriber(tag = "seal")
    private fun refreshDetail(any: Any) {
        approvalOperateView.hideAllView()
        mPresenter?.getDetail(detailId)
    }

    override fun findBtnAdd(): Boolean = true
}
