/*
 * A fragment for a linkage record's financial form, with two groups of four amounts, each group
 * with a live total. setData and setApprovalInfo store the record and its approval info, and
 * initData then copies them into the widgets and adds listeners that recompute a group's total on
 * every edit. The approver is chosen through a separate picker screen whose result comes back in
 * onActivityResult, and getData writes every amount and the approver id into an upload request.
 * The submit button only hands the code 3 to a callback set by setSubmitCallback.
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
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.numStr
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.di.component.DaggerFinancialManagementComponent
import com.zenvevel.engin.linkage.di.module.FinancialManagementModule
import com.zenvevel.engin.linkage.mvp.contract.FinancialManagementContract
import com.zenvevel.engin.linkage.mvp.presenter.FinancialManagementPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_fragment_financial_management.*
import java.math.BigDecimal

class FinancialManagementFragment : IBaseFragment<FinancialManagementPresenter>(), FinancialManagementContract.View, View.OnClickListener {
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFinancialManagementComponent
                .builder()
                .appComponent(appComponent)
                .financialManagementModule(FinancialManagementModule(this))
                .build()
                .inject(this)
    }

    /**
     * Stays 0 until a record with approval info is loaded or a person is picked, and getData sends
     * it as is.
     */
    private var approverId: Int = 0
    private var linkageDetailE: EntityLinkage.LinkageDetailE? = null
    private var approveInfo: EntityLinkage.ApproveInfo? = null
    /**
     * Null until setSubmitCallback is called; while null, the submit click does nothing.
     */
    private var onSubmit: ((Int) -> Unit)? = null
    private var approveState: Int = 0
    private var approveTotalType: Int = 0
    /**
     * Set only by setData, so setData and setApprovalInfo must run before initData for the form to
     * be filled in.
     */
    private var mIsEdit: Boolean = false

    companion object {
        fun newInstance(): FinancialManagementFragment {
            return FinancialManagementFragment()
        }
    }

    override fun onLazyLoad() {

    }

    override fun initView(): Int = R.layout.engin_fragment_financial_management

    override fun initData(savedInstanceState: Bundle?) {
        // The form is filled before the text listeners are added, so the setText calls do not
        // recompute the totals and the stored totals are shown unchanged.
        if (mIsEdit) setWidgetValue()
        etTaxes1.addTextChangedListener({ calculateTotalAmount(1) })
        etManagementFee1.addTextChangedListener({ calculateTotalAmount(1) })
        etOtherIndicators1.addTextChangedListener({ calculateTotalAmount(1) })
        etMargin1.addTextChangedListener({ calculateTotalAmount(1) })
        etTaxes2.addTextChangedListener({ calculateTotalAmount(2) })
        etManagementFee2.addTextChangedListener({ calculateTotalAmount(2) })
        etOtherIndicators2.addTextChangedListener({ calculateTotalAmount(2) })
        etMargin2.addTextChangedListener({ calculateTotalAmount(2) })
        tvApprover.setOnClickListener(this)
        rlSubmit.setOnClickListener(this)
        // The cover gets a null listener, so clicks on it run no handler of their own.
        rlCover.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvApprover -> {
                // Opens the person picker for result code 3001, which onActivityResult matches.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .navigation(activity, 3001)
            }
            R.id.rlSubmit -> {
                onSubmit?.invoke(3)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Result of the approver picker
            if (requestCode == 3001) {
                // When the "data" extra is missing, personE is null and the current approver is
                // kept.
                val personE: PersonE? = data.getParcelableExtra("data")
                personE?.let {
                    approverId = it.account_id
                    tvApprover.text = it.account_name.toString()
                }
            }
        }
    }

    /**
     * Fills the given request in place and returns that same object. Each amount is trimmed and
     * passed through numStr with "0.0000". toBigDecimal throws NumberFormatException if the
     * resulting string is not a number.
     */
    fun getData(r: RequestLinkage.RUploadLinkage): RequestLinkage.RUploadLinkage {
        r.project_linkage_billing = etCumulativeAmount.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_loan = etLoanBalance.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_taxed = etTaxes1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_managed = etManagementFee1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_othered = etOtherIndicators1.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_moneyed = etMargin1.text.toString().trim().numStr("0.0000").toBigDecimal()
        // The total is read from the label as last computed or loaded, not summed again here.
        r.project_linkage_finance_totaled = tvFinancialTotal1.text.toString().defaultValue("0.0000").toBigDecimal()
        r.project_linkage_finance_tax = etTaxes2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_manage = etManagementFee2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_other = etOtherIndicators2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_money = etMargin2.text.toString().trim().numStr("0.0000").toBigDecimal()
        r.project_linkage_finance_total = tvFinancialTotal2.text.toString().defaultValue("0.0000").toBigDecimal()
        r.finance_approve_account_id_un = approverId
        return r
    }

    /**
     * Only stores the record and marks edit mode; the widgets are filled later by setWidgetValue
     * from initData.
     */
    fun setData(linkageDetailE: EntityLinkage.LinkageDetailE) {
        this.linkageDetailE = linkageDetailE
        approveTotalType = linkageDetailE.linkage_approve_total_state
        mIsEdit = true
    }

    /**
     * If this is never called, approveState stays 0 and the approver label is left empty.
     */
    fun setApprovalInfo(approveInfo: EntityLinkage.ApproveInfo) {
        this.approveInfo = approveInfo
        approveState = approveInfo.linkage_approve_state
    }

    /**
     * Copies the stored approval info and record into the widgets, then chooses the read-only and
     * submit states from approveTotalType, approveState and the stored "Role" value.
     */
    private fun setWidgetValue() {
        approveInfo?.let {
            approverId = it.linkage_approve_account_id_un
            tvApprover.text = it.account_name
        }
        linkageDetailE?.let {
            etCumulativeAmount.setText(it.project_linkage_billing.toString())
            etLoanBalance.setText(it.project_linkage_finance_loan.toString())
            etTaxes1.setText(it.project_linkage_finance_taxed.toString())
            etManagementFee1.setText(it.project_linkage_finance_managed.toString())
            etOtherIndicators1.setText(it.project_linkage_finance_othered.toString())
            etMargin1.setText(it.project_linkage_finance_moneyed.toString())
            tvFinancialTotal1.text = it.project_linkage_finance_totaled.toString()
            etTaxes2.setText(it.project_linkage_finance_tax.toString())
            etManagementFee2.setText(it.project_linkage_finance_manage.toString())
            etOtherIndicators2.setText(it.project_linkage_finance_other.toString())
            etMargin2.setText(it.project_linkage_finance_money.toString())
            tvFinancialTotal2.text = it.project_linkage_finance_total.toString()
        }
        // Read-only: hide the approver arrow and cover the inputs
        if (approveTotalType != 0 && approveState != 1 || DataHelper.getIntergerSF(activity, "Role") == 4) {
            ivArrowRight1.gone()
            rlCover.visible()
        }
        if (approveTotalType == 1 && approveState == 1 && DataHelper.getIntergerSF(activity, "Role") != 4) {
            rlSubmit.visible()
        }
    }

    fun setSubmitCallback(submit: ((Int) -> Unit)) {
        onSubmit = submit
    }

    /**
     * Type 1 sums the first group and type 2 the second; any other value does nothing. The sum is
     * rounded to 4 places, half up. For example, 1.5 + 2 + 0 + 0.12345 = 3.62345 is shown as
     * 3.6235.
     */
    private fun calculateTotalAmount(type: Int) {
        when (type) {
            1 -> {
                val bigDecimal1 = etTaxes1.text.toString().trim().numStr("0.0000").toBigDecimal()
                val bigDecimal2 = etManagementFee1.text.toString().trim().numStr("0.0000").toBigDecimal()
                val bigDecimal3 = etOtherIndicators1.text.toString().trim().numStr("0.0000").toBigDecimal()
                val bigDecimal4 = etMargin1.text.toString().trim().numStr("0.0000").toBigDecimal()
                tvFinancialTotal1.text = bigDecimal1.add(bigDecimal2).add(bigDecimal3).add(bigDecimal4).setScale(4, BigDecimal.ROUND_HALF_UP).toString()
            }
            2 -> {
                val bigDecimal1 = etTaxes2.text.toString().trim().numStr("0.0000").toBigDecimal()
                val bigDecimal2 = etManagementFee2.text.toString().trim().numStr("0.0000").toBigDecimal()
                val bigDecimal3 = etOtherIndicators2.text.toString().trim().numStr("0.0000").toBigDecimal()
                val bigDecimal4 = etMargin2.text.toString().trim().numStr("0.0000").toBigDecimal()
                tvFinancialTotal2.text = bigDecimal1.add(bigDecimal2).add(bigDecimal3).add(bigDecimal4).setScale(4, BigDecimal.ROUND_HALF_UP).toString()
            }
        }
    }

    /**
     * This lambda overload wraps the action in a MyTextWatcher whose afterTextChanged calls it, so
     * each text change re-runs the matching calculateTotalAmount.
     */
    private fun EditText.addTextChangedListener(afterTextChanged: () -> Unit) {
        this.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged.invoke()
            }
        })
    }
}
