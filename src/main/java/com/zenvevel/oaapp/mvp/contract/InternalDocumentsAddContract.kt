/*
 * Contract for adding or editing an internal document: Model either uploads a new one or updates
 * it from the same request type, and View has one success callback for both.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.RUploadInternalDocument
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 内部文件添加契约类
 */
interface InternalDocumentsAddContract {

    interface Model : IModel {

        fun uploadOAInternalDocument(r: RUploadInternalDocument): Observable<NetResponse<Any>>

        fun updateOAInternalDocument(r: RUploadInternalDocument): Observable<NetResponse<Any>>
    }

    interface View : BaseView {

        fun uploadSuccess()
    }
}
