/*
 * Contract for adding or editing a scheme approval: Model loads project types and uploads or
 * updates a scheme from one request type, and View gets the types and a success callback.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.RProgramPrjType
import com.zenvevel.oaapp.RUploadProgramApproval
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 方案审批添加契约类
 */
interface ProgramApprovalAddContract {

    interface Model : IModel {
        fun queryOASchemeProjectType(r: RProgramPrjType): Observable<NetResponse<NetListExt<ProgramPrjTypeE>>>

        fun uploadOAScheme(r: RUploadProgramApproval): Observable<NetResponse<Any>>

        fun updateOAScheme(r: RUploadProgramApproval): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun uploadSuccess()

        /**
         * Takes strings, while the Model emits ProgramPrjTypeE items, so each type must be mapped
         * to a String first.
         */
        fun updateProgramPrjType(list:List<String>)
    }
}
