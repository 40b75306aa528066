/*
 * What JklcAddPresenter and the add screen promise each other: the model's four calls are the
 * JklcApi queries and writes, and each view method is called from exactly one presenter
 * subscription.
 */
package com.zenvevel.jklc.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.jklc.Entity
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable

interface JklcAddContract {
    interface View : BaseView {
        fun addSuccessful()
        /**
         * type is echoed from the request, so one method serves both the parts list and the points
         * list.
         */
        fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>)
        fun updateLastData(it: Entity.JklcE)
    }

    interface Model : IModel {
        fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>
        fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
        fun updateSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any>>
        fun uploadSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any>>
    }
}
