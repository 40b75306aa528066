/*
 * Displays and collects the engineering-management part of a linkage record: work dates, project
 * state, two evaluations, approved values, receivables and three groups of payment amounts. The
 * host passes in a LinkageDetailE through setData and an ApproveInfo through setApprovalInfo.
 * initData then fills the views from them, locks the form for some approval states and roles, and
 * only afterwards attaches the text watchers. From then on, edits flow through the watchers into
 * derived fields such as cumulative approved value, receivables and the three group totals.
 * getData copies every view back into an RUploadLinkage, and the submit button only forwards code
 * 2 to the callback set by setSubmitCallback.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.numStr
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage.ApproveInfo
import com.zenvevel.engin.linkage.EntityLinkage.LinkageDetailE
import com.zenvevel.engin.linkage.RequestLinkage.RUploadLinkage
import com.zenvevel.engin.linkage.di.component.DaggerEngineeringManagementComponent
import com.zenvevel.engin.linkage.di.module.EngineeringManagementModule
import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract
import com.zenvevel.engin.linkage.mvp.presenter.EngineeringManagementPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_fragment_engineering_management.*
import java.math.BigDecimal

/**
 * 工程管理界面
 */
class EngineeringManagementFragment : IBaseFragment<EngineeringManagementPresenter>(), EngineeringManagementContract.View, View.OnClickListener {

    /**
     * Set only by setData and read once in initData, so setData and setApprovalInfo must run
     * before the view is initialised; otherwise the form stays empty and unlocked.
     */
    private var mIsEdit: Boolean = false //是否修改
    private var approveInfo: ApproveInfo? = null //审批信息
    private var linkageDetailE: LinkageDetailE? = null //联动表详情

    /**
     * Copied from linkage_approve_total_state and stays 0 if setData is never called. Together
     * with approveState it decides whether the form is locked, whether submit shows and whether
     * updateProgressRatio recalculates.
     */
    private var approveTotalType = 0
    /**
     * Copied from linkage_approve_state; 1 is the value that keeps the form editable and, with
     * approveTotalType 1, shows the submit button.
     */
    private var approveState = 0
    /**
     * Stays 0 until an approver is loaded or picked, and getData sends whatever value it holds.
     */
    private var approverId = 0 //审批人账号id
    /**
     * Stored as the picker index plus one, so the first list entry is 1 and 0 remains when nothing
     * is picked or loaded.
     */
    private var supervisionEvaluation = 0 //监理评价
    private var ownerEvaluation = 0 //建设单位评价
    private var evaluationList: List<String> = listOf()
    /**
     * Set to 2 when rbConstruction is checked and to 1 for any other checked button; a loaded
     * record may also put another value here unchanged.
     */
    private var projectState = 2 //工程完成情况
    /**
     * Null until setSubmitCallback is called; while it is null, tapping submit does nothing.
     */
    private var onSubmit: ((Int) -> Unit)? = null
    /**
     * Kept as a fraction, not a percentage: a contracting percentage of 80 becomes 0.8, which
     * scales the approved values in the receivable calculations.
     */
    private var mProgressRatio = 0F


