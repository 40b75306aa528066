/*
 * The Excel fragment's contract: the same two queries as the chart plus a delete that takes an
 * RBwOrCd, all implemented by JklcModel; its View extends BaseListView rather than BaseView.
 */
package com.zenvevel.jklc.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.jklc.Entity
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable

interface JklcExcelFragmentContract {
    interface View : BaseListView {
        fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>)
        /**
         * Like the chart's, it gets the whole NetListExt.
         */
        fun updateJklc(data: NetListExt<Entity.JklcE>)
        fun delSuccessful()
    }

    interface Model : IModel {
        fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>
        fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
        fun delSafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<Any>>
    }
}
