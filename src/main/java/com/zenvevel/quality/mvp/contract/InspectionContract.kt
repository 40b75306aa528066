/*
 * Declares the MVP roles for the daily inspection list. The View extends BaseListView and receives
 * query pages.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.request.RInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InspectionContract {

    interface Model : IModel{

        fun querySafeDailyInspection( r : RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>
    }

    interface View : BaseListView{

        /**
         * Receives the NetListExt wrapper exactly as the query returns it, unlike the detail
         * contract, which takes a plain List.
         */
        fun updateData(data :NetListExt<DailyInspectionE>)

    }
}
