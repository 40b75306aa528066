/*
 * Declares the contract for a screen that both loads change data and submits changes. The list
 * query feeds updateChangeData, while the upload result, typed as Any, reaches the View only
 * through the argument-less uploadSuccess.
 */
package com.zenvevel.engin.changemanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangeUpdateAddContract {
    interface View : BaseView {
        /**
         * Takes one ChangeUpdateE although the query yields a NetListExt of them, so the caller
         * has to pick the item.
         */
        fun updateChangeData(entity: EntityChange.ChangeUpdateE)
        fun uploadSuccess()
    }

    interface Model : IModel {
        fun uploadChangeParameterParameterInfo(r: RequestChange.RUploadChange): Observable<NetResponse<Any>>
        fun queryChangeParameterParameterInfoList(r: RequestChange.RChangeData): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateE>>>
    }
}
