/*
 * Defines the home screen's MVP contract: the Model runs five queries, and the View has one update
 * method for each of them. Each query returns an RxJava Observable of a NetResponse wrapping a
 * NetListExt, and its element type matches what the View method of the same subject takes. So the
 * data path is: a Model call, then unwrap the response, then the matching View update. Nothing
 * here holds state or fixes an order of calls.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.entity.QueryLeakageMaintainSummaryE
import com.zenvevel.leakage.entity.QueryLeakageRealtimeE
import com.zenvevel.leakage.entity.QueryLeakageSummaryE
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.ROrgan
import com.zenvevel.leakage.request.RQueryLeakageMaintainSummary
import com.zenvevel.leakage.request.RQueryLeakageRealtime
import com.zenvevel.leakage.request.RQueryLeakageSummary
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HomeContract {
    interface Model : IModel {
        fun queryIoTLeakageProtect(body: LeakageInfoBody): Observable<NetResponse<NetListExt<LeakageInfoEntity>>>
        fun queryIoTLeakageProtectCaveatSummary(r: RQueryLeakageSummary): Observable<NetResponse<NetListExt<QueryLeakageSummaryE>>>
        /**
         * The spelling Summarry must stay identical in implementations, since Kotlin overrides
         * match by exact name.
         */
        fun queryIoTLeakageProtectMaintainSummarry(r: RQueryLeakageMaintainSummary): Observable<NetResponse<NetListExt<QueryLeakageMaintainSummaryE>>>
        fun queryIoTLeakageProtectRealtime(r: RQueryLeakageRealtime): Observable<NetResponse<NetListExt<QueryLeakageRealtimeE>>>
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
    }

    interface View : BaseView {
        /**
         * totalSize comes apart from list, so it can differ from list.size, for example a total
         * count larger than the rows received.
         */
        fun updateLeakageInfo(list: List<LeakageInfoEntity>, totalSize: Int)
        fun updateLeakageProtectCaveatSummary(data: List<QueryLeakageSummaryE>)
        fun updateLeakageProtectMaintainSummarry(data: List<QueryLeakageMaintainSummaryE>)
        fun updateLeakageProtectRealtime(data: List<QueryLeakageRealtimeE>)
        /**
         * Takes one nullable OrganE, while queryOrgan yields a list, so the caller must reduce the
         * list to a single entry or pass null, for example when the list is empty.
         */
        fun updateOrgan(entity: OrganE?)
    }
}
