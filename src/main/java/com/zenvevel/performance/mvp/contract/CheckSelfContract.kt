/*
 * Contract for the check-self screen, with the same methods as CheckByOtherContract: the Model
 * queries details and uploads an evaluation, and the View shows one detail and learns of a
 * successful addition.
 */
package com.zenvevel.performance.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.*
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckSelfContract {
    interface View:BaseView{
        fun updateDetail(detail: EPerformanceDetail)
        fun addSuccessful()
    }

    interface Model:IModel{
        fun queryPerformanceAssessor(r: RPerformanceDetail): Observable<NetResponse<NetListExt<EPerformanceDetail>>>
        fun uploadPerformanceAssessorEvaluation(r: RAddPerformance): Observable<NetResponse<Any>>
    }
}
