/*
 * Pairs a list view with a model for PayInfoE records. The model's Observable wraps a NetListExt
 * in a NetResponse, while the view is handed only the inner NetListExt once a query succeeds.
 */
package com.zenvevel.engin.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.entity.PayInfoE
import com.zenvevel.engin.request.RPayInfo
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContractPayContract {
    interface View : BaseListView {
        fun updateQueryPayInfoSuc(t: NetListExt<PayInfoE>)
    }

    interface Model : IModel {
        fun queryProjectReportPayInfo(r: RPayInfo): Observable<NetResponse<NetListExt<PayInfoE>>>
    }
}
