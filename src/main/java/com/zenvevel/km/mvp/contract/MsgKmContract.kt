/*
 * Pairs a Model that reads message statistics and messages, and can update or delete a message,
 * with a list-capable View. The two write calls answer with an Any payload, so only the response
 * envelope can be inspected.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.km.mvp.MsgHomeE
import com.zenvevel.km.mvp.RDelMsg
import com.zenvevel.km.mvp.RUpdateMsg
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MsgKmContract {
    interface Model : IModel {
        fun queryMessageMsgRelationTypeStat(r: RQueryMsg): Observable<NetResponse<NetListExt<MsgHomeE>>>

        fun queryMessageMsg(r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>>

        fun updateMessageMsg(r: RUpdateMsg): Observable<NetResponse<Any>>

        fun delMessageMsg(r: RDelMsg): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {
        fun updateData(data: List<MsgHomeE>)

        fun updateMsg(listExt: NetListExt<MsgE>)

        /**
         * This and delSuccessful take a position rather than a message, so the caller must keep
         * the index of the changed item until the response arrives.
         */
        fun markReadSuccessful(position: Int)

        fun delSuccessful(position: Int)
    }
}
