/*
 * Backs a transfer form. The Model queries history with a Request.TransferHis plus a Boolean flag
 * and submits a Request.RTransferData. The View receives the history and a success callback.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.TransferHisE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferAddContract {

    interface View : BaseView {
        /**
         * isSend mirrors the flag passed to queryHis, so one method serves both values of that
         * flag.
         */
        fun setHis(data:List<TransferHisE>,isSend:Boolean)
        fun submitSuccess()
    }

    interface Model : IModel {

        fun queryHis(body:Request.TransferHis,isSend:Boolean): Observable<NetResponse<NetListExt<TransferHisE>>>

        fun submit(body:Request.RTransferData): Observable<NetResponse<NetListExt<Any>>>

    }

}
