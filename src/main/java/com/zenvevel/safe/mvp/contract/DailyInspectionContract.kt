/*
 * Contract for a daily inspection list. The Model sends an RInspection query and returns
 * DailyInspectionE rows in a NetListExt, which the list View takes unchanged through updateData.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.request.RInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DailyInspectionContract {
    interface View : BaseListView{
        fun updateData(data:NetListExt<DailyInspectionE>)
    }
    interface Model : IModel{
        fun querySafeDailyInspection(requestParam: RInspection):
                Observable<NetResponse<NetListExt<DailyInspectionE>>>
    }
}
