/*
 * Fetches approval records for a home screen and reports counts. Unlike HomeContract, the count
 * callback also carries a type.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface Home1Contract {

    interface View : BaseView {
        /**
         * The type argument lets one View tell which of several counts a call updates.
         */
        fun updateCaseCount(count: Int, type: Int)
    }

    interface Model : IModel {
        fun queryApproveReviseInfo(r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>>
    }

}
