/*
 * Queries WorkTimeDetailE records with an RWorkTimeDetail; unlike the trip-way detail contract,
 * the view takes the whole List rather than one entity, so no element has to be picked.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.entity.WorkTimeDetailE
import com.zenvevel.oa.request.RWorkTimeDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkTimeDetailContract {
    interface Model:IModel {
        fun queryOAOvertime(r: RWorkTimeDetail):Observable<NetResponse<NetListExt<WorkTimeDetailE>>>
    }

    interface View:BaseView {
        fun updateWorkTimeDetailSuc(t: List<WorkTimeDetailE>)
    }
}
