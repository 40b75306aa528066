/*
 * Internal document list contract: Model queries documents with an RInternalDocument filter, and
 * the list View receives each NetListExt page.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InternalDocumentE
import com.zenvevel.oaapp.RInternalDocument
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 内部文件契约类
 */
interface InternalDocumentsContract {

    interface Model : IModel {

        fun queryOAInternalDocumentList(r: RInternalDocument): Observable<NetResponse<NetListExt<InternalDocumentE>>>
    }

    interface View : BaseListView {

        /**
         * Takes the same NetListExt type that the Model emits, unwrapped from NetResponse.
         */
        fun updateInternalDocument(listExt: NetListExt<InternalDocumentE>)
    }
}
