/*
 * Pairs a Model that lists plans and uploads an RStepPlan with a View that receives the plans and
 * a bare success signal. The upload's Any payload leaves only the response envelope to inspect.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RStepPlan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PlanUseContract {
    interface Model : IModel {
        fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

        fun uploadProjectLibraryProposedStructuresPlan(r: RStepPlan): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun updateData(d: List<PlanE>)

        fun addSuccessful()
    }
}
