/*
 * Shows one safety inspection report. initData reads the "id" extra and asks the presenter to
 * query that report, and the presenter hands the result back through setDetailDataSuc. That method
 * fills the text views from the first record, and the remaining score is derived from two string
 * fields.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeAssessmentDetailComponent
import com.zenvevel.safe.di.module.SafeAssessmentDetailModule
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import com.zenvevel.safe.mvp.contract.SafeAssessmentDetailContract
import com.zenvevel.safe.mvp.presenter.SafeAssessmentDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_safe_assessment_detail.*
import java.math.BigDecimal

class SafeAssessmentDetailActivity :
    IBaseActivity<SafeAssessmentDetailPresenter>(), SafeAssessmentDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeAssessmentDetailComponent.builder()
            .appComponent(appComponent)
            .safeAssessmentDetailModule(SafeAssessmentDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_safe_assessment_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_assessment_detail)

        // A missing extra gives 0, and that 0 is still passed to the presenter.
        val reportId = intent.getIntExtra("id", 0)

        mPresenter?.querySafeInspectionReport(reportId)
    }

    private fun setAssessmentData(assessmentE: QuerySafeInspectionReportE) {
        tvSection.text = assessmentE.organ
        tvAssessmentContent.text = assessmentE.daily_inspection_title
        tvAssessmentTime.text = assessmentE.inspection_date
        tvAssessmentor.text = assessmentE.account_name
        tvPunishmentMan.text = assessmentE.report_new
        tvSoFarScore.text = assessmentE.report_score_his + "分"
        tvDangerType.text = StatementUtil.getDangerInspectionStr(assessmentE.trouble_type)
        tvTakeOutScore.text = assessmentE.report_sub_score + "分"
        // Remaining score is the history score minus the deducted score: "12" and "3" give 12.0 −
        // 3.0, which is passed as a string to setNoZero. Blank fields become "0" first, so an
        // empty deduction with "12" gives 12 − 0. Any other non-numeric text still makes
        // BigDecimal throw NumberFormatException.
        tvSurplusScore.text = NumberUtil.setNoZero(
            NumberUtil.sub(
                BigDecimal(assessmentE.report_score_his.ifBlank { "0" }).toDouble(),
                BigDecimal(assessmentE.report_sub_score.ifBlank { "0" }).toDouble(),
                1
            ).toString()
        ) + "分"
        tvOutScoreReason.text = assessmentE.report_because
    }

    override fun setDetailDataSuc(listExt: List<QuerySafeInspectionReportE>) {
        // With an empty list the views keep their layout text. Only the first record is ever
        // shown.
        if (listExt.isEmpty()) return
        setAssessmentData(listExt[0])
    }
}