    companion object {
        fun newInstance(): EngineeringManagementFragment {
            return EngineeringManagementFragment()
        }
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects its
     * dependencies into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEngineeringManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .engineeringManagementModule(EngineeringManagementModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.engin_fragment_engineering_management
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Holds the picker options for both evaluations; a position in this array maps to the
        // stored evaluation code.
        evaluationList = resources.getStringArray(R.array.engin_evaluation).toList()
        // Any button other than rbConstruction, including rbFinished, yields 1.
        rgProjectStatus.setOnCheckedChangeListener { _, rbId ->
            projectState = if (rbId == R.id.rbConstruction) 2 else 1
        }
        tvApprover.setOnClickListener(this)
        tvActualStartTime.setOnClickListener(this)
        tvActualCompletionTime.setOnClickListener(this)
        tvSupervisionEvaluation.setOnClickListener(this)
        tvOwnerEvaluation.setOnClickListener(this)
        rlSubmit.setOnClickListener(this@EngineeringManagementFragment)
        // Setting a null listener still makes the platform View clickable, so once rlCover is
        // shown it swallows taps meant for the form beneath without doing anything.
        rlCover.setOnClickListener(null)

        // Filling runs before initEditText, so the setText calls in setWidgetValue trigger no
        // watcher. Loaded totals and receivables therefore stay exactly as received instead of
        // being recomputed.
        if (mIsEdit)
            setWidgetValue()

        initEditText()
    }

    override fun onLazyLoad() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Request code 2001 must match the branch in onActivityResult that reads the chosen
            // person.
            R.id.tvApprover -> {
                NavigateUtil
                    .newIntent("/personnel/PersonChoose")
                    .navigation(activity, 2001)
            }
            R.id.tvActualStartTime -> {
                // activity!! requires the fragment to be attached. The picker writes the chosen
                // date string straight into the view, and getData later reads it back as plain
                // text.
                DialogUtil.showDatePickerDialog1(activity!!, hideMonth = false) { _, _, date ->
                    tvActualStartTime.text = date
                }
            }
            R.id.tvActualCompletionTime -> {
                DialogUtil.showDatePickerDialog1(activity!!, hideMonth = false) { _, _, date ->
                    tvActualCompletionTime.text = date
                }
            }
            R.id.tvSupervisionEvaluation -> {
                DialogUtil.showSinglePickDialog(activity!!, list = evaluationList) { tag, sel ->
                    tvSupervisionEvaluation.text = tag
                    // Example: picking the third entry gives sel 2 and stores 3.
                    supervisionEvaluation = sel + 1
                }
            }
            R.id.tvOwnerEvaluation -> {
                DialogUtil.showSinglePickDialog(activity!!, list = evaluationList) { tag, sel ->
                    tvOwnerEvaluation.text = tag
                    ownerEvaluation = sel + 1
                }
            }
            R.id.rlSubmit -> {
                // The argument is always 2 here; the host decides what submission does.
                onSubmit?.invoke(2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing Intent leaves the current approver unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                2001 -> {
                    val entity = data.getParcelableExtra<PersonE>("data")
                    if (entity != null) {
                        // The id and the displayed name are replaced together, so what the user
                        // sees matches what getData sends.
                        approverId = entity.account_id
                        tvApprover.text = entity.account_name.toString()
                    }
                }
            }
        }
    }

     /**
      * Mutates the passed request in place and returns the same object. Editable amounts are
      * trimmed and passed through numStr with "0.0000" as its argument before becoming BigDecimal,
      * while totals shown in text views go through defaultValue instead.
      */
     fun getData(r: RUploadLinkage): RUploadLinkage {
        r.project_linkage_operation_date = tvActualStartTime.text.toString()
        r.project_linkage_operation_end_date = tvActualCompletionTime.text.toString()
        r.project_linkage_project_state = projectState
        r.project_linkage_evaluate = supervisionEvaluation
        r.project_linkage_people_evaluate = ownerEvaluation
        r.project_linkage_approve_money = etYearCumulativeValue.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_approve_money = etMonthApprovedValue.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_year_approve_money = etYearApprovedValue.text.toString().trim().numStr("0.0000").toBigDecimal()
        // Read from the display view that calculateCumulativeApprovedValue writes and not
        // recomputed here, so it reflects the last watcher run or the loaded value.
        r.project_linkage_total_approve_money = tvCumulativeApprovedValue.text.toString().defaultValue("0.0000").toBigDecimal()
        r.project_linkage_unconfirmed_worth = etUnconfirmedValue.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_worth = etMonthReceivable.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_worthed = etMonthReceived.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_total_worth = etAccumulativeReceivable.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_total_worthed = etAccumulativeReceived.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_worth = etCumulativeAccountsReceivable.text.toString().trim().numStr("0.0000").toBigDecimal()
        //公司自身管控金额
        r.project_linkage_month_pay = etSubcontracting1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_material_pay = etMainMaterial1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_materials_pay = etAuxiliaryMaterial1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_equip_pay = etMechanical1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_month_other_pay = etOther1.text.toString().trim().numStr("0.0000").toBigDecimal()
        // Like the other group totals, taken from the text view that calculateTotalAmount fills.
        r.project_linkage_month_total_pay = tvTotal1.text.toString().defaultValue("0.0000").toBigDecimal()
        //累计已支付
        r.project_linkage_payed = etSubcontracting2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_material_payed = etMainMaterial2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_materials_payed = etAuxiliaryMaterial2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_equip_payed = etMechanical2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_other_payed = etOther2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_total_payed = tvTotal2.text.toString().defaultValue("0.0000").toBigDecimal()
        //当月应支付
        r.project_linkage_paying = etSubcontracting3.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_material_paying = etMainMaterial3.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_materials_paying = etAuxiliaryMaterial3.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_equip_paying = etMechanical3.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_withhold_paying = etTemporaryDeduction.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_other_paying = etOther3.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_total_paying = tvTotal3.text.toString().defaultValue("0.0000").toBigDecimal()

        // Holds either the loaded approver from ApproveInfo or the one picked via
        // onActivityResult, and 0 if neither happened.
        r.project_approve_account_id_un = approverId
        return r
    }

