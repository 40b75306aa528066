/*
 * Contract for adding a safety communication record. The Model fetches communication types and
 * uploads an RAddSafeCommunicate, and the View receives the type list or an upload-success notice.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.SafeCommunicateTypeE
import com.zenvevel.safe.request.RAddSafeCommunicate
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddSafeCommunicationContract {

    interface View : BaseView{
        fun setQuerySafeCommunicateTypeSuc(
            mSafeSubTypeList: List<SafeCommunicateTypeE>
        )

        fun setUploadSafeCommunicateSuc()
    }


    interface Model : IModel{
        /**
         * Takes an untyped argument, so callers decide what request object to pass.
         */
        fun querySafeCommunicateType(
            o: Any
        ): Observable<NetResponse<NetListExt<SafeCommunicateTypeE>>>

        fun uploadSafeCommunicate(
            requestParam: RAddSafeCommunicate
        ): Observable<NetResponse<Any>>
    }
}
