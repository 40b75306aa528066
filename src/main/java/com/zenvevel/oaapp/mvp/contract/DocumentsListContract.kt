/*
 * Document list contract: Model queries documents with an RDocuments filter, and the list View
 * receives each NetListExt page unchanged.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.RDocuments
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 发文办理契约
 */
interface DocumentsListContract {

    interface Model : IModel {

        fun queryReceiveReceiveFileList(r: RDocuments): Observable<NetResponse<NetListExt<DocumentsE>>>
    }

    interface View : BaseListView {
        /**
         * Takes the same NetListExt type that the Model emits inside NetResponse.
         */
        fun updateDocumentsList(listExt: NetListExt<DocumentsE>)
    }
}
