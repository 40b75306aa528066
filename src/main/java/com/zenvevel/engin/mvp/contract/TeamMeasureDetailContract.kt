/*
 * Links a detail view to a model whose query yields a NetResponse around a NetListExt of
 * MeasureDetailE.
 */
package com.zenvevel.engin.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.entity.MeasureDetailE
import com.zenvevel.engin.request.RMeasureDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TeamMeasureDetailContract {
    interface View : BaseView {
        /**
         * Receives one MeasureDetailE, so an item has to be picked out of that list before this is
         * called.
         */
        fun updateQueryMeasureDetailSuc(entity: MeasureDetailE)
    }

    interface Model : IModel {
        fun queryProjectReportEngineeringMain(r: RMeasureDetail): Observable<NetResponse<NetListExt<MeasureDetailE>>>
    }
}
