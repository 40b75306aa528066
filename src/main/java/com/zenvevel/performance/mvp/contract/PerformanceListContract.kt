/*
 * Contract for the performance list screen: the Model queries pages of assessor list items with an
 * RPerformance, and the View receives them through updateData.
 */
package com.zenvevel.performance.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.*
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerformanceListContract {
    interface View:BaseListView{
        fun updateData(data: NetListExt<EPerformanceList>)
        /**
         * The three counts arrive together in one call, separately from any page of data.
         */
        fun updateCount(count1: Int, count2: Int, count3: Int)
    }

    interface Model:IModel{
        fun queryPerformanceAssessorList(r: RPerformance): Observable<NetResponse<NetListExt<EPerformanceList>>>
    }
}
