/*
 * The chart fragment's contract: two JklcApi queries, implemented by JklcModel, and two view
 * callbacks fed by JklcChartFragmentPresenter.
 */
package com.zenvevel.jklc.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.jklc.Entity
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable

interface JklcChartFragmentContract {
    interface View : BaseView {
        fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>)
        /**
         * Takes the NetListExt itself, not a List taken out of it.
         */
        fun updateJklc(data: NetListExt<Entity.JklcE>)
    }

    interface Model : IModel {
        fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>
        fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
    }
}
