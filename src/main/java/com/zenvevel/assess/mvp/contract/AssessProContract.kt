/*
 * Declares the view and model sides of project assessment. Two model queries, each returning an
 * RxJava Observable, match two separate view callbacks: one for year rows and one for the second
 * assessment query.
 */
package com.zenvevel.assess.mvp.contract

import com.zenvevel.assess.entity.QueryProjectAssessment2E
import com.zenvevel.assess.entity.QueryProjectYearE
import com.zenvevel.assess.request.RQueryProjectAssessment2
import com.zenvevel.assess.request.RQueryProjectYear
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AssessProContract {
    interface View : BaseView {
        fun updateQueryProjectAssessment2Suc(t: List<QueryProjectAssessment2E>)
        fun updateQueryProjectYearSuc(t: List<QueryProjectYearE>)
    }

    interface Model : IModel {
        /**
         * Year rows arrive as a NetResponse around a NetListExt, while the matching view callback
         * takes only the inner list.
         */
        fun queryProjectAssessmentYear(r: RQueryProjectYear): Observable<NetResponse<NetListExt<QueryProjectYearE>>>

        fun queryProjectAssessment2(r: RQueryProjectAssessment2): Observable<NetResponse<NetListExt<QueryProjectAssessment2E>>>
    }
}
