/*
 * List form of the Jklc chart contract with deletion added: delSafeMonitorMeasure reuses
 * Request.RBwOrCd and returns NetResponse<Any?>, which carries no typed result, and delSuccessful
 * is the matching view callback.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface JklcExcelContract {
    interface View : BaseListView {
        /**
         * The Int type tells apart the lists sent through this one callback.
         */
        fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>)
        fun updateJklc(data: NetListExt<Entity.JklcE>)
        fun delSuccessful()
    }

    interface Model : IModel {
        fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>
        fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
        fun delSafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<Any?>>
    }
}
