/*
 * Contract for adding a safety assessment. The Model fetches assessment types and uploads an
 * RAddSafeAssessment as Observables, and the View gets the type list or an upload-success
 * callback.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.SafeExamineTypeE
import com.zenvevel.safe.request.RAddSafeAssessment
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddSafeAssessmentContract {

    interface View : BaseView{
        fun setQuerySafeExamineTypeSuc(
            mSafeSubTypeList: List<SafeExamineTypeE>
        )

        fun setUploadSafeExamineSuc()
    }


    interface Model : IModel{
        /**
         * The parameter is typed Any, so this interface does not fix what request object is sent.
         */
        fun querySafeExamineType(
            o: Any
        ): Observable<NetResponse<NetListExt<SafeExamineTypeE>>>

        fun uploadSafeExamine(
            requestParam: RAddSafeAssessment
        ): Observable<NetResponse<Any>>
    }
}
