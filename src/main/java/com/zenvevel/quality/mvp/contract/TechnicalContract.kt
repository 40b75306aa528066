/*
 * Declares the MVP roles for the technical record list. The Model queries with
 * RQuality.RTechnical, and the list View receives the results.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.request.RQuality
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TechnicalContract {

    interface Model : IModel {

        fun queryQualityQualityTechConfess(r: RQuality.RTechnical): Observable<NetResponse<NetListExt<TechnicalE>>>
    }

    interface View : BaseListView {

        /**
         * Receives the NetListExt wrapper unchanged, as the query returns it.
         */
        fun updateData(data: NetListExt<TechnicalE>)
    }
}
