/*
 * Declares the daily gas detail contract. The Model can fetch one day's sensor records and the
 * dates in a month that have records. The View shows a record, an empty state, the recorded dates
 * and monthly statistics.
 */
package com.zenvevel.safe.gas.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.GasMonthlyStatisticsE
import com.zenvevel.safe.gas.GasReportRecordE
import com.zenvevel.safe.gas.RGas
import com.zenvevel.safe.gas.RGasReportRecord
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface GasDetailContract {
    //气体检测日统计

    interface View : BaseView {
        fun updateGas(entity: GasE)
        fun updateGasEmpty()
        fun updateGasReportRecord(list: List<GasReportRecordE>)
        fun updateMonthlyStatistics(entity: GasMonthlyStatisticsE)
    }

    interface Model : IModel {
        /**
         * Uses the same request and response types as GasContract's call of the same name.
         */
        fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>>
        /**
         * RGasReportRecord takes a yyyy-MM month, so each answer lists the update_time values of
         * days that have readings.
         */
        fun queryGasDetectSensorRecordDate(r: RGasReportRecord): Observable<NetResponse<NetListExt<GasReportRecordE>>>
    }
}
