/*
 * Pairs a model that fetches paged TripWayE records, wrapped in NetResponse and NetListExt, with a
 * list view that receives each unwrapped NetListExt page through updateTripWayListSuc.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.entity.TripWayE
import com.zenvevel.oa.request.RTripWay
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TripWayContract {
    interface Model : IModel {
        fun queryTripWayList(r: RTripWay): Observable<NetResponse<NetListExt<TripWayE>>>
    }

    interface View : BaseListView {
        fun updateTripWayListSuc(t: NetListExt<TripWayE>)
    }
}
