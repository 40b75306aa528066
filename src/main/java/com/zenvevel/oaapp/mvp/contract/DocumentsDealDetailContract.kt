/*
 * Handling history contract: Model queries replies for a document with an RDocumentsReply request,
 * and the list View receives each NetListExt page of replies.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentsReplyE
import com.zenvevel.oaapp.RDocumentsReply
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 办理历史契约
 */
interface DocumentsDealDetailContract {

    interface Model : IModel {

        fun queryReceiveFileReceiveReply(r: RDocumentsReply): Observable<NetResponse<NetListExt<DocumentsReplyE>>>
    }

    interface View : BaseListView {

        fun updateDealReply(listExt: NetListExt<DocumentsReplyE>)
    }
}
