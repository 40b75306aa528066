/*
 * Declares one approval-handling step. The Model fetches the approval process as Process2E items
 * and uploads a decision as an RApproval2. The View shows the process, reports a successful
 * submit, or moves on to a next step.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HandApprovalContract {

    interface View : BaseView {
        fun submitSuccessful()
        fun updateProcess(process: Process2E)
        fun showNextStep()
    }

    interface Model : IModel {
        fun queryApproveProcess2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>
        fun uploadApproveReviseInfo2(r: RApproval2): Observable<NetResponse<Any>>
    }
}
