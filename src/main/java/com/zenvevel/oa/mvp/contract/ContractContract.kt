/*
 * Drives a contract-approval list screen. The Model queries approvals by Request.ContractR and
 * separately fetches contract types from the history. The list View receives the wrapped approvals
 * and the type names.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContractContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.ContractE>)

        /**
         * Takes strings while the history query yields Entity.ContractTypeE items, so each item
         * must be mapped to a String before this call.
         */
        fun updateContractType(list: List<String>)
    }

    interface Model : IModel {
        fun queryOAContractApprovalList(r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>>

        fun queryOAContractApprovalHisroty(r: Request.ContractApprovalHistoryR): Observable<NetResponse<NetListExt<Entity.ContractTypeE>>>
    }

}
