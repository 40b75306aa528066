/*
 * Pairs a list view with a model for PayEachE rows. The model's Observable wraps the NetListExt in
 * a NetResponse, and the view receives only the inner NetListExt after a successful query.
 */
package com.zenvevel.engin.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.entity.PayEachE
import com.zenvevel.engin.request.RPayEach
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContractPayEachContract {
    interface View : BaseListView {
        fun updateQueryPayListSuc(t: NetListExt<PayEachE>)
    }

    interface Model : IModel {
        fun queryProjectReportEngineeringPayList(r: RPayEach): Observable<NetResponse<NetListExt<PayEachE>>>
    }
}
