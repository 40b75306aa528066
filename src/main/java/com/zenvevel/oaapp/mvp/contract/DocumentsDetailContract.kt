/*
 * Document detail contract: Model loads one document by id, deletes it by id and uploads a reply,
 * and View gets the detail or a success callback for each write.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.RUploadDocumentsReply
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 公文详情契约
 */
interface DocumentsDetailContract {

    interface Model : IModel {

        fun queryReceiveReceiveFile(id: Int): Observable<NetResponse<NetListExt<DocumentsE>>>

        /**
         * The payload type is Any, and the matching View callback takes no argument.
         */
        fun delReceiveReceiveFile(id: Int): Observable<NetResponse<Any>>

        fun uploadReceiveFileReceiveReply(r: RUploadDocumentsReply): Observable<NetResponse<Any>>
    }

    interface View : BaseView {

        fun updateDocumentDetail(entity: DocumentsE)

        fun uploadSuccess()

        fun deleteSuccess()
    }
}
