/*
 * Loads a leave record and submits its cancellation. The Model queries Entity.LeaveE by
 * Request.LeaveR and uploads a Request.LeaveCancelAddR. The View shows the single record and
 * reports a successful submit.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveOffContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.LeaveE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryOALeave(r: Request.LeaveR): Observable<NetResponse<NetListExt<Entity.LeaveE>>>
        fun uploadOALeaveCancel(r: Request.LeaveCancelAddR): Observable<NetResponse<Any>>
    }

}
