/*
 * Declares the monthly gas statistics contract: one Model query for a month's alarms and readings,
 * and View callbacks for showing them or an empty state.
 */
package com.zenvevel.safe.gas.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.RGasMonthlyStatistics
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface GasMonthlyStatisticsContract {
    //气体检测月度统计

    interface View : BaseView {
        fun updateMonthlyStatistics(entity: GasMonthlyStatisticsE)
        fun updateGasEmpty()
    }

    interface Model : IModel {
        /**
         * The answer wraps a list of GasMonthlyStatisticsE even though the View takes a single
         * entity.
         */
        fun queryGasDetectSensorRecordDuration(r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>>
    }
}
