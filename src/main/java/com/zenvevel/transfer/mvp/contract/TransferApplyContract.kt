/*
 * Apply screen's contract. The model uploads an RAddTransfer and yields an untyped NetResponse,
 * and the view exposes submitSuccessful as its success callback.
 */
package com.zenvevel.transfer.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferApplyContract {
    interface View : BaseView {
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun uploadStaffMobilize(r: Entity.RAddTransfer): Observable<NetResponse<Any>>

    }
}
