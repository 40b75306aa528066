/*
 * Lists approval records. The Model runs the same queryApproveReviseInfo call with
 * Request.RApprovalInfo as the home contracts, but here the list View gets the whole wrapped list
 * instead of a count.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MyCaseContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.ApprovalInfoE>)
    }

    interface Model : IModel {
        fun queryApproveReviseInfo(r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>>
    }

}
