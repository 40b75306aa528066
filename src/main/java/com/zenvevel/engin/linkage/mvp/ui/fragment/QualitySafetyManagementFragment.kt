/*
 * Collects a quality and safety evaluation form: an approver chosen on another screen, quality and
 * security levels picked from one shared list dialog, and a yes/no choice on creative suggestions.
 * The picked values live in private fields that the widget handlers write and getData reads into
 * an upload request. Edit mode fills the widgets from setData and setApprovalInfo, so both must be
 * called before initData runs. The submit button only reports the code 4 to the callback given to
 * setSubmitCallback.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.di.component.DaggerQualitySafetyManagementComponent
import com.zenvevel.engin.linkage.di.module.QualitySafetyManagementModule
import com.zenvevel.engin.linkage.mvp.contract.QualitySafetyManagementContract
import com.zenvevel.engin.linkage.mvp.presenter.QualitySafetyManagementPresenter
import com.zenvevel.engin.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.engin_fragment_quality_safety_management.*

class QualitySafetyManagementFragment : IBaseFragment<QualitySafetyManagementPresenter>(), QualitySafetyManagementContract.View, View.OnClickListener {
    private var approveInfo: EntityLinkage.ApproveInfo? = null
    private var linkageDetailE: EntityLinkage.LinkageDetailE? = null
    // Set only by setData and read once in initData, so calling setData after the view is built
    // leaves the widgets empty.
    private var mIsEdit: Boolean = false//标记
    // The value 1 here, together with approveTotalType 1, is the only case that shows the submit
    // button in setWidgetValue.
    private var approveState: Int = 0   //审核状态，用于判断是否已提交审核
    private var approveTotalType: Int = 0//总审核状态，判断是否审核完成

    private var onSubmit: ((Int) -> Unit)? = null//提交回调

    private var levelList: List<String> = emptyList()
    // Stored as the picked list position plus one, so 0 means no level has been picked.
    private var qualityLevel: Int = 0//质量评价等级
    private var securityLevel: Int = 0//安全评估等级

    private var creativePlan = 1//是否有合理化建议和科学创新成果，1：有 2：无
    private var approverId: Int = 0//审核人id

    companion object {
        fun newInstance(): QualitySafetyManagementFragment =
                QualitySafetyManagementFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerQualitySafetyManagementComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .qualitySafetyManagementModule(QualitySafetyManagementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.engin_fragment_quality_safety_management

    override fun initData(savedInstanceState: Bundle?) {
        // Both level pickers show this same list, so their positions map to the same level
        // numbers.
        levelList = resources.getStringArray(R.array.engin_level).toList()
        tvApprover.setOnClickListener(this)
        tvQualityEvaluation.setOnClickListener(this)
        tvSecurityAssessment.setOnClickListener(this)
        rlSubmit.setOnClickListener(this)

        //遮罩层
        rlCover.setOnClickListener(null)
        // Any checked id other than rbHave, including a cleared group, is stored as 2.
        rgCreativePlan.setOnCheckedChangeListener { group, checkedId ->
            creativePlan = if (checkedId == R.id.rbHave) 1 else 2
        }

        if (mIsEdit) {//编辑模式
            setWidgetValue()
        }
    }

    override fun onLazyLoad() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Request code 4001 must match the branch in onActivityResult that reads the chosen
            // person.
            R.id.tvApprover -> {//审核人
                NavigateUtil
                        .newIntent("/personnel/PersonChoose")
                        .navigation(activity, 4001)
            }
            R.id.tvQualityEvaluation -> {//质量评价
                DialogUtil.showSinglePickDialog(activity!!, null, levelList) { selStr, selPosition ->
                    tvQualityEvaluation.text = selStr
                    // Position is 0-based; picking the third entry stores level 3.
                    qualityLevel = selPosition + 1
                }
            }
            R.id.tvSecurityAssessment -> {//安全评估
                DialogUtil.showSinglePickDialog(activity!!, null, levelList) { selStr, selPosition ->
                    tvSecurityAssessment.text = selStr
                    securityLevel = selPosition + 1
                }
            }
            R.id.rlSubmit -> {
                // No form data is passed here; the callback only receives the fixed value 4.
                onSubmit?.invoke(4)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, so the earlier approver stays in place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                4001 -> {
                    val bean = data.getParcelableExtra<PersonE>("data")
                    // A result without a "data" person leaves approverId and the label unchanged.
                    bean ?: return
                    approverId = bean.account_id
                    tvApprover.text = bean.account_name.toString()
                }
            }
        }
    }

    // Writes into the given request and returns the same object; any level still unpicked is sent
    // as 0.
    fun getData(r: RequestLinkage.RUploadLinkage): RequestLinkage.RUploadLinkage {
        r.apply {
            project_linkage_quality_level = qualityLevel//质量评价等级
            project_linkage_security_level = securityLevel//安全评估等级
            project_linkage_excellence = creativePlan //是否有合理化建议和科学创新成果
            security_approve_account_id_un = approverId //安全审核人id
        }
        return r
    }

    fun setData(linkageDetailE: EntityLinkage.LinkageDetailE) {
        this.linkageDetailE = linkageDetailE
        this.approveTotalType = linkageDetailE.linkage_approve_total_state
        this.mIsEdit = true
    }

    // Like setData, this must come before initData for the approver to show in edit mode.
    fun setApprovalInfo(approveInfo: EntityLinkage.ApproveInfo) {
        this.approveInfo = approveInfo
        approveState = approveInfo.linkage_approve_state
    }

    // Each of the two blocks is skipped when its source was never set.
    private fun setWidgetValue() {
        approveInfo?.let {
            approverId = it.linkage_approve_account_id_un
            tvApprover.text = it.account_name
        }
        linkageDetailE?.let {
            qualityLevel = it.project_linkage_quality_level
            securityLevel = it.project_linkage_security_level
            tvQualityEvaluation.text = ApprovalUtil.getLevelStr(it.project_linkage_quality_level)
            tvSecurityAssessment.text = ApprovalUtil.getLevelStr(it.project_linkage_security_level)
            // Values other than 1 or 2 uncheck rbHave, but creativePlan still takes the raw value
            // on the next step.
            when (it.project_linkage_excellence) {
                1 -> {
                    rbHave.isChecked = true
                }
                2 -> {
                    rbNo.isChecked = true
                }
                else -> {
                    rbHave.isChecked = false
                }
            }
            creativePlan = it.project_linkage_excellence
        }
        //已提交审核时显示遮罩层
        if (approveTotalType != 0 && approveState != 1 || DataHelper.getIntergerSF(activity, "Role") == 4) {
            ivArrowRight1.gone()
            ivArrowRight2.gone()
            ivArrowRight3.gone()
            rlCover.visible()
        }

        //只有总审核未完成状态才能编辑
        if (approveTotalType == 1 && approveState == 1 && DataHelper.getIntergerSF(activity, "Role") != 4) {
            rlSubmit.visible()
        }
    }

    // The host registers this to hear the submit press.
    fun setSubmitCallback(submit: (Int) -> Unit) {
        this.onSubmit = submit
    }
}
