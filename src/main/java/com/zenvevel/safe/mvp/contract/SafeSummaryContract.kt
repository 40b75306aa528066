/*
 * Contract for a safety summary screen of statistics. The Model has four queries, each with its
 * own request type, and the View has five update methods that take plain Lists unwrapped from the
 * NetListExt results. Unlike the other contracts, its entity and request types are imported from
 * the com.zenvevel.safe package itself.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.EduTimesStatisticsE
import com.zenvevel.safe.IRTimesStatisticsE
import com.zenvevel.safe.REduTimesStatistics
import com.zenvevel.safe.RElecTimesStatistics
import com.zenvevel.safe.RIRTimesStatistics
import com.zenvevel.safe.RViolationStatistics
import com.zenvevel.safe.TimesStatisticsE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SafeSummaryContract {
    interface View : BaseView {
        fun updateEduTimesStatistics(list: List<EduTimesStatisticsE>)
        fun updateIRTimesStatistics(list: List<IRTimesStatisticsE>)
        /**
         * Three View methods share TimesStatisticsE, so the caller must route each result to the
         * right one by which query produced it.
         */
        fun updateWorldTimesStatistics(list: List<TimesStatisticsE>)
        fun updateViolationStatistics(list: List<TimesStatisticsE>)
        fun updateElecTimesStatistics(list: List<TimesStatisticsE>)
    }

    interface Model : IModel {
        fun querySafeStat(r: REduTimesStatistics):
                Observable<NetResponse<NetListExt<EduTimesStatisticsE>>>

        fun querySafeInspectionRectificationStat(r: RIRTimesStatistics):
                Observable<NetResponse<NetListExt<IRTimesStatisticsE>>>

        /**
         * Both this and queryEquipmentElecMonitorSummary return TimesStatisticsE, so the type
         * alone does not tell their results apart.
         */
        fun querySafeSnapshotSummary(r: RViolationStatistics):
                Observable<NetResponse<NetListExt<TimesStatisticsE>>>

        fun queryEquipmentElecMonitorSummary(r: RElecTimesStatistics):
                Observable<NetResponse<NetListExt<TimesStatisticsE>>>
    }
}
