/*
 * Read-only counterpart of the Jklc add contract: the same two RBwOrCd queries feed updateBwOrCd
 * and updateJklc, there are no write calls, and updateJklc receives the whole NetListExt rather
 * than one record.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface JklcChartContract {
    interface View : BaseView {
        fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>)
        fun updateJklc(data: NetListExt<Entity.JklcE>)
    }

    interface Model : IModel {
        fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>
        fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
    }
}
