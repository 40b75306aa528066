/*
 * Defines the MVP contract for adding or editing a protector. The Model offers three lookups (base
 * ratings, location, organisation) and two writes, and each lookup result has a View callback that
 * takes the unwrapped list. Both writes report success through the same single callback.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageSetStateEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageProtectBaseE
import com.zenvevel.leakage.request.LeakageQueryLocationBody
import com.zenvevel.leakage.request.LeakageUploadBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageProtectBase
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageAddContract {
    interface Model : IModel {
        fun queryIoTLeakageProtectBase(r: RQueryLeakageProtectBase): Observable<NetResponse<NetListExt<QueryLeakageProtectBaseE>>>
        fun queryIoTLeakageProtectLocation(body: LeakageQueryLocationBody): Observable<NetResponse<NetListExt<LeakageSetStateEntity>>>
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
        /**
         * Takes the same LeakageUploadBody as the upload call, so the method chosen, not the body
         * type, is the only thing that tells the two writes apart here.
         */
        fun updateIoTLeakageProtect(body: LeakageUploadBody): Observable<NetResponse<NetListExt<Any>>>
        fun uploadIoTLeakageProtect(body: LeakageUploadBody): Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        /**
         * Takes no data, because both write calls return NetListExt<Any> with no typed payload for
         * the View.
         */
        fun setAddEditSuc()
        fun setQueryBaseSuc(t: List<QueryLeakageProtectBaseE>)
        fun setQueryLocationSuc(t: List<LeakageSetStateEntity>)
        /**
         * Gets the whole organisation list, unlike the home contract's single nullable entry.
         */
        fun updateOrgan(organs: List<OrganE>)
    }
}
