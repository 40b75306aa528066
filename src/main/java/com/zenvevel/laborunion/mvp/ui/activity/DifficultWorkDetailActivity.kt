/*
 * Shows one difficult-worker record, fetched by the id passed in the intent, together with its
 * publicity result, approval controls and attachments. initData reads the intent extras, sets up
 * the urge button and the approval-record view, and then asks the presenter for the detail. The
 * View contract methods updateDetail and updatePublic receive the results and fill the layout. The
 * loaded entity is kept in hardE so that a later urge tap reads current data. Two event-bus tags
 * either reload the same record or refresh the status of the attachments.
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
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerDifficultWorkDetailComponent
import com.zenvevel.laborunion.di.module.DifficultWorkDetailModule
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.zenvevel.laborunion.mvp.presenter.DifficultWorkDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.labor_activity_difficult_work_detail.*

import org.simple.eventbus.Subscriber

class DifficultWorkDetailActivity : IBaseActivity<DifficultWorkDetailPresenter>(), DifficultWorkDetailContract.View {

    /**
     * This stays null until the first updateDetail, so an urge tap before the detail arrives does
     * nothing.
     */
    private var hardE: Entity.HardE? = null

    /**
     * This is read from the intent and reused by refreshDetail so that a reload asks for the same
     * record.
     */
    private var hardId = 0
    /**
     * This is passed unchanged to ApprovalUtil.setUrgeGone and llApproval.updateView.
     */
    private var processingType = 0
    private var type = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger builds the component with this activity as the module's view and then injects
        // mPresenter.
        DaggerDifficultWorkDetailComponent
                .builder()
                .appComponent(appComponent)
                .difficultWorkDetailModule(DifficultWorkDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_difficult_work_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("困难职工详情")
        // If the "id" extra is missing, hardId is 0 and the detail request is still sent with 0.
        hardId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 3)
        processingType = intent.getIntExtra("processingType", 0)
        // The click handler reads hardE when it is tapped, not when it is set up, so it always
        // uses the latest loaded entity.
        btnRightAdd?.let { btn ->
            ProjectUtil.initUrge(this, btn) {
                hardE?.let {
                    val processId = it.revise_info_accessory_id
                    val module = it.revise_info_accessory_module
                    // Null review account ids become an empty string before they reach the dialog.
                    val currents = it.revise_account_review_account_ids ?: ""

                    ProjectUtil.showUrgeTipsDialog(this, this, processId, module, currents)
                }
            }
        }

        approvalRecordView.initView(this)

        // The fetch starts only after approvalRecordView.initView, which comes before setParam is
        // called in updateDetail.
        mPresenter?.getDetail(Request.RHard(hardId = hardId))
    }


    override fun updateDetail(entity: Entity.HardE) {
        // The entity is stored first so the urge handler can see it even while the rest of this
        // method runs.
        hardE = entity

        btnRightAdd?.let {
            ApprovalUtil.setUrgeGone(
                    it,
                    processingType,
                    DataHelper.getIntergerSF(this, "accountId"),
                    entity.revise_info_state,
                    entity.revise_info_sub_account_id_union,
                    entity.revise_account_review_account_ids ?: ""
            )
        }

        approvalRecordView.setParam(entity.revise_info_id)

        // The tag passed here is the same one refreshDetail subscribes to, so an event posted with
        // it reloads this screen.
        llApproval.updateView(
                "困难职工",
                "update_list_difficult_work",
                entity.revise_info_title.defaultValue(""),
                entity.hard_worker_sub_account_id,
                entity.revise_info_process_id_union,
                entity.revise_info_id,
                entity.revise_info_state,
                entity.revise_info_now_level,
                entity.revise_account_review_account_ids.defaultValue(""),
                0, 0, 0, 0, null, entity.hard_worker_id, processingType)

        tvOrgan.text = entity.organ_area_name.defaultValue("")
        tvNo.text = entity.hard_worker_number.defaultValue("")
        tvDifficultLevel.text = entity.hard_worker_hard_type_string.defaultValue("")
        tvName.text = entity.hard_worker_name.defaultValue("")
        tvSex.text = entity.hard_worker_sex.defaultValue("")
        tvOffice.text = entity.hard_worker_job.defaultValue("")
        // The age is turned into text and then given a suffix, so 35 becomes "35岁".
        tvYears.text = entity.hard_worker_age.toString().addSuffix("岁")

        tvNation.text = entity.hard_worker_nation.defaultValue("")
        tvZmm.text = entity.hard_worker_political_string.defaultValue("")
        tvMarriage.text = entity.hard_worker_marriage_string.defaultValue("")
        tvHealthy.text = entity.hard_worker_health_string.defaultValue("")

        // The card and phone fields are set only inside this callback, and the value it passes
        // decides how much of each is masked.
        PermissionOperateUtil.queryPermission(
                baseContext,
                PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker,
                arrayOf(
                        PermissionOperateUtil.Action.UPLOAD,
                        PermissionOperateUtil.Action.DELETE,
                        PermissionOperateUtil.Action.UPDATE
                )
        ) {
            tvCard.text = entity.hard_worker_identify.hideCardPiece(it)
            tvNumber.text = entity.hard_worker_tel.hidePhonePiece(it)
        }

        tvAddress.text = entity.hard_worker_home_location.defaultValue("")

        tvYpjsr.text = entity.hard_worker_income.defaultValue("")
        tvNdzsr.text = entity.hard_worker_home_in_come.defaultValue("")
        // The number is shown as plain text with no default, so 0 appears as "0".
        tvPersonCount.text = entity.hard_worker_home_num.toString()
        tvJtnjsr.text = entity.hard_worker_home_avg_in_come.defaultValue("")

        tvBankCard.text = entity.hard_worker_bank_num.defaultValue("")
        tvBankName.text = entity.hard_worker_bank.defaultValue("")

        // Only the value 1 counts as yes, and 0 or any other number shows "否".
        tvSfnrdfdb.text = if (entity.hard_worker_is_low_insurance == 1) "是" else "否"
        tvSfcyghhyfwk.text = if (entity.hard_worker_is_membership == 1) "是" else "否"
        tvSfyzf.text = if (entity.hard_worker_have_house == 1) "是" else "否"
        // The house-area row is filled only when a house is recorded, and is hidden otherwise.
        if (entity.hard_worker_have_house == 1) {
            tvZfmj.text = entity.hard_worker_house_area.defaultValue("")
        } else {
            rlZfmj.visibility = View.GONE
        }

        tvReason.text = entity.hard_worker_reason.defaultValue("")
        tvQk.text = entity.hard_worker_help_desc.defaultValue("")
        tvRy.text = entity.hard_worker_honor_desc.defaultValue("")

        entity.pic_list?.let {
            // The picture section is shown only for a non-empty list and is never hidden here, and
            // the grid gets the urls in list order.
            if (it.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            val list = ArrayList<String>()
            for (pic in it) list.add(pic.url)
            pictureList.setNewData(list)
        }

        // Null and empty file lists are both treated as no files, and the section is hidden.
        if (!entity.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.VISIBLE
            listFile1.setFileData(entity.file_list)
        } else
            layoutFile.visibility = View.GONE

    }

    override fun updatePublic(public: Entity.PublicE) {
        // The publicity block becomes visible on every call, even when the approval state is still
        // 0.
        publicLayout.visibility = View.VISIBLE
        tvTcr.text = public.sub_account_name.defaultValue("")
        tvTcrq.text = public.publicity_sub_time.subString("", 10)
        tvYysm.text = public.publicity_reason.defaultValue("")

        public.file_list?.let {
            if (it.isNotEmpty()) {
                listFile2.visibility = View.VISIBLE
                listFile2.setFileData(public.file_list)
            }
        }

        // State 0 leaves the approval area as it is, 1 shows "公示通过" and any other non-zero value
        // shows "公示未通过", along with the remark and the signature image.
        if (public.publicity_approve_state != 0) {
            layoutRemark.visibility = View.VISIBLE
            layoutSp.visibility = View.GONE
            tvSqjg.text = if (public.publicity_approve_state == 1) "公示通过" else "公示未通过"
            tvRemark.text = public.publicity_approve_remark.defaultValue("")
            GlideUtil.display(baseContext, public.sign_pic_url, signImg)
        }
    }

    @Subscriber(tag = "update_list_difficult_work")
    private fun refreshDetail(any: Any?) {
        // The approval views are cleared before fetching again, so old controls do not stay on
        // screen while the request is pending.
        llApproval.hideAllView()
        mPresenter?.getDetail(Request.RHard(hardId = hardId))
    }

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: Any) {
        // Both attachment lists are refreshed, the detail files and the publicity files alike.
        listFile1.updateFileStatus()
        listFile2.updateFileStatus()
    }

    override fun useEventBus() = true
    override fun findBtnAdd() = true
}
