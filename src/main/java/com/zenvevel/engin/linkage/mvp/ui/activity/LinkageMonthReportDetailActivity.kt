/*
 * Displays one linkage monthly report split into five management-center sections: business,
 * engineering, financial, quality/safety and risk. Only one section is visible at a time. initData
 * reads the account id and role from stored values and the report id and section from the intent,
 * then asks the presenter for the module list and the report detail. The presenter answers through
 * updateLinkageDetail, which fills every section, records the approval entries and uploader, and
 * calls switchModule. switchModule and setModuleApprovalResult then use approveType,
 * approveInfoList, uploaderId, approveTotalType, accountId and linkageRole to decide the visible
 * section and the edit and approve buttons. The module popup and the two event-bus refreshes
 * re-enter that same path.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.di.component.DaggerLinkageMonthReportDetailComponent
import com.zenvevel.engin.linkage.di.module.LinkageMonthReportDetailModule
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportDetailContract
import com.zenvevel.engin.linkage.mvp.presenter.LinkageMonthReportDetailPresenter
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterSelectModule
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_activity_linkage_month_report_detail.*
import org.simple.eventbus.Subscriber
import per.goweii.anylayer.Align
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import androidx.recyclerview.widget.RecyclerView

/**
 * Intent传参：
 * String"id" :Int
 * String"approveType" :Int
 */
class LinkageMonthReportDetailActivity : IBaseActivity<LinkageMonthReportDetailPresenter>(), LinkageMonthReportDetailContract.View {

