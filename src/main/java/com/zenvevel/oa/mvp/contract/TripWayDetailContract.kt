/*
 * Queries trip-way detail as a NetListExt of TripWayDetailE, but the view takes one
 * TripWayDetailE, so the caller must pick an element from that list and cope with it being empty.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.entity.TripWayDetailE
import com.zenvevel.oa.request.RTripWayDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TripWayDetailContract {
    interface Model : IModel {
        fun queryOAEvection(r: RTripWayDetail): Observable<NetResponse<NetListExt<TripWayDetailE>>>
    }

    interface View : BaseView {
        fun updateTripWayDetailSuc(entity: TripWayDetailE)
    }
}
