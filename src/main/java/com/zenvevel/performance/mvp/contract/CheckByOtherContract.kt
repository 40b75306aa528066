/*
 * MVP contract of the check-by-other screen: the Model fetches performance details and uploads an
 * evaluation as RxJava Observables, and the View shows one detail and is told when an addition
 * succeeds.
 */
package com.zenvevel.performance.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.*
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckByOtherContract {
    interface View:BaseView{
        fun updateDetail(detail: EPerformanceDetail)
        fun addSuccessful()
    }

    interface Model:IModel{
        /**
         * Returns a NetListExt of details while updateDetail takes a single EPerformanceDetail, so
         * one entry has to be taken out of the list before it reaches the View.
         */
        fun queryPerformanceAssessor(r: RPerformanceDetail): Observable<NetResponse<NetListExt<EPerformanceDetail>>>
        fun uploadPerformanceAssessorEvaluation(r: RAddPerformance): Observable<NetResponse<Any>>
    }
}
