/*
 * Declares the MVP roles for the daily inspection detail screen: an RInspection query in the Model
 * and a result callback in the View.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.request.RInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DailyInspectionDetailContract {

    interface Model : IModel{

        fun querySafeDailyInspection(r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    }

    interface View : BaseView{

        /**
         * Takes a List rather than the NetListExt the query returns, so the caller converts it
         * first.
         */
        fun updateData(data : List<DailyInspectionE>)

    }
}
