/*
 * Fetches approval records through queryApproveReviseInfo and hands the View a single Int. The
 * caller therefore has to reduce the wrapped list to a count before calling updateCaseCount.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HomeContract {

    interface View : BaseView {
        fun updateCaseCount(count: Int)
    }

    interface Model : IModel {
        fun queryApproveReviseInfo(r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>>
    }

}
