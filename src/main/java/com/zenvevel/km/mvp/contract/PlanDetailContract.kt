/*
 * Pairs a Model plan query, which answers with a list of PlanE, with a View that takes a single
 * PlanE, so the caller picks the element.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PlanDetailContract {
    interface Model : IModel {
        fun queryPlan(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>
    }

    interface View : BaseView {
        fun updateDetail(detail: PlanE)
    }
}
