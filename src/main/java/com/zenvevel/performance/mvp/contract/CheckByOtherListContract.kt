/*
 * Contract for the check-by-other list: the Model queries pages of assessor list items with an
 * RPerformance request, and the View, a BaseListView, receives each result through updateData.
 */
package com.zenvevel.performance.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.*
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckByOtherListContract {
    interface View:BaseListView{
        fun updateData(data:NetListExt<EPerformanceList>)
    }

    interface Model:IModel{
        fun queryPerformanceAssessorList(r:RPerformance): Observable<NetResponse<NetListExt<EPerformanceList>>>
    }
}
