/*
 * Loads one illness and hospitalisation condolence record, chosen by the "id" intent extra,
 * through the injected presenter. The presenter calls updateDetail back, which fills the approval,
 * text, picture and file views. The loaded record is kept in signTakeE so that the urge button's
 * click handler can read it later; until the first result arrives, that handler does nothing. Two
 * EventBus tags drive refreshes: "update_list_illness" hides the approval controls and reloads the
 * record, while "update_file_status" only redraws the file list.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hideCardPiece
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.common.widget.FileRecyclerView
import com.zenvevel.common.widget.approvalprocess.ApprovalOperateView
import com.zenvevel.common.widget.approvalprocess.ApprovalRecordView
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.di.component.DaggerIllnessDetailComponent
import com.zenvevel.laborunion.di.module.IllnessDetailModule
import com.zenvevel.laborunion.mvp.contract.IllnessDetailContract
import com.zenvevel.laborunion.mvp.presenter.IllnessDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.Subscriber

class IllnessDetailActivity : IBaseActivity<IllnessDetailPresenter>(), IllnessDetailContract.View {

    private var type: Int = 1
    private var id: Int = 0
    /**
     * Read from the "processingType" extra, defaulting to 0, and passed both to the urge-button
     * visibility check and to the approval view.
     */
    private var processingType: Int = 0
    /**
     * Copied from each loaded record; the approval record view is given it as its parameter.
     */
    private var revise_info_id: Int = 0
    /**
     * Holds the latest record from updateDetail and is null until the first load, which makes the
     * urge click a no-op.
     */
    private var signTakeE: Entity.SignTakeE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIllnessDetailComponent
            .builder()
            .appComponent(appComponent)
            .illnessDetailModule(IllnessDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_illness_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("生病住院慰问详情")
        // A missing "id" extra falls back to 0, and that value is still sent to getDetail.
        id = intent.getIntExtra("id", 0)
        processingType = intent.getIntExtra("processingType", 0)
        // btnRightAdd is nullable, so the urge handler is only wired when the button exists.
        btnRightAdd?.let {
            ProjectUtil.initUrge(this, it) {
                signTakeE?.apply {
                    val account_id = this.revise_info_accessory_id
                    val part_code = this.revise_info_accessory_module
                    // A null reviewer id list is sent to the urge dialog as an empty string.
                    val account_review_account_ids = this.revise_account_review_account_ids ?: ""
                    ProjectUtil.showUrgeTipsDialog(
                        this@IllnessDetailActivity,
                        this@IllnessDetailActivity,
                        account_id,
                        part_code,
                        account_review_account_ids
                    )
                }
            }
        }
        // The record view is initialised here with the activity, but it only gets its id parameter
        // later in updateDetail, once revise_info_id is known.
        findViewById<ApprovalRecordView>(R.id.approvalRecordView).initView(this)
        mPresenter?.getDetail(id)
    }

    /**
     * Presenter callback for every getDetail result, covering both the first load and reloads
     * triggered by "update_list_illness". It stores the record, sets the urge button's visibility
     * from the account id saved under "accountId" and the record's state fields, and then
     * repopulates all views.
     */
    override fun updateDetail(detail: Entity.SignTakeE) {
        this.signTakeE = detail
        btnRightAdd?.also {
            ApprovalUtil.setUrgeGone(
                it,
                processingType,
                DataHelper.getIntergerSF(this, "accountId"),
                detail.revise_info_state,
                detail.revise_info_sub_account_id_union,
                detail.revise_account_review_account_ids ?: ""
            )
        }
        this.revise_info_id = detail.revise_info_id
        findViewById<ApprovalRecordView>(R.id.approvalRecordView).setParam(revise_info_id)
        // The second argument is the same string that refreshDetail subscribes to below, and
        // processingType is passed by name.
        findViewById<ApprovalOperateView>(R.id.llApproval).updateView(//审批功能
            "生病住院慰问",
            "update_list_illness",
            detail.revise_info_title.defaultValue(""),
            detail.subsidy_sub_account_id,
            detail.revise_info_process_id_union,
            revise_info_id,
            detail.revise_info_state,
            detail.revise_info_now_level,
            detail.revise_account_review_account_ids.defaultValue(""),
            processingType = processingType
        )
        findViewById<TextView>(R.id.tvOrgan).text = detail.organ_area_name.defaultValue("")
        findViewById<TextView>(R.id.tvName).text = detail.subsidy_name.defaultValue("")
        findViewById<TextView>(R.id.tvSex).text = detail.subsidy_sex.defaultValue("")
        findViewById<TextView>(R.id.tvMoney).text = detail.subsidy_send_amount.addSuffix("元")
        findViewById<TextView>(R.id.tvYears).text = detail.subsidy_age.addSuffix("岁")
        findViewById<TextView>(R.id.tvMoney2).text = detail.subsidy_send_amount_ch.defaultValue("")
        findViewById<TextView>(R.id.tvWay).text = detail.subsidy_send_type_string.defaultValue("")
        findViewById<TextView>(R.id.tvTime).text = detail.subsidy_send_time.defaultValue("")
        findViewById<TextView>(R.id.tvNames).text = detail.subsidy_family_members.defaultValue("")
        findViewById<TextView>(R.id.tvIllName).text = detail.subsidy_hospitalization.defaultValue("")
        findViewById<TextView>(R.id.tvIllReason).text = detail.subsidy_hospital_reason.defaultValue("")
        findViewById<TextView>(R.id.tvHelpItem).text = detail.subsidy_condolences_type_string.defaultValue("")
        // ID card and phone are only set inside the permission callback, and the callback's result
        // is passed to hideCardPiece and hidePhonePiece; until the callback runs, those two fields
        // keep their layout text.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick,
            arrayOf(PermissionOperateUtil.Action.UPLOAD, PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE), false, false) {
            findViewById<TextView>(R.id.tvCard).text = detail.subsidy_identify.hideCardPiece(it)
            findViewById<TextView>(R.id.tvNumber).text = detail.subsidy_tel.hidePhonePiece(it)
        }
        // The picture card is only ever made visible here, never hidden, so a later reload with an
        // empty list leaves it as it was. A null pic_list leaves the picture views untouched.
        detail.pic_list?.let {
            if (it.isNotEmpty()) findViewById<CardView>(R.id.layoutPic).visibility = View.VISIBLE
            val pictureList = mutableListOf<String>()
            it.forEach { pic ->
                pictureList.add(pic.url)
            }
            findViewById<PhotoPicker>(R.id.pictureList).setNewData(pictureList)//图片功能
        }
        // Unlike the pictures, the file card is hidden whenever file_list is null or empty, so a
        // reload can hide it again.
        if (detail.file_list?.isNotEmpty() == true) {
            findViewById<CardView>(R.id.layoutFile).visibility = View.VISIBLE
            findViewById<FileRecyclerView>(R.id.listFile).setFileData(detail.file_list)
        } else {
            findViewById<CardView>(R.id.layoutFile).visibility = View.GONE
        }
    }

    override fun useEventBus(): Boolean = true
    /**
     * Any event on this tag only redraws the file statuses; the payload is ignored.
     */
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(any: Any) {
        findViewById<FileRecyclerView>(R.id.listFile).updateFileStatus()
    }

    /**
     * Hides the approval controls before reloading, so that old controls are not shown while the
     * new record loads; updateDetail then calls updateView again.
     */
    @Subscriber(tag = "update_list_illness")
    private fun refreshDetail(any: Any) {
        findViewById<ApprovalOperateView>(R.id.llApproval).hideAllView()
        mPresenter?.getDetail(id)
    }
    override fun findBtnAdd(): Boolean = true

}
