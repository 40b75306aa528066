/*
 * Declares the view and model for money entries. Two model calls return typed lists wrapped in
 * NetResponse and NetListExt. The other four return NetResponse<Any>, so the caller learns only
 * success or failure. The view gets three callbacks: the analysis list, a success tagged with a
 * TypeTime, and the month list with optional extra entities.
 */
package com.zenvevel.assess.mvp.contract

import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.entity.CostListChild
import com.zenvevel.assess.entity.CustomMoneyEachE
import com.zenvevel.assess.entity.RQueryDiffMonthMoneyE
import com.zenvevel.assess.enumtype.TypeTime
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RQueryDiffMonthMoney
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.assess.request.RUpdateAssessCostMonth
import com.zenvevel.assess.request.RUpdateAssessCostWeek
import com.zenvevel.assess.request.RUploadAssessCost
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MoneyContract {
    interface View : BaseView {
        fun updateCostAnalysisSuc(t: List<CostAnalysisE>)
        /**
         * Only the period is passed, as a TypeTime value such as WEEK or MONTH, and no data comes
         * with it.
         */
        fun updateMoneySuc(typeTime: TypeTime)
        /**
         * entityIn and entityOut are nullable, so the view must handle either or both being
         * absent.
         */
        fun updateQueryDiffMonthMoneySuc(t: List<RQueryDiffMonthMoneyE>, entityIn: CustomMoneyEachE?, entityOut: CostListChild?)
    }

    interface Model : IModel {
        fun queryAssessmentCostAnalysis(r: RCostAnalysis): Observable<NetResponse<NetListExt<CostAnalysisE>>>

        fun statisticsCostAnalysis(r: RStatisticsCost): Observable<NetResponse<Any>>

        fun queryAssessmentCostAnalysisMonth(r: RQueryDiffMonthMoney): Observable<NetResponse<NetListExt<RQueryDiffMonthMoneyE>>>

        fun uploadAssessmentCostAnalysis(r: RUploadAssessCost): Observable<NetResponse<Any>>

        fun updateAssessmentCostAnalysis(r: RUpdateAssessCostMonth): Observable<NetResponse<Any>>

        fun updateAssessmentCostAnalysisWeek(r: RUpdateAssessCostWeek): Observable<NetResponse<Any>>
    }
}
