package com.zenvevel.imchat.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.imchat.mvp.Entity
import com.zenvevel.imchat.mvp.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import retrofit2.http.Body

interface ChatContract {
    interface View: BaseView {
        /**
         * ChatPresenter passes isStay as true exactly when the query's request_type was 1. A failed
         * fetch or send gives an empty list.
         */
        fun updateMsg(msg: List<Entity.IMMsgE>, isStay: Boolean)
        /**
         * msgType is worked out in ChatPresenter.sendMsg from whether pictures and text were
         * given.
         */
        fun sendMsgSuccessful(msgType: Int)
    }

    interface Model: IModel {
        fun queryFreeTalk(r: Request.IMMsgR): Observable<NetResponse<NetListExt<Entity.IMMsgE>>>

        fun uploadFreeTalk(@Body r: Request.IMMsgSendR): Observable<NetResponse<Any>>
    }
}
