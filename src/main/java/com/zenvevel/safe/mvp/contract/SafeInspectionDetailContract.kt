/*
 * Contract for an inspection detail screen. It sends the same RInspection query as the daily
 * inspection list, but its View is a plain BaseView and takes a bare List rather than the
 * NetListExt wrapper.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.request.RInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SafeInspectionDetailContract {
    interface View : BaseView{
        fun updateData(data:List<DailyInspectionE>)
    }
    interface Model : IModel{
        fun querySafeDailyInspection(requestParam: RInspection):
                Observable<NetResponse<NetListExt<DailyInspectionE>>>
    }
}
