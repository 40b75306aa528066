/*
 * Declares the view and model sides of cost analysis: the model returns RxJava Observables, and
 * the view receives only the plain list of rows.
 */
package com.zenvevel.assess.mvp.contract

import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AssessCostContract {
    interface View : BaseView {
        fun updateCostAnalysisSuc(t: List<CostAnalysisE>)
    }

    interface Model : IModel {
        /**
         * Rows arrive as a NetResponse holding a NetListExt, and both must be unwrapped to get the
         * list the view callback takes.
         */
        fun queryAssessmentCostAnalysis(r: RCostAnalysis): Observable<NetResponse<NetListExt<CostAnalysisE>>>

        fun statisticsCostAnalysis(r: RStatisticsCost): Observable<NetResponse<Any>>
    }
}
