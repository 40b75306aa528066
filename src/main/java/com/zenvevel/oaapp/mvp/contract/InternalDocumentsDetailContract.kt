/*
 * Internal document detail contract: Model loads a document by id as a NetListExt, and View takes
 * a single InternalDocumentDetailE, so one element must be picked from the list.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InternalDocumentDetailE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 内部文件详情契约类
 */
interface InternalDocumentsDetailContract {

    interface Model : IModel {

        fun queryOAInternalDocument(id: Int): Observable<NetResponse<NetListExt<InternalDocumentDetailE>>>
    }

    interface View : BaseView {

        fun updateInternalDocumentDetail(entity: InternalDocumentDetailE)
    }
}
