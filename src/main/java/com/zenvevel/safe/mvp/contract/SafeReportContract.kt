/*
 * Contract for a safety report screen. The Model has four queries, each returning a NetListExt
 * inside an Observable, and the View has four success callbacks, one per result type, that each
 * take a plain List unwrapped by the caller.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE
import com.zenvevel.safe.entity.QuerySafeDailySectionListE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.request.RAllSectionInfo
import com.zenvevel.safe.request.RQuerySafeDailyDutyList
import com.zenvevel.safe.request.RQuerySafeDailySectionList
import com.zenvevel.safe.request.RSectionInfo
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SafeReportContract {
    interface View : BaseView{
        /**
         * Receives AllSectionInfoE, the type returned by safeInspectionStatSectionC.
         */
        fun setReportSuc(
            mSafeSubTypeList: List<AllSectionInfoE>
        )
        fun setQuerySafeDailySectionListSuc(
            mSafeSubTypeList: List<QuerySafeDailySectionListE>
        )
        fun setQuerySafeDailyDutyListSuc(
            mSafeSubTypeList: List<QuerySafeDailyDutyListE>
        )

        /**
         * Receives SectionInfoE, the type returned by safeInspectionStatSection.
         */
        fun setSafeInspectionStatSectionSuc(data: List<SectionInfoE>)

    }

    interface Model : IModel{

        /**
         * Differs from safeInspectionStatSection in both request type (RAllSectionInfo) and result
         * type (AllSectionInfoE), so the two cannot be swapped.
         */
        fun safeInspectionStatSectionC(
            requestParam: RAllSectionInfo
        ): Observable<NetResponse<NetListExt<AllSectionInfoE>>>

        fun safeInspectionStatSection(
            rSectionInfo: RSectionInfo
        ): Observable<NetResponse<NetListExt<SectionInfoE>>>

        /**
         * Result feeds setQuerySafeDailyDutyListSuc once unwrapped.
         */
        fun querySafeDailyDutyList(
            o: RQuerySafeDailyDutyList
        ): Observable<NetResponse<NetListExt<QuerySafeDailyDutyListE>>>

        /**
         * Result feeds setQuerySafeDailySectionListSuc once unwrapped.
         */
        fun querySafeDailySectionList(
            o: RQuerySafeDailySectionList
        ): Observable<NetResponse<NetListExt<QuerySafeDailySectionListE>>>
    }
}
