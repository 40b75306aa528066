/*
 * Contract for adding Jklc records: the model reads measures and part-or-point lists by
 * Request.RBwOrCd and writes a Request.RJklc through an update or an upload call, each write
 * yielding NetResponse<Any?> whose payload may be null.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface JklcAddContract {
    interface View : BaseView {
        fun addSuccessful()
        /**
         * One callback serves several lists: the Int type tells them apart, and data arrives as a
         * plain List rather than a NetListExt.
         */
        fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>)
        fun updateLastData(data: Entity.JklcE)
    }

    interface Model : IModel {
        fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>
        fun updateSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any?>>
        fun uploadSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any?>>
        fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
    }
}
