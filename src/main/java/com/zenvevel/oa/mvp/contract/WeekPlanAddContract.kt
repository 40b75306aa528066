/*
 * Uploads a Request.WeekPlanAddR; the response body is typed Any, so the view learns only of
 * success, through submitSuccessful.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WeekPlanAddContract {
    interface Model : IModel {
        fun uploadOAPlanWeek(r: Request.WeekPlanAddR): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun submitSuccessful()
    }
}
