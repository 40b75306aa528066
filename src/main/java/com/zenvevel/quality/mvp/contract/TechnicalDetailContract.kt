/*
 * Declares the MVP roles for one technical record's detail screen, using the same query as the
 * list contract.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.request.RQuality
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TechnicalDetailContract {

    interface Model : IModel {

        fun queryQualityQualityTechConfess(r: RQuality.RTechnical): Observable<NetResponse<NetListExt<TechnicalE>>>
    }

    interface View : BaseView {

        /**
         * Takes a single TechnicalE, so the caller selects it from the NetListExt that the query
         * returns.
         */
        fun updateDetail(detail: TechnicalE)
    }
}
