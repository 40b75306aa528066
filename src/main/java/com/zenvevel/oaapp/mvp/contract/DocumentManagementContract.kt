/*
 * Contract for document-handling statistics: Model queries counts with an RDocumentNumber filter,
 * and View receives them.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.DocumentNumberE
import com.zenvevel.oaapp.RDocumentNumber
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 收发文管理契约
 */
interface DocumentManagementContract {

    interface Model : IModel {
        
        fun queryReceiveReceiveFileStat(r: RDocumentNumber): Observable<NetResponse<NetListExt<DocumentNumberE>>>
    }

    interface View : BaseView {

        /**
         * Receives a plain List, unwrapped from the NetListExt that the Model emits.
         */
        fun updateDocumentsNumber(list: List<DocumentNumberE>)
    }
}
