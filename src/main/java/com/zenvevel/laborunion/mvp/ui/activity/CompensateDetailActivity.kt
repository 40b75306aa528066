/*
 * Shows the detail of one compensation application. initData reads the "id" and "processingType"
 * extras, wires the top-right urge button and asks the presenter for the detail. The presenter
 * answers through updateDetail, which stores the entity, sets the urge button's visibility, feeds
 * both approval views and fills the text, picture and file sections. Event-bus subscribers reload
 * the whole detail on "update_list_aid" and refresh file states on "update_file_status".
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hideCardPiece
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.di.component.DaggerCompensateDetailComponent
import com.zenvevel.laborunion.di.module.CompensateDetailModule
import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.zenvevel.laborunion.mvp.presenter.CompensateDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.labor_activity_compensate_detail.*
import org.simple.eventbus.Subscriber

class CompensateDetailActivity : IBaseActivity<CompensateDetailPresenter>(), CompensateDetailContract.View {
    override fun findBtnAdd(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * Injects mPresenter, with this activity passed to the module as the contract's view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompensateDetailComponent.builder().appComponent(appComponent).compensateDetailModule(
            CompensateDetailModule(
            this
        )
        ).build().inject(this)
    }

    /**
     * Falls back to 0 when the extra is missing; refreshDetail reuses it to fetch the same
     * application again.
     */
    private var id = 0
    private var type = 1

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.labor_activity_compensate_detail

    override fun initData(savedInstanceState: Bundle?) {
        title = "补偿申请详情"

        id = intent.getIntExtra("id", 0)
        // Must be read here, before any detail arrives, because updateDetail passes it to the urge
        // check and to llApproval.
        processingType = intent.getIntExtra("processingType", 0)

        btnRightAdd?.let {
            // signTakeE is read only when the button is clicked, so a click before the first
            // detail arrives does nothing; null reviewer ids become "".
            ProjectUtil.initUrge(this, it) {
                signTakeE?.let { take ->
                    ProjectUtil.showUrgeTipsDialog(
                            this, this,
                            take.revise_info_accessory_id, take.revise_info_accessory_module, take.revise_account_review_account_ids ?: "")
                }
            }
        }
        approvalRecordView.initView(this)
        // The result comes back through updateDetail.
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.SignTakeE) {
        signTakeE = detail
        btnRightAdd?.let {
            // The stored account id is checked against the application's state and account ids to
            // decide whether urging is shown.
            val accountId = DataHelper.getIntergerSF(this, "accountId")
            ApprovalUtil.setUrgeGone(
                    it, processingType, accountId, detail.revise_info_state, detail.revise_info_sub_account_id_union, detail.revise_account_review_account_ids ?: "")
        }
        // Kept in a field and handed to approvalRecordView so the record list belongs to this
        // application.
        revise_info_id = detail.revise_info_id
        approvalRecordView.setParam(revise_info_id)
        // The "update_list_aid" tag given here is the one refreshDetail listens for, so approval
        // actions raised from this view reload the screen.
        llApproval.updateView("补偿申请", "update_list_aid", detail.revise_info_title.defaultValue(""),
                detail.subsidy_sub_account_id, detail.revise_info_process_id_union, revise_info_id, detail.revise_info_state, detail.revise_info_now_level,
                detail.revise_account_review_account_ids.defaultValue(""),
                processingType = processingType)
        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvName.text = detail.subsidy_name.defaultValue("")
        tvYears.text = detail.subsidy_age.addSuffix("岁")
        tvSex.text = detail.subsidy_sex.defaultValue("")
        tvMoney1.text = detail.subsidy_send_amount.addSuffix("元")
        tvMoney2.text = detail.subsidy_verify_amount.addSuffix("元")
        tvWay.text = detail.subsidy_send_type_string.defaultValue("")
        tvTime.text = detail.subsidy_send_time.defaultValue("")
        tvTimeLast.text = detail.subsidy_last_compensation_time.defaultValue("")
        tvCost.text = detail.subsidy_self_amount.addSuffix("元")
        tvType.text = detail.subsidy_compensation_type_string.defaultValue("")
        tvRate.text = detail.subsidy_proportion.defaultValue("")

        //权能控制
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate,
                arrayOf(PermissionOperateUtil.Action.UPLOAD, PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE), false, false) { emp ->
            tvCard.text = detail.subsidy_identify.hideCardPiece(emp)
            tvNumber.text = detail.subsidy_tel.hidePhonePiece(emp)
        }

        detail.pic_list?.let {
            if (it.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            // The picture list receives the photo urls in the same order as pic_list.
            val value = ArrayList<String>()
            for (photo in it) {
                value.add(photo.url)
            }
            pictureList.setNewData(value)
        }
        // A null or empty file_list hides the file section.
        if (detail.file_list?.isNotEmpty() == true) {
            layoutFile.visibility = View.VISIBLE
            listFile.also {
                it.setFileData(detail.file_list)
            }
        } else {
            layoutFile.visibility = View.GONE
        }
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: Any) {
        listFile.updateFileStatus()
    }

    @Subscriber(tag = "update_list_aid")
    private fun refreshDetail(any: Any?) {
        // The approval views are cleared before fetching again, and updateDetail then redraws
        // them.
        llApproval.hideAllView()
        mPresenter?.getDetail(id)
    }

    private var processingType = 0
    private var revise_info_id = 0
    /**
     * Stays null until the first updateDetail call.
     */
    private var signTakeE: Entity.SignTakeE? = null
}
