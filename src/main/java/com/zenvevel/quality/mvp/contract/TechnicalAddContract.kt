/*
 * Declares the MVP roles for adding or editing a technical record. Upload and update share
 * RQuality.RAddTechnical, and a query with RQuality.RTechnical loads the existing record.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.request.RQuality
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TechnicalAddContract {

    interface Model : IModel {

        fun uploadQualityQualityTechConfess(r: RQuality.RAddTechnical): Observable<NetResponse<Any>>

        fun updateQualityQualityTechConfess(r: RQuality.RAddTechnical): Observable<NetResponse<Any>>

        fun queryQualityQualityTechConfess(r: RQuality.RTechnical): Observable<NetResponse<NetListExt<TechnicalE>>>
    }

    interface View : BaseView {

        /**
         * Takes one TechnicalE while the query returns a NetListExt, so the caller must pick the
         * item to show.
         */
        fun updateDetail(detail: TechnicalE)

        fun successful()
    }
}
