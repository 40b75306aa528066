/*
 * Shows a risk-management form for a linkage record, pre-filled in edit mode and read back when
 * the host uploads. The host passes the record and approval data through setData and
 * setApprovalInfo. These must come before initData runs, because initData checks mIsEdit only
 * once. The approver is picked on a separate screen whose result returns under request code 5001.
 * getData writes the form into a caller-supplied RUploadLinkage, and the submit button only hands
 * type 5 to the host's callback.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.numStr
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage.ApproveInfo
import com.zenvevel.engin.linkage.EntityLinkage.LinkageDetailE
import com.zenvevel.engin.linkage.RequestLinkage.RUploadLinkage
import com.zenvevel.engin.linkage.RequestLinkage.RiskInfo
import com.zenvevel.engin.linkage.di.component.DaggerRiskManagementComponent
import com.zenvevel.engin.linkage.di.module.RiskManagementModule
import com.zenvevel.engin.linkage.mvp.contract.RiskManagementContract
import com.zenvevel.engin.linkage.mvp.presenter.RiskManagementPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_fragment_risk_management.view.*
import java.math.BigDecimal

/**
 *Des:风险管理
 */
class RiskManagementFragment : IBaseFragment<RiskManagementPresenter>(),
    RiskManagementContract.View,
    View.OnClickListener {

    // The form is read through the built view (view.tvApprover ...), so it is taken as present.
    override fun getView(): View = super.getView()!!

    /**
     * Takes no arguments: the record and approval state arrive later through the setters.
     */
    companion object {
        fun newInstance(): RiskManagementFragment {
            return RiskManagementFragment()
        }
    }

    /**
     * Builds the Dagger graph with this fragment as the module's view, which injects the
     * presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRiskManagementComponent.builder()
            .appComponent(appComponent)
            .riskManagementModule(RiskManagementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.engin_fragment_risk_management
    }

    /**
     * Setting even a null listener makes rlCover clickable, so when it is shown it swallows taps
     * meant for the fields beneath it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        view.tvApprover.setOnClickListener(this)
        view.rlSubmit.setOnClickListener(this)
        view.rlCover.setOnClickListener(null)
        // Pre-filling happens only if setData ran before this point; otherwise the form stays
        // blank.
        if (mIsEdit)
            setWidgetValue()
    }

    private var onSubmit: ((type: Int) -> Unit)? = null//提交回调
    private var linkageDetailE: LinkageDetailE? = null
    private var approveInfo: ApproveInfo? = null
    private var mIsEdit: Boolean = false
    /**
     * Copied from linkage_approve_total_state; setWidgetValue treats 0 differently from every
     * other value.
     */
    private var approveTotalType: Int = 0
    /**
     * Stays 0 unless an approver is pre-filled or chosen, and getData then uploads 0.
     */
    private var approverId: Int = 0//审批人
    private var approveState: Int = 0//审批状态

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvApprover -> {
                // The request code must match the 5001 branch in onActivityResult.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .navigation(activity, 5001)
            }
            R.id.rlSubmit -> {
                // Type 5 is the only value this fragment ever sends; the host does the actual
                // upload.
                onSubmit?.invoke(5)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the current approver as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                5001 -> {//选择审批人
                    val person = data.getParcelableExtra<PersonE>("data")
                    if (person != null) {
                        approverId = person.account_id
                        view.tvApprover.text = person.account_name.toString()
                    }
                }
            }
        }
    }

    /**
     * Mutates and returns the same r, replacing its whole risk_info with a single entry. Counts
     * pass through toInt and amounts through the BigDecimal constructor, so a string from
     * defaultValue or numStr that is not numeric throws. The creator id falls back to 0 when
     * setData was never called.
     */
    fun getData(r: RUploadLinkage): RUploadLinkage {
        r.let {
            it.risk_info =
                listOf(
                    RiskInfo(
                        project_linkage_id_un = it.project_linkage_id,
                        project_risk_num = defaultValue(
                            view.etCumulativeNumber.text.toString().trim(),
                            "0"
                        ).toInt(),// 累计诉讼数量*
                        project_risk_money = BigDecimal(
                            numStr(
                                view.etLitigationAmount1.text.toString().trim(),
                                "0.0000"
                            )
                        ),// 涉诉金额（累计）*
                        project_risk_month_num = defaultValue(
                            view.etMonthNumber.text.toString().trim(),
                            "0"
                        ).toInt(),//当月诉讼数量*
                        project_risk_month_money = BigDecimal(
                            numStr(
                                view.etLitigationAmount2.text.toString().trim(),
                                "0.0000"
                            )
                        ),//涉诉金额（本月）*
                        project_risk_litigation_money = BigDecimal(
                            numStr(
                                view.etComplaintAmount.text.toString().trim(),
                                "0.0000"
                            )
                        ),//劳动者投诉金额*
                        project_risk_complaint = view.etComplaintContent.text.toString().trim(),//投诉内容*
                        project_risk_dispose = view.etHandlingSituation.text.toString().trim(),//处理情况*
                        project_risk_account_id_un = linkageDetailE?.project_linkage_create_account_id_un
                            ?: 0
                    )
                )
            // Remark and approver go on r itself, not inside the RiskInfo entry.
            r.project_linkage_remark = view.etRemarks.text.toString().trim()//备注
            r.risk_approve_account_id_un = approverId//审批人*
        }
        return r
    }

    /**
     * Sets mIsEdit, which only matters if this runs before initData.
     */
    fun setData(linkageDetailE: LinkageDetailE) {
        this.linkageDetailE = linkageDetailE
        approveTotalType = linkageDetailE.linkage_approve_total_state
        mIsEdit = true
    }

    /**
     * Does not set mIsEdit, so approver pre-fill also needs setData.
     */
    fun setApprovalInfo(approveInfo: ApproveInfo) {
        this.approveInfo = approveInfo
        approveState = approveInfo.linkage_approve_state
    }

    private fun setWidgetValue() {
        approveInfo?.let {
            approverId = it.linkage_approve_account_id_un
            view.tvApprover.text = it.account_name
        }
        linkageDetailE?.apply {
            // Only the first entry is read, matching getData, which writes exactly one.
            if (!risk_info.isNullOrEmpty()) {
                risk_info[0].let {
                    view.etCumulativeNumber.setText(it.project_risk_num.toString())
                    view.etLitigationAmount1.setText(it.project_risk_money.toString())
                    view.etMonthNumber.setText(it.project_risk_month_num.toString())
                    view.etLitigationAmount2.setText(it.project_risk_month_money.toString())
                    view.etComplaintAmount.setText(it.project_risk_litigation_money.toString())
                    view.etComplaintContent.setText(it.project_risk_complaint)
                    view.etHandlingSituation.setText(it.project_risk_dispose)
                }
            }
            // The remark is filled even when risk_info is null or empty.
            view.etRemarks.setText(project_linkage_remark)
        }
        // Locks the form when the overall state is non-zero and this approval's state is not 1.
        // For example, total 2 with state 0 hides the arrow and shows the cover, while total 1
        // with state 1 leaves the form editable.
        if (approveTotalType != 0) {
            if (approveState !=1 ){
                view.ivArrowRight1.gone()
                view.rlCover.visible()
            }
        }
        // Submit is shown for total 1 with state 1, or for total 0 when the stored "Role" is 4.
        // Total 0 with role 3 leaves the button as the layout defines it.
        if ((approveTotalType == 1 && approveState ==1) || (approveTotalType == 0 && DataHelper.getIntergerSF(
                activity,
                "Role"
            ) == 4)
        ) {
            view.rlSubmit.visible()
        }
    }

    /**
     * Until this is called, onSubmit is null and submit clicks do nothing.
     */
    fun setSubmitCallback(submit: (type: Int) -> Unit) {
        this.onSubmit = submit
    }

    /**
     * Nothing is loaded lazily; all data comes from the host.
     */
    override fun onLazyLoad() {}
}
