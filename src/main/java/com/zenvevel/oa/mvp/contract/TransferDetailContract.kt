/*
 * Shows one transfer. The Model queries by Request.TransferDetail and returns a wrapped list, from
 * which a single TransferDetailE reaches the View.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.TransferDetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferDetailContract {

    interface View : BaseView {
        fun setTransferDetail(data:TransferDetailE)
    }

    interface Model : IModel {

        fun queryTransferDetail(body:Request.TransferDetail): Observable<NetResponse<NetListExt<TransferDetailE>>>

    }

}
