/*
 * Contract for a safety assessment list. The Model queries organisations with ROrgan and
 * assessments with RSafeAssessment, and the list View receives the assessment results as a
 * NetListExt.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RSafeAssessment
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SafeAssessmentContract {
    interface View : BaseListView {
        fun updateListData(listExt: NetListExt<AssessmentE>)
    }

    interface Model : IModel {
        /**
         * No View method here takes OrganE, so organisation results are handled by the caller.
         */
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>

        fun querySafeExamine(r: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>>
    }
}
