/*
 * Backs a contract-approval form. The Model fetches contract types from the approval history and
 * sends the same Request.ContractAddR to either the upload call or the update call. The View gets
 * the types and a success callback.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContractAddContract {

    interface View : BaseView {
        fun submitSuccessful()

        /**
         * Takes a plain List, so the NetListExt wrapper from queryOAContractApprovalHistory has to
         * be unwrapped first.
         */
        fun updateContractType(t: List<Entity.ContractTypeE>)
    }

    interface Model : IModel {
        fun queryOAContractApprovalHistory(r: Request.ContractApprovalHistoryR): Observable<NetResponse<NetListExt<Entity.ContractTypeE>>>

        fun uploadOAContractApproval(r: Request.ContractAddR): Observable<NetResponse<Any>>

        fun updateOAContractApproval(r: Request.ContractAddR): Observable<NetResponse<Any>>
    }

}
