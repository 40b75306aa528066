/*
 * Pairs a list view with a model that fetches MeasureListE rows. The model emits a NetResponse
 * around a NetListExt, and the view is given only that NetListExt on success.
 */
package com.zenvevel.engin.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.entity.MeasureListE
import com.zenvevel.engin.request.RMeasureList
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TeamMeasureContract {
    interface View : BaseListView {
        fun updateQueryMeasureListSuc(t: NetListExt<MeasureListE>)
    }

    interface Model : IModel {
        fun queryProjectReportEngineeringMainList(r: RMeasureList): Observable<NetResponse<NetListExt<MeasureListE>>>
    }
}
