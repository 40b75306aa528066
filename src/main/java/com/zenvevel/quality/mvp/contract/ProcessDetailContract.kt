/*
 * Declares what the process inspection detail screen needs. The model offers one query and one
 * approval call. The view receives a single record and an approval callback.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.request.RApprovalProcess
import com.zenvevel.quality.request.RProcessDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProcessDetailContract {

    interface Model : IModel {

        /**
         * Returns a list wrapper; ProcessDetailPresenter unwraps it with NetAnyFunc into one
         * ProcessE before it reaches the view.
         */
        fun queryQualityProcessInspectionInfo(r: RProcessDetail): Observable<NetResponse<NetListExt<ProcessE>>>

        fun approvalQualityProcessInspection(r: RApprovalProcess): Observable<NetResponse<Any>>
    }

    interface View : BaseView {

        /**
         * Receives the single unwrapped record.
         */
        fun setData(entity: ProcessE)

        /**
         * Called after the approval request emits a response.
         */
        fun approvalSuccess()
    }
}
