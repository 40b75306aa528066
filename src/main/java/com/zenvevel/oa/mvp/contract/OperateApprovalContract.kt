/*
 * Handles an approval step with the same process query and decision upload as
 * HandApprovalContract. It adds updateUnionPartyHardWorkerExt, which posts an
 * RUploadHardWorkerLevel. The View shows the process, reports success, or moves to a next step.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RUploadHardWorkerLevel
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OperateApprovalContract {

    interface View : BaseView {
        fun submitSuccessful()
        fun updateProcess(process: Process2E)
        fun showNextStep()
    }

    interface Model : IModel {
        fun queryApproveProcess2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>
        fun uploadApproveReviseInfo2(r: RApproval2): Observable<NetResponse<Any>>
        /**
         * Returns an untyped payload like the decision upload, so a caller can only check the
         * response wrapper itself.
         */
        fun updateUnionPartyHardWorkerExt(r: RUploadHardWorkerLevel): Observable<NetResponse<Any>>
    }
}
