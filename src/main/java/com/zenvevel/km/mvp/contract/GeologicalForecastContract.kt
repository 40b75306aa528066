/*
 * Pairs a Model with two independent queries, one for ForecastE records and one for TunnelSubUnitE
 * records, with a View that takes each result list through its own callback.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.ForecastE
import com.zenvevel.km.mvp.RForecast
import com.zenvevel.km.mvp.RTunnelSubUnit
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface GeologicalForecastContract {
    interface Model : IModel {
        fun queryTunnelGeologyPredictList(r: RForecast): Observable<NetResponse<NetListExt<ForecastE>>>

        fun queryTunnelSubUnit(r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>
    }

    interface View : BaseView {
        /**
         * The flag is passed with each call instead of being stored on the View, so one callback
         * can serve both the dialog and the non-dialog case.
         */
        fun updateSubUnit(subUnits: List<TunnelSubUnitE>, isDialog: Boolean)
        fun updateData(data: List<ForecastE>, isDialog: Boolean, isDefault: Boolean)
    }
}