    /**
     * Only stores the record and flags edit mode; the views are filled later in setWidgetValue.
     * Calling this after initData has run does not refresh the screen.
     */
    fun setData(linkageDetailE: LinkageDetailE) {
        this.linkageDetailE = linkageDetailE
        approveTotalType = linkageDetailE.linkage_approve_total_state
        mIsEdit = true
    }

    /**
     * Like setData, this only stores state for setWidgetValue; the approval state also gates
     * updateProgressRatio.
     */
    fun setApprovalInfo(approveInfo: ApproveInfo) {
        this.approveInfo = approveInfo
        approveState = approveInfo.linkage_approve_state

    }

    /**
     * Copies approveInfo and linkageDetailE into the views and fields, then applies the lock and
     * submit rules. Either object may be null, and its block is then skipped.
     */
    private fun setWidgetValue() {
        approveInfo?.let {
            approverId = it.linkage_approve_account_id_un
            tvApprover.text = it.account_name
        }

        linkageDetailE?.let { it ->
            supervisionEvaluation = it.project_linkage_evaluate
            ownerEvaluation = it.project_linkage_people_evaluate
            // Example: a percentage string "80" gives 80 / 100 = 0.8, while the "100" argument to
            // defaultValue would give 1.0.
            mProgressRatio = it.project_linkage_contracting_per.defaultValue("100").toFloat() / 100F

            tvActualStartTime.text = it.project_linkage_operation_date
            tvActualCompletionTime.text = it.project_linkage_operation_end_date
            tvSupervisionEvaluation.text = ApprovalUtil.getEvaluateStr(it.project_linkage_evaluate)
            tvOwnerEvaluation.text = ApprovalUtil.getEvaluateStr(it.project_linkage_people_evaluate)
            // Checking a button fires the group listener set in initData, which updates
            // projectState. The assignment after this block then overrides that with the raw
            // stored value.
            when (it.project_linkage_project_state) {
                1 -> {
                    rbFinished.isChecked = true
                }
                2 ->
                    rbConstruction.isChecked = true
                else -> {
                    // For values other than 1 or 2, only rbConstruction is unchecked.
                    rbConstruction.isChecked = false
                }
            }
            projectState = it.project_linkage_project_state
            // The loaded BigDecimal values are shown via toString, so their scale appears exactly
            // as stored.
            etYearCumulativeValue.setText(it.project_linkage_approve_money.toString())
            etMonthApprovedValue.setText(it.project_linkage_month_approve_money.toString())
            etYearApprovedValue.setText(it.project_linkage_year_approve_money.toString())
            tvCumulativeApprovedValue.text = it.project_linkage_total_approve_money.toString()
            etUnconfirmedValue.setText(it.project_linkage_unconfirmed_worth.toString())
            etMonthReceivable.setText(it.project_linkage_month_worth.toString())
            etMonthReceived.setText(it.project_linkage_month_worthed.toString())
            etAccumulativeReceivable.setText(it.project_linkage_total_worth.toString())
            etAccumulativeReceived.setText(it.project_linkage_total_worthed.toString())
            etCumulativeAccountsReceivable.setText(it.project_linkage_worth.toString())
            //公司自身管控金额
            etSubcontracting1.setText(it.project_linkage_month_pay.toString())
            etMainMaterial1.setText(it.project_linkage_month_material_pay.toString())
            etAuxiliaryMaterial1.setText(it.project_linkage_month_materials_pay.toString())
            etMechanical1.setText(it.project_linkage_month_equip_pay.toString())
            etOther1.setText(it.project_linkage_month_other_pay.toString())
            tvTotal1.text = it.project_linkage_month_total_pay.toString()
            //累计已支付
            etSubcontracting2.setText(it.project_linkage_payed.toString())
            etMainMaterial2.setText(it.project_linkage_material_payed.toString())
            etAuxiliaryMaterial2.setText(it.project_linkage_materials_payed.toString())
            etMechanical2.setText(it.project_linkage_equip_payed.toString())
            etOther2.setText(it.project_linkage_other_payed.toString())
            tvTotal2.text = it.project_linkage_total_payed.toString()
            //当月应支付
            etSubcontracting3.setText(it.project_linkage_paying.toString())
            etMainMaterial3.setText(it.project_linkage_material_paying.toString())
            etAuxiliaryMaterial3.setText(it.project_linkage_materials_paying.toString())
            etMechanical3.setText(it.project_linkage_equip_paying.toString())
            etTemporaryDeduction.setText(it.project_linkage_withhold_paying.toString())
            etOther3.setText(it.project_linkage_other_paying.toString())
            tvTotal3.text = it.project_linkage_total_paying.toString()

        }
        // Locks the form when the record has a non-zero total approval type and an approval state
        // other than 1, or when the Role value saved in preferences is 4. Example: type 1 with
        // state 2 locks, while type 0 with state 2 stays editable unless the role is 4.
        if ((approveTotalType != 0 && approveState != 1) || DataHelper.getIntergerSF(activity, "Role") == 4) {

            ivArrowRight1.gone()
            ivArrowRight2.gone()
            ivArrowRight3.gone()
            ivArrowRight4.gone()
            ivArrowRight5.gone()
            // Covers the form so its inputs can no longer be reached.
            rlCover.visible()
        }
        // Submit appears only for type 1 with state 1 and a role other than 4; in every other case
        // it keeps its layout visibility.
        if ((approveTotalType == 1 && approveState == 1) && DataHelper.getIntergerSF(activity, "Role") != 4) {
            rlSubmit.visible()
        }
    }

