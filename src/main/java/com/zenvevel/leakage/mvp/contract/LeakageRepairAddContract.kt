/*
 * Defines the MVP contract for adding or editing a maintenance record: two Model writes and one
 * shared success callback.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.request.LeakageUploadMaintainBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageRepairAddContract {
    interface Model : IModel {
        fun uploadIoTLeakageProtectMaintain(body: LeakageUploadMaintainBody): Observable<NetResponse<NetListExt<Any>>>
        /**
         * Uses the same LeakageUploadMaintainBody as the upload call, so only the method chosen
         * separates creating from updating.
         */
        fun updateIoTLeakageProtectMaintain(body: LeakageUploadMaintainBody): Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        fun setAddEditRepairSuc()
    }
}
