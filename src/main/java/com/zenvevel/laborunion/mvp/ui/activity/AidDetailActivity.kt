/*
 * Shows one 金秋助学 record. initData reads the record id and processingType from the intent, sets up
 * the urge button and approval-record view, then asks the presenter for the detail. The presenter
 * answers through updateDetail, which fills the fields and approval block and caches the entity
 * for the urge dialog, and through updatePublic for the publicity result. Event-bus messages
 * tagged update_list_aid clear the approval views and fetch again with the same id, while
 * update_file_status refreshes both file lists.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hideCardPiece
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.common.util.subString
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.di.component.DaggerAidDetailComponent
import com.zenvevel.laborunion.di.module.AidDetailModule
import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.zenvevel.laborunion.mvp.presenter.AidDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.labor_activity_aid_detail.*

import org.simple.eventbus.Subscriber

class AidDetailActivity : IBaseActivity<AidDetailPresenter>(), AidDetailContract.View {

    /**
     * Set once from the intent and reused by refreshDetail for every reload.
     */
    private var id = 0
    private var type = 1
    private var processingType = 0
    /**
     * Null until the first updateDetail, so tapping urge before the detail arrives does nothing.
     */
    private var signTakeE: Entity.SignTakeE? = null
    /**
     * Copied from the loaded detail and handed to both approvalRecordView and llApproval.
     */
    private var revise_info_id = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAidDetailComponent
                .builder()
                .appComponent(appComponent)
                .aidDetailModule(AidDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_aid_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("金秋助学详情")

        // A missing extra gives 0, and getDetail(0) is still requested.
        id = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)

        btnRightAdd?.let { btn ->
            ProjectUtil.initUrge(this, btn) {
                signTakeE?.let {
                    // A null reviewer id list is passed as an empty string.
                    ProjectUtil.showUrgeTipsDialog(this, this, it.revise_info_accessory_id, it.revise_info_accessory_module, it.revise_account_review_account_ids ?: "")
                }
            }
        }

        // Runs before the detail request, so the view is initialized by the time updateDetail
        // gives it the record id.
        approvalRecordView.initView(this)

        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.SignTakeE) {
        this.signTakeE = detail
        btnRightAdd?.let {
            // Whether urge is hidden depends on processingType, the account id stored under
            // "accountId", the record state and the two account-id fields.
            ApprovalUtil.setUrgeGone(it, processingType, DataHelper.getIntergerSF(this, "accountId"),
                    detail.revise_info_state, detail.revise_info_sub_account_id_union, detail.revise_account_review_account_ids
                    ?: "")
        }
        revise_info_id = detail.revise_info_id
        approvalRecordView.setParam(revise_info_id)
        // The tag passed here is the same one refreshDetail subscribes to.
        llApproval.updateView("金秋助学", "update_list_aid", detail.revise_info_title.defaultValue(""), detail.subsidy_sub_account_id, detail.revise_info_process_id_union, revise_info_id, detail.revise_info_state,
                detail.revise_info_now_level, detail.revise_account_review_account_ids.defaultValue(""),processingType = processingType)

        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvLevel.text = detail.subsidy_hard_level_string.defaultValue("")
        tvName.text = detail.subsidy_name.defaultValue("")
        tvSex.text = detail.subsidy_sex.defaultValue("")
        tvMoney.text = detail.subsidy_send_amount.addSuffix("元")
        tvWay.text = detail.subsidy_send_type_string.defaultValue("")
        tvTime.text = detail.subsidy_send_time.defaultValue("")
        tvChildName.text = detail.subsidy_child_name.defaultValue("")
        tvChildSex.text = detail.subsidy_child_sex.defaultValue("")
        tvChildCard.text = detail.subsidy_child_identify.defaultValue("")
        tvSchoolLevel.text = detail.subsidy_child_class.defaultValue("")

        // Card and phone text are set only inside this callback, masked or shown according to
        // canViewPrivacy.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy, arrayOf(PermissionOperateUtil.Action.UPLOAD, PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE), false, false) {canViewPrivacy ->
            tvCard.text = detail.subsidy_identify.hideCardPiece(canViewPrivacy)
            tvNumber.text = detail.subsidy_tel.hidePhonePiece(canViewPrivacy)
        }


        // An empty list leaves layoutPic in its current visibility but still gives pictureList
        // empty data.
        detail.pic_list?.let {
            if (it.isNotEmpty()) layoutPic.visibility = View.VISIBLE

            val pics = arrayListOf<String>()
            it.forEach {
                pics.add(it.url)
            }
            pictureList.setNewData(pics)// 加载图片
        }
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            listFile1.setFileData(detail.file_list)
        }
    }

    override fun updatePublic(e: Entity.PublicE) {
        publicLayout.visibility = View.VISIBLE
        tvTcr.text = e.sub_account_name.defaultValue("")
        tvTcrq.text = e.publicity_sub_time.subString("", 10)
        tvYysm.text = e.publicity_reason.defaultValue("")
        // Only makes listFile2 visible. A later call with no files does not hide it again.
        if (!e.file_list.isNullOrEmpty()) {
            listFile2.visibility = View.VISIBLE
            listFile2.setFileData(e.file_list)
        }
        // State 0 leaves the approval section as is. 1 shows 公示通过, and any other non-zero value,
        // e.g. 2, shows 公示未通过.
        if (e.publicity_approve_state != 0) {
            layoutRemark.visibility = View.VISIBLE
            layoutSp.visibility = View.GONE
            tvSqjg.text = if (e.publicity_approve_state == 1) "公示通过" else "公示未通过"
            tvRemark.text = e.publicity_approve_remark.defaultValue("")
            GlideUtil.display(baseContext, e.sign_pic_url, signImg)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "update_list_aid")
    private fun refreshDetail(any: Any) { // 刷新详情
        // Clears the approval block before reloading, and the new data comes back through
        // updateDetail.
        llApproval.hideAllView()
        mPresenter?.getDetail(id)
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: Any) {
        // Both lists are refreshed even if listFile2 was never shown.
        listFile1.updateFileStatus()
        listFile2.updateFileStatus()
    }

    override fun findBtnAdd(): Boolean {
        return true
    }
}
