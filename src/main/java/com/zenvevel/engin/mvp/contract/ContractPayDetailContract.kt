/*
 * Links a detail view to a model whose query yields a NetResponse holding a NetListExt of
 * PayDetailE.
 */
package com.zenvevel.engin.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.entity.PayDetailE
import com.zenvevel.engin.request.RPayDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContractPayDetailContract {
    interface View : BaseView {
        /**
         * Takes one PayDetailE, so a caller has to pick an item out of that list before calling
         * this.
         */
        fun updateQueryPayDetailSuc(entity: PayDetailE)
    }

    interface Model : IModel {
        fun queryProjectReportEngineeringPay(r: RPayDetail): Observable<NetResponse<NetListExt<PayDetailE>>>
    }
}
