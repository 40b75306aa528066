/*
 * Shows a leave record along with its cancellation data. The Model has one query for Entity.LeaveE
 * by Request.LeaveR and another for Entity.CancelLeaveE by Request.CancelLeaveR. The View only
 * takes the leave entity.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.LeaveE)
    }

    interface Model : IModel {
        fun queryOALeave(r: Request.LeaveR): Observable<NetResponse<NetListExt<Entity.LeaveE>>>

        fun queryOALeaveCancel(r: Request.CancelLeaveR): Observable<NetResponse<NetListExt<Entity.CancelLeaveE>>>
    }

}