    /**
     * Takes a percentage, so 75f becomes 0.75. Recalculation runs only for editable approval
     * states; in a locked state the ratio is stored but the receivables keep their shown values.
     * Because it writes to views, it needs the view to exist.
     */
    fun updateProgressRatio(progressRatio: Float) {
        mProgressRatio = progressRatio / 100F
        if (approveTotalType == 0 || approveState == 1) {
            calculateMonthReceivable()
            calculateAccumulativeReceivable()
        }
    }

    /**
     * Wires the dependency chain. The year values feed cumulative approved value, which feeds
     * accumulative receivable, which together with accumulative received feeds cumulative accounts
     * receivable; month approved value feeds month receivable. The chain ends at views without
     * watchers, so it does not loop.
     */
    private fun initEditText() {
        etYearCumulativeValue.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calculateCumulativeApprovedValue()
            }
        })
        etYearApprovedValue.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calculateCumulativeApprovedValue()
            }
        })
        etMonthApprovedValue.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calculateMonthReceivable()
            }
        })
        etAccumulativeReceivable.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calculateCumulativeAccountsReceivable()
            }
        })
        etAccumulativeReceived.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calculateCumulativeAccountsReceivable()
            }
        })
        // Each group of fields recomputes only its own total view. The group number selects
        // the branch in calculateTotalAmount.
        addTextChangedListener(etSubcontracting1, 1)
        addTextChangedListener(etMainMaterial1, 1)
        addTextChangedListener(etAuxiliaryMaterial1, 1)
        addTextChangedListener(etMechanical1, 1)
        addTextChangedListener(etOther1, 1)

        addTextChangedListener(etSubcontracting2, 2)
        addTextChangedListener(etMainMaterial2, 2)
        addTextChangedListener(etAuxiliaryMaterial2, 2)
        addTextChangedListener(etMechanical2, 2)
        addTextChangedListener(etOther2, 2)

        addTextChangedListener(etSubcontracting3, 3)
        addTextChangedListener(etMainMaterial3, 3)
        addTextChangedListener(etAuxiliaryMaterial3, 3)
        addTextChangedListener(etMechanical3, 3)
        addTextChangedListener(etTemporaryDeduction, 3)
        addTextChangedListener(etOther3, 3)
    }

    /**
     * 添加监听器
     */
    private fun addTextChangedListener(editText: EditText, type: Int) {
        // Captures type so that each field recomputes only its own group's total.
        editText.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                calculateTotalAmount(type)
            }
        })
    }

    /**
     * 计算累计上报产值
     */
    private fun calculateCumulativeApprovedValue() {
        // Combines the two year values at scale 4 with "0.0000" as default, then updates
        // accumulative receivable, which depends on this result.
        tvCumulativeApprovedValue.text = NumberUtil.getStringValueAdd(etYearCumulativeValue.text.toString().trim().numStr("0.0000"), etYearApprovedValue.text.toString().trim().numStr("0.0000"), "0.0000", 4)
        calculateAccumulativeReceivable()
    }

    /**
     * 计算本月应收
     */
    private fun calculateMonthReceivable() {
        // Combines month approved value with the progress ratio at scale 4. etMonthReceivable has
        // no watcher, so nothing further updates.
        etMonthReceivable.setText(NumberUtil.getStringValueMultiply(etMonthApprovedValue.text.toString().trim().numStr("0.0000"), mProgressRatio.toString(), "0.0000", 4))
    }

    /**
     * 计算累计应收
     */
    private fun calculateAccumulativeReceivable() {
        // Reads the cumulative approved value from its text view, so it must run after that view
        // is updated, as calculateCumulativeApprovedValue ensures. Setting this field fires its
        // watcher, which recomputes cumulative accounts receivable.
        etAccumulativeReceivable.setText(NumberUtil.getStringValueMultiply(tvCumulativeApprovedValue.text.toString(), mProgressRatio.toString(), "0.0000", 4))
    }

    /**
     * 计算累计应收账款
     */
    private fun calculateCumulativeAccountsReceivable() {
        // Works from the receivable and received fields at scale 4. etCumulativeAccountsReceivable
        // has no watcher, which ends the chain.
        etCumulativeAccountsReceivable.setText(NumberUtil.getStringValueLess(etAccumulativeReceivable.text.toString().trim().numStr("0.0000"), etAccumulativeReceived.text.toString().trim().numStr("0.0000"), "0.0000", 4))
    }

    //计算各项合计金额
    private fun calculateTotalAmount(type: Int) {
        // Any type other than 1, 2 or 3 does nothing.
        when (type) {
            1 -> {
                val bigDecimal1 = BigDecimal(etSubcontracting1.text.toString().trim().numStr("0.0000"))
                val bigDecimal2 = bigDecimal1.add(BigDecimal(etMainMaterial1.text.toString().trim().numStr("0.0000")))
                val bigDecimal3 = bigDecimal2.add(BigDecimal(etAuxiliaryMaterial1.text.toString().trim().numStr("0.0000")))
                val bigDecimal4 = bigDecimal3.add(BigDecimal(etMechanical1.text.toString().trim().numStr("0.0000")))
                // Example: 1.5 + 2 + 0 + 0.25 + 0 gives 3.75, shown as "3.7500" after rounding
                // half-up to four places.
                val result = bigDecimal4.add(BigDecimal(etOther1.text.toString().trim().numStr("0.0000"))).setScale(4, BigDecimal.ROUND_HALF_UP).toString()
                tvTotal1.text = result
            }
            2 -> {
                val bigDecimal1 = BigDecimal(etSubcontracting2.text.toString().trim().numStr("0.0000"))
                val bigDecimal2 = bigDecimal1.add(BigDecimal(etMainMaterial2.text.toString().trim().numStr("0.0000")))
                val bigDecimal3 = bigDecimal2.add(BigDecimal(etAuxiliaryMaterial2.text.toString().trim().numStr("0.0000")))
                val bigDecimal4 = bigDecimal3.add(BigDecimal(etMechanical2.text.toString().trim().numStr("0.0000")))
                val result = bigDecimal4.add(BigDecimal(etOther2.text.toString().trim().numStr("0.0000"))).setScale(4, BigDecimal.ROUND_HALF_UP).toString()
                tvTotal2.text = result
            }
            3 -> {
                val bigDecimal1 = BigDecimal(etSubcontracting3.text.toString().trim().numStr("0.0000"))
                val bigDecimal2 = bigDecimal1.add(BigDecimal(etMainMaterial3.text.toString().trim().numStr("0.0000")))
                val bigDecimal3 = bigDecimal2.add(BigDecimal(etAuxiliaryMaterial3.text.toString().trim().numStr("0.0000")))
                val bigDecimal4 = bigDecimal3.add(BigDecimal(etMechanical3.text.toString().trim().numStr("0.0000")))
                // Group 3 has a sixth field, and the temporary deduction is added into the total
                // like the other amounts.
                val bigDecimal5 = bigDecimal4.add(BigDecimal(etTemporaryDeduction.text.toString().trim().numStr("0.0000")))
                val result = bigDecimal5.add(BigDecimal(etOther3.text.toString().trim().numStr("0.0000"))).setScale(4, BigDecimal.ROUND_HALF_UP).toString()
                tvTotal3.text = result
            }
        }
    }

    /**
     * Replaces any earlier callback, so the rlSubmit click calls the latest one.
     */
    fun setSubmitCallback(submit: ((Int) -> Unit)) {
        this.onSubmit = submit

    }
}