    /**
     * Report id from the intent extra "id" (0 when absent). It is reused by both event-bus
     * refreshes to query the detail again.
     */
    private var linkageId = 0
    /**
     * Current account from stored values. It is compared with the section approver's id and with
     * uploaderId to grant approve or edit.
     */
    private var accountId = 0
    /**
     * Stored "Role" value. Role 4 may edit the risk section (approveType 5) even when it is not
     * the uploader.
     */
    private var linkageRole = 0
    /**
     * Creator account of the report, copied from the detail. It stays 0 until updateLinkageDetail
     * runs.
     */
    private var uploaderId = 0
    /**
     * Overall approval state from the detail. While a section is pending, edit is offered only
     * when this is 0.
     */
    private var approveTotalType = 0
    /**
     * Zero-based index of the selected row in the module adapter, kept equal to approveType - 1.
     * It is used to clear the old selection flag when another row is picked.
     */
    private var prePosition = 0
    /**
     * Current section, 1 to 5, matching linkage_approve_type in the approval entries. It defaults
     * to 1 when the intent carries none.
     */
    private var approveType = 1
    /**
     * Last loaded detail, forwarded to the edit screen. It is null until the first query returns.
     */
    private var linkageDetailE: EntityLinkage.LinkageDetailE? = null
    /**
     * Created on the first popup and kept, so the row select flags persist between popups.
     */
    var adapterSelectModule: AdapterSelectModule? = null
    /**
     * Approval entries of the report, one per section type as read by the loops below. A null or
     * empty list hides the approval result panel.
     */
    private var approveInfoList: List<EntityLinkage.ApproveInfo>? = null

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which
     * provides the mPresenter used throughout.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLinkageMonthReportDetailComponent.builder()
            .appComponent(appComponent)
            .linkageMonthReportDetailModule(LinkageMonthReportDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.engin_activity_linkage_month_report_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.engin_linkage_monthly_report_detail))

        accountId = DataHelper.getIntergerSF(this, "accountId")
        linkageRole = DataHelper.getIntergerSF(this, "Role")
        linkageId = intent.getIntExtra("id", 0)
        approveType = intent.getIntExtra("approveType", 1)
        // For example, approveType 3 gives prePosition 2, the third row of the module list.
        prePosition = approveType - 1

        // Any approveType other than 1 to 5 falls back to the business label.
        tvModule.text = when (approveType) {
            1 -> getString(R.string.engin_business_management_center)
            2 -> getString(R.string.engin_engineering_management_center)
            3 -> getString(R.string.engin_financial_management_center)
            4 -> getString(R.string.engin_quality_safety_management_center)
            5 -> getString(R.string.engin_risk_management_center)
            else -> getString(R.string.engin_business_management_center)
        }

        // The module list is prepared before the detail query, so the popup adapter can read
        // mPresenter.moduleList.
        mPresenter?.initModuleList(prePosition)
        mPresenter?.queryLinkageDetail(linkageId)
    }

    /**
     * Routes clicks from the module selector, the edit button and the approve button by view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutModule -> showModuleDialog()
            // Opens the add screen in pageType 2 with the loaded detail and the current section.
            // linkageDetailE is null if the detail has not arrived yet.
            R.id.rlEdit -> launchActivity(
                Intent(this, LinkageMonthReportAddActivity::class.java)
                    .putExtra("linkageDetailE", linkageDetailE)
                    .putExtra("approvalType", approveType)
                    .putExtra("pageType", 2)
            )
            // Uses the first approval entry whose type matches the current section. The return
            // leaves btnClick, so only one approval screen opens even if several entries match.
            R.id.rlApproval -> approveInfoList?.forEach {
                if (it.linkage_approve_type == approveType) {
                    launchActivity(Intent(this, LinkageApprovalActivity::class.java)
                        .putExtra("approvalId", it.linkage_approve_id)
                        .putExtra("linkageId", it.approve_linkage_id_un)
                        .putExtra("approvalType", approveType)
                        .putExtra("uploaderId", uploaderId)
                    )
                    return
                }
            }
        }
    }

    /**
     * Presenter callback with a freshly queried detail. It is called after the initial query and
     * after each event-bus refresh, and it overwrites every field and view the sections use.
     */
    override fun updateLinkageDetail(entity: EntityLinkage.LinkageDetailE) {
        this.linkageDetailE = entity

        // Must be stored before switchModule runs, because setModuleApprovalResult reads it for
        // the pending case.
        approveTotalType = entity.linkage_approve_total_state
        //分包名称
        tvLinkageName.text = entity.linkage_project_name
        //上传人id
        uploaderId = entity.project_linkage_create_account_id_un

        //合同信息
        setValueBusiness(entity)
        //工程信息
        setValueEngineering(entity)
        //金融信息
        setValueFinancial(entity)
        //质量安全
        setValueQualitySafety(entity)
        //风险情况
        setValueRisk(entity)

        // Approver names go to the label of their section. Types outside 1 to 5 are ignored, and a
        // later entry of the same type overwrites the earlier name.
        approveInfoList = entity.approve_info
        approveInfoList?.forEach {
            when (it.linkage_approve_type) {
                1 -> tvApprover1.text = it.account_name
                2 -> tvApprover2.text = it.account_name
                3 -> tvApprover3.text = it.account_name
                4 -> tvApprover4.text = it.account_name
                5 -> tvApprover5.text = it.account_name
            }
        }

        // Runs last, so visibility and buttons are computed from the values just stored.
        switchModule(approveType)
    }

    private fun setValueBusiness(e: EntityLinkage.LinkageDetailE) {
        tvSigningDate.text = e.project_linkage_sign_date
        tvContractNo.text = e.project_linkage_sign_no
        // 1 shows total contract, 2 shows subcontract, and any other value leaves the text empty.
        tvTotalSubcontract.text = when (e.project_linkage_type) {
            1 -> "总包"
            2 -> "分包"
            else -> ""
        }
        tvSendContractUnit.text = e.project_linkage_unit
        tvProjectAddress.text = e.project_linkage_address
        tvQualityRequire.text = e.project_linkage_quality
        tvResponsiblePeople.text = e.project_linkage_charge_account
        tvManagePeople.text = e.project_linkage_handling_account
        tvOperatingPeople.text = e.project_linkage_commissioner
        // The amount is inserted as text into the ten-thousand-yuan string resource.
        tvTotalAmount.text = String.format(getString(R.string.engin_ten_thousand_yuan, e.project_linkage_total_money.toString()))
        tvContractStartTime.text = e.project_linkage_contract_date
        tvContractCompletionTime.text = e.project_linkage_contract_finish_date
        tvPrepayments.text = e.project_linkage_contract_per
        tvProgressRatio.text = e.project_linkage_contracting_per
        tvCompletionRatio.text = e.project_linkage_contracted_per
    }

    private fun setValueEngineering(e: EntityLinkage.LinkageDetailE) {
        // Takes the year from a "yyyy-MM" value. Year Y labels the first row with Y - 1 for the
        // prior cumulative value and the second row with Y for the current year.
        val year = TimeUtil.changeTimeFormat1(e.linkage_project_date, "yyyy-MM", "yyyy")
        //截止上年累计验工价值
        tvEndDate.text = String.format(getString(R.string.engin_year_cumulative_approved_value_1, "${year - 1}"))
        //当年累计验工价值
        tvCurrentYear.text = String.format(getString(R.string.engin_annual_approval_completed_value, "$year"))

        tvActualStartTime.text = e.project_linkage_operation_date
        tvActualCompletionTime.text = e.project_linkage_operation_end_date
        tvSupervisionEvaluation.text = ApprovalUtil.getEvaluateStr(e.project_linkage_evaluate)
        tvOwnerEvaluation.text = ApprovalUtil.getEvaluateStr(e.project_linkage_people_evaluate)
        // 1 shows completed, 2 shows under construction, and other values leave it blank.
        tvProjectStatus.text = when (e.project_linkage_project_state) {
            1 -> "完工"
            2 -> "在建"
            else -> ""
        }
        tvYearCumulativeValue.text = String.format(getString(R.string.engin_ten_thousand_yuan, e.project_linkage_approve_money.toString()))
        tvThisMonthValue.text = e.project_linkage_month_approve_money.toString()
        tvThisYearValue.text = e.project_linkage_year_approve_money.toString()
        tvCumulativeApprovedValueNow.text = e.project_linkage_total_approve_money.toString()
        tvUnconfirmedValue.text = e.project_linkage_unconfirmed_worth.toString()
        tvMonthReceivable.text = e.project_linkage_month_worth.toString()
        tvMonthReceived.text = e.project_linkage_month_worthed.toString()
        tvAccumulativeReceivable.text = e.project_linkage_total_worth.toString()
        tvAccumulativeReceived.text = e.project_linkage_total_worthed.toString()
        tvCumulativeAccountsReceivable.text = e.project_linkage_worth.toString()

        // The rows with suffixes 1, 2 and 3 come from three field groups: month_*_pay, *_payed and
        // *_paying. Only group 3 has the temporary deduction entry.
        tvSubcontracting1.text = e.project_linkage_month_pay.toString()
        tvMainMaterial1.text = e.project_linkage_month_material_pay.toString()
        tvAuxiliaryMaterial1.text = e.project_linkage_month_materials_pay.toString()
        tvMechanical1.text = e.project_linkage_month_equip_pay.toString()
        tvOther1.text = e.project_linkage_month_other_pay.toString()
        tvTotal1.text = e.project_linkage_month_total_pay.toString()

        tvSubcontracting2.text = e.project_linkage_payed.toString()
        tvMainMaterial2.text = e.project_linkage_material_payed.toString()
        tvAuxiliaryMaterial2.text = e.project_linkage_materials_payed.toString()
        tvMechanical2.text = e.project_linkage_equip_payed.toString()
        tvOther2.text = e.project_linkage_other_payed.toString()
        tvTotal2.text = e.project_linkage_total_payed.toString()

        tvSubcontracting3.text = e.project_linkage_paying.toString()
        tvMainMaterial3.text = e.project_linkage_material_paying.toString()
        tvAuxiliaryMaterial3.text = e.project_linkage_materials_paying.toString()
        tvMechanical3.text = e.project_linkage_equip_paying.toString()
        tvTemporaryDeduction.text = e.project_linkage_withhold_paying.toString()
        tvOther3.text = e.project_linkage_other_paying.toString()
        tvTotal3.text = e.project_linkage_total_paying.toString()
    }

    /**
     * The suffix 1 views take the past-tense finance fields (taxed, managed, othered, moneyed,
     * totaled), and the suffix 2 views take the plain ones.
     */
    private fun setValueFinancial(e: EntityLinkage.LinkageDetailE) {
        tvCumulativeAmount.text = String.format(getString(R.string.engin_ten_thousand_yuan, e.project_linkage_billing.toString()))
        tvLoanBalance.text = String.format(getString(R.string.engin_ten_thousand_yuan), e.project_linkage_finance_loan.toString())
        tvTaxes1.text = e.project_linkage_finance_taxed.toString()
        tvManagementFee1.text = e.project_linkage_finance_managed.toString()
        tvOtherIndicators1.text = e.project_linkage_finance_othered.toString()
        tvMargin1.text = e.project_linkage_finance_moneyed.toString()
        tvFinancialTotal1.text = e.project_linkage_finance_totaled.toString()
        tvTaxes2.text = e.project_linkage_finance_tax.toString()
        tvManagementFee2.text = e.project_linkage_finance_manage.toString()
        tvOtherIndicators2.text = e.project_linkage_finance_other.toString()
        tvMargin2.text = e.project_linkage_finance_money.toString()
        tvFinancialTotal2.text = e.project_linkage_finance_total.toString()
    }

    private fun setValueQualitySafety(e: EntityLinkage.LinkageDetailE) {
        tvQualityEvaluation.text = ApprovalUtil.getLevelStr(e.project_linkage_quality_level)
        tvSecurityAssessment.text = ApprovalUtil.getLevelStr(e.project_linkage_security_level)
        // 1 means there is an excellence plan, 2 means there is none, and other values leave it
        // blank.
        tvCreativePlan.text = when (e.project_linkage_excellence) {
            1 -> "有"
            2 -> "无"
            else -> ""
        }
    }

    private fun setValueRisk(e: EntityLinkage.LinkageDetailE) {
        // Only the first risk entry is shown. With a null or empty list these views keep whatever
        // text they had before, which matters after a refresh.
        if (e.risk_info != null && e.risk_info.isNotEmpty()) {
            val riskInfo = e.risk_info[0]
            // Counts are shown with the 个 unit suffix.
            tvCumulativeNumber.text = "${riskInfo.project_risk_num}个"
            tvLitigationAmount1.text = String.format(getString(R.string.engin_ten_thousand_yuan), riskInfo.project_risk_money.toString())
            tvMonthNumber.text = "${riskInfo.project_risk_month_num}个"
            tvLitigationAmount2.text = String.format(getString(R.string.engin_ten_thousand_yuan), riskInfo.project_risk_month_money.toString())
            tvComplaintContent.text = riskInfo.project_risk_complaint
            tvComplaintAmount.text = String.format(getString(R.string.engin_ten_thousand_yuan), riskInfo.project_risk_litigation_money.toString())
            tvHandlingSituation.text = riskInfo.project_risk_dispose
        }

        // Remarks are set whether or not risk entries exist.
        tvRemarks.text = e.project_linkage_remark
    }

    //选择审核模块 RecyclerView dialog
    private fun showModuleDialog() {
        // Pops the module list just below layoutModule, horizontally centred. It closes on an
        // outside touch or the back key.
        AnyLayer.popup(layoutModule)
            .direction(Align.Direction.VERTICAL)
            .horizontal(Align.Horizontal.CENTER)
            .vertical(Align.Vertical.BELOW)
            .offsetYdp(8f)
            .inside(true)
            .contentView(R.layout.engin_dialog_select_module)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.getUnifyAnimator())
            .bindData(object : Layer.DataBinder {
                // Runs each time the popup is shown. The adapter is reused, but the click listener
                // is reassigned so it dismisses this particular layer.
                override fun bindData(layer: Layer) {
                    val listModule = layer.getView<RecyclerView>(R.id.listModule)
                    if (adapterSelectModule == null) {
                        // Uses the presenter's module list, or an empty list when there is no
                        // presenter.
                        adapterSelectModule = AdapterSelectModule(mPresenter?.moduleList ?: mutableListOf())
                    }
                    adapterSelectModule?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
                        adapterSelectModule?.let { adapter ->
                            if (position != prePosition) {
                                tvModule.text = adapter.data[position].moduleName
                                // Clears the old row's flag and sets the new one, redrawing only
                                // those two rows.
                                adapter.data[prePosition].select = false
                                adapter.notifyItemChanged(prePosition)
                                adapter.data[position].select = true
                                adapter.notifyItemChanged(position)
                                // Position to section: position 3 gives approveType 4, quality and
                                // safety.
                                approveType = position + 1
                                switchModule(approveType)
                                // Updated last, because the lines above still need the old index
                                // to clear its flag.
                                prePosition = position
                            }
                        }
                        layer.dismiss()
                    }
                    listModule.adapter = adapterSelectModule
                }
            }).show()
    }

    /**
     * Shows exactly one section layout for approveType 1 to 5 and then refreshes that section's
     * approval UI. Any other value leaves visibility unchanged.
     */
    fun switchModule(approveType: Int = 1) {
        when (approveType) {
            1 -> {
                gone(layoutEngineering)
                visible(layoutBusiness)
                gone(layoutFinancial)
                gone(layoutQualitySafety)
                gone(layoutRisk)

                setModuleApprovalResult(1)
            }
            2 -> {
                gone(layoutBusiness)
                visible(layoutEngineering)
                gone(layoutFinancial)
                gone(layoutQualitySafety)
                gone(layoutRisk)

                setModuleApprovalResult(2)
            }
            3 -> {
                gone(layoutBusiness)
                gone(layoutEngineering)
                visible(layoutFinancial)
                gone(layoutQualitySafety)
                gone(layoutRisk)

                setModuleApprovalResult(3)
            }
            4 -> {
                gone(layoutBusiness)
                gone(layoutEngineering)
                gone(layoutFinancial)
                visible(layoutQualitySafety)
                gone(layoutRisk)

                setModuleApprovalResult(4)
            }
            5 -> {
                gone(layoutBusiness)
                gone(layoutEngineering)
                gone(layoutFinancial)
                gone(layoutQualitySafety)
                visible(layoutRisk)

                setModuleApprovalResult(5)
            }
        }
    }

    /**
     * Sets the result panel, the approve and edit buttons and the bottom bar from the approval
     * entry matching approveType.
     */
    private fun setModuleApprovalResult(approveType: Int = 1) {
        // With no entries, the result panel hides and the method returns early, so the buttons and
        // bottom bar keep their previous visibility.
        if (approveInfoList == null || approveInfoList!!.isEmpty()) {
            gone(divideLine)
            gone(rlApprovalResult)
            return
        }

        // Every entry is scanned. If none matches, the buttons stay as they were, and if several
        // match, the last one decides.
        for (info in approveInfoList!!) {//0审批中1未通过2通过
            if (info.linkage_approve_type == approveType) {
                when (info.linkage_approve_state) {
                    0 -> { //审批中
                        gone(divideLine)
                        gone(rlApprovalResult)

                        // Only the account assigned to this section's approval sees the approve
                        // button.
                        if (info.linkage_approve_account_id_un == accountId)
                            visible(rlApproval)
                        else
                            gone(rlApproval)

                        // Editing a pending section requires overall state 0 plus either being the
                        // uploader or holding role 4 on the risk section. For example, role 4 on
                        // approveType 2 gets no edit.
                        if (approveTotalType == 0) {
                            if (uploaderId == accountId)
                                visible(rlEdit)
                            else if (approveType == 5 && linkageRole == 4)
                                visible(rlEdit)
                            else
                                gone(rlEdit)
                        } else
                            gone(rlEdit)
                    }
                    // A rejected section shows the not-passed icon, the comments (with a default
                    // text when there are none) and the signature image. The uploader, or role 4
                    // on risk, may edit.
                    1 -> { //审批拒绝
                        visible(divideLine)
                        visible(rlApprovalResult)
                        gone(rlApproval)

                        if (uploaderId == accountId)
                            visible(rlEdit)
                        else if (approveType == 5 && linkageRole == 4)
                            visible(rlEdit)
                        else
                            gone(rlEdit)

                        tvApprovalComments.text = defaultValue(info.linkage_approve_remark, getString(R.string.default_no_str))
                        ivApprovalResult.setImageResource(R.mipmap.icon_detail_notpass)
                        GlideUtil.display(this, info.linkage_approve_pic, ivSign, 0)
                    }
                    // An approved section shows the result but offers neither edit nor approve.
                    2 -> { //审批通过
                        visible(divideLine)
                        visible(rlApprovalResult)
                        gone(rlApproval)
                        gone(rlEdit)

                        tvApprovalComments.text = defaultValue(info.linkage_approve_remark, getString(R.string.default_no_str))
                        ivApprovalResult.setImageResource(R.mipmap.icon_detail_passed)
                        GlideUtil.display(this, info.linkage_approve_pic, ivSign, 0)
                    }
                }
            }
        }

        // The bottom bar is hidden only when both buttons are gone.
        if (rlEdit.visibility == View.GONE && rlApproval.visibility == View.GONE)
            gone(layoutBottom)
        else
            visible(layoutBottom)
    }

    /**
     * Both subscribers re-query the same report. The result comes back through
     * updateLinkageDetail.
     */
    @Subscriber(tag = "linkage_approval_success")
    private fun refresh1(any: Any) { //审批成功 刷新详情
        mPresenter?.queryLinkageDetail(linkageId)
    }

    @Subscriber(tag = "update_linkage_list")
    private fun refresh2(any: Any) { //刷新详情
        mPresenter?.queryLinkageDetail(linkageId)
    }

    override fun useEventBus() = true
}
