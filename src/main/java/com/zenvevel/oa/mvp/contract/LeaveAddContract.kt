/*
 * Submits a leave request. The Model uploads a Request.LeaveAddR and emits an untyped payload, and
 * the View only hears of success.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveAddContract {

    interface View : BaseView {
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun uploadOALeave(r: Request.LeaveAddR): Observable<NetResponse<Any>>
    }

}
